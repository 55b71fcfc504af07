/*
 * Declares typed handles for the fragment_vip_manage layout: a toolbar binding brought in by
 * include, a LinearLayout and two ViewPagers, plus the VipManagerViewModel the screen shows.
 * Instances come from the inflate overloads, which build the view tree from the layout, or from
 * bind, which wraps a view already built from it. Both paths go through ViewDataBinding and return
 * a subclass that implements setViewModel. The views that only show model values are held by that
 * subclass, not here.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.vip.VipManagerViewModel;

/**
 * Binding for fragment_vip_manage: the VIP purchase screen with its header and plan pagers.
 */
public abstract class FragmentVipManageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llViewPager;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ViewPager viewpagerBottom;

  /**
   * Null until setViewModel is called; getViewModel returns this field as it is.
   */
  @Bindable
  protected VipManagerViewModel mViewModel;

  /**
   * The subclass passes the arguments in layout order; _localFieldCount sets how many observable
   * slots the base class allocates.
   */
  protected FragmentVipManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      LinearLayout llViewPager,
      ViewPager viewpager,
      ViewPager viewpagerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering include with the base class here lets this binding's own passes drive the
    // toolbar's bindings.
    setContainedBinding(this.include);
    this.llViewPager = llViewPager;
    this.viewpager = viewpager;
    this.viewpagerBottom = viewpagerBottom;
  }

  public abstract void setViewModel(@Nullable VipManagerViewModel viewModel);

  @Nullable
  public VipManagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentVipManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipManageBinding>inflateInternal(inflater, R.layout.fragment_vip_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipManageBinding>inflateInternal(inflater, R.layout.fragment_vip_manage, null, false, component);
  }

  /**
   * view must be the root view inflated from fragment_vip_manage.
   */
  public static FragmentVipManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipManageBinding)bind(component, view, R.layout.fragment_vip_manage);
  }
}
