/*
 * Gives typed access to the views of R.layout.fragment_destoy_photo and to the
 * DestroyPhotoViewModel bound to them. The views are a radio button, a linear layout, a view pager
 * and an included toolbar. Each inflate and bind overload passes that layout id to
 * ViewDataBinding, and the subclass supplies setViewModel. The constructor registers the toolbar
 * binding as contained.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.managerphone.destroy.DestroyPhotoViewModel;

public abstract class FragmentDestoyPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbPhoto;

  /**
   * Binding of the included toolbar layout. It is registered as contained, so it must be non-null
   * when constructed.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the value from setViewModel. It is null until one is set.
   */
  @Bindable
  protected DestroyPhotoViewModel mViewModel;

  protected FragmentDestoyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbPhoto, LayoutToolbarBinding include, LinearLayout llManager,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPhoto = cbPhoto;
    this.include = include;
    // Registers the included toolbar as contained by this binding. It is called after the field is
    // assigned because it reads this.include.
    setContainedBinding(this.include);
    this.llManager = llManager;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x2, notifies id 3 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DestroyPhotoViewModel viewModel);

  @Nullable
  public DestroyPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDestoyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDestoyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentDestoyPhotoBinding>inflateInternal(inflater, R.layout.fragment_destoy_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDestoyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDestoyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<FragmentDestoyPhotoBinding>inflateInternal(inflater, R.layout.fragment_destoy_photo, null, false, component);
  }

  public static FragmentDestoyPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDestoyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from fragment_destoy_photo.
    return (FragmentDestoyPhotoBinding)bind(component, view, R.layout.fragment_destoy_photo);
  }
}
