/*
 * Holds typed references to the views of the activity_main layout (four FrameLayout tab cells with
 * their icons, RadioButton labels and two count TextViews, the PageBottomTabLayout and a content
 * FrameLayout) together with a MianViewModel variable. Static factories inflate the layout or bind
 * an existing view, all ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main, which returns the subclass registered for that layout.
 * ActivityMainBindingImpl fills the fields through the constructor and implements setViewModel,
 * while getViewModel reads the shared mViewModel field.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.MianViewModel;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDynamic;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout flMyself;

  /**
   * frameLayout is the content container; the fl fields are the separate tab cells.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgDynamic;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMyself;

  @NonNull
  public final PageBottomTabLayout pagerBottomTab;

  /**
   * The tab labels are RadioButtons, while tvDynamicCount and tvMsgCount are plain TextViews.
   */
  @NonNull
  public final RadioButton tvDynamic;

  @NonNull
  public final TextView tvDynamicCount;

  @NonNull
  public final RadioButton tvHome;

  @NonNull
  public final RadioButton tvMessage;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final RadioButton tvMyself;

  /**
   * Set only through setViewModel in the subclass; ActivityMainBindingImpl reads nothing from it.
   */
  @Bindable
  protected MianViewModel mViewModel;

  /**
   * ActivityMainBindingImpl passes 0 for _localFieldCount because it watches no observable field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDynamic, FrameLayout flHome, FrameLayout flMessage, FrameLayout flMyself,
      FrameLayout frameLayout, ImageView imgDynamic, ImageView imgHome, ImageView imgMessage,
      ImageView imgMyself, PageBottomTabLayout pagerBottomTab, RadioButton tvDynamic,
      TextView tvDynamicCount, RadioButton tvHome, RadioButton tvMessage, TextView tvMsgCount,
      RadioButton tvMyself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDynamic = flDynamic;
    this.flHome = flHome;
    this.flMessage = flMessage;
    this.flMyself = flMyself;
    this.frameLayout = frameLayout;
    this.imgDynamic = imgDynamic;
    this.imgHome = imgHome;
    this.imgMessage = imgMessage;
    this.imgMyself = imgMyself;
    this.pagerBottomTab = pagerBottomTab;
    this.tvDynamic = tvDynamic;
    this.tvDynamicCount = tvDynamicCount;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMsgCount = tvMsgCount;
    this.tvMyself = tvMyself;
  }

  public abstract void setViewModel(@Nullable MianViewModel viewModel);

  @Nullable
  public MianViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the inflated view is not added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_main, using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
