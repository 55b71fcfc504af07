/*
 * Gives typed access to the nine id-bearing views of R.layout.fragment_dynamic and to the
 * DynamicViewModel bound to the layout. The views are a toolbar with back and right icons, three
 * radio buttons, a message count text, a view pager and a send image. The static inflate and bind
 * overloads all resolve through ViewDataBinding with that layout id, and the subclass provides
 * setViewModel. The layout has no included binding to register.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.dynamic.DynamicViewModel;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, never reassigned.
   */
  @NonNull
  public final ImageView fabSend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The radio buttons tvLike, tvNear and tvSpread are passed in constructor parameter order, not
   * in the slot order the subclass maps them from.
   */
  @NonNull
  public final RadioButton tvLike;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final RadioButton tvNear;

  @NonNull
  public final RadioButton tvSpread;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the last value passed to setViewModel, or null.
   */
  @Bindable
  protected DynamicViewModel mViewModel;

  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fabSend, ImageView ivBack, ImageView ivRightIcon, Toolbar toolbar,
      RadioButton tvLike, TextView tvMsgCount, RadioButton tvNear, RadioButton tvSpread,
      ViewPager viewPager) {
    // The subclass passes a local field count of 0, because no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSend = fabSend;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.toolbar = toolbar;
    this.tvLike = tvLike;
    this.tvMsgCount = tvMsgCount;
    this.tvNear = tvNear;
    this.tvSpread = tvSpread;
    this.viewPager = viewPager;
  }

  /**
   * The subclass only stores the value. No dirty bit is raised and no rebind follows.
   */
  public abstract void setViewModel(@Nullable DynamicViewModel viewModel);

  @Nullable
  public DynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dynamic into root when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_dynamic.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
