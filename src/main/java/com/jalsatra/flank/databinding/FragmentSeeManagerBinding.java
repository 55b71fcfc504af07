/*
 * Declares the typed binding for the fragment_see_manager layout. It exposes the included toolbar
 * binding and the ViewPager as final fields, and holds the SeeViewModel that a subclass applies to
 * the views. Every static inflate and bind overload resolves to that one layout resource. Callers
 * get an instance from these factories and then call setViewModel; getViewModel only returns the
 * last value passed in.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.see.SeeViewModel;

public abstract class FragmentSeeManagerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected SeeViewModel mViewModel;

  protected FragmentSeeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the toolbar binding to this one, so a rebind the toolbar requests is routed through
    // this binding instead of running on its own.
    setContainedBinding(this.include);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SeeViewModel viewModel);

  @Nullable
  public SeeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default, which is null when none was set,
    // and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentSeeManagerBinding>inflateInternal(inflater, R.layout.fragment_see_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentSeeManagerBinding>inflateInternal(inflater, R.layout.fragment_see_manager, null, false, component);
  }

  public static FragmentSeeManagerBinding bind(@NonNull View view) {
    // Binds an already inflated hierarchy instead of inflating; the default component is looked up
    // at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeeManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeeManagerBinding)bind(component, view, R.layout.fragment_see_manager);
  }
}
