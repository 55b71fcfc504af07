/*
 * Holds the views of the fragment_like_manager layout for data binding: the included toolbar's
 * binding, the ViewPager, and the LikeViewModel that a subclass binds to them. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_like_manager, using DataBindingUtil's default component when the caller gives
 * none. Callers set the view model through the abstract setViewModel and read it back through
 * getViewModel.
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
import com.jalsatra.flank.ui.myself.like.LikeViewModel;

public abstract class FragmentLikeManagerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so the concrete subclass can store it in setViewModel; getViewModel returns null
   * until a model is set.
   */
  @Bindable
  protected LikeViewModel mViewModel;

  protected FragmentLikeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as a child of this one, so its rebind requests go up through
    // this binding.
    setContainedBinding(this.include);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LikeViewModel viewModel);

  @Nullable
  public LikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLikeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeManagerBinding>inflateInternal(inflater, R.layout.fragment_like_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<FragmentLikeManagerBinding>inflateInternal(inflater, R.layout.fragment_like_manager, null, false, component);
  }

  public static FragmentLikeManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a fragment_like_manager layout; the result is cast
    // to this type.
    return (FragmentLikeManagerBinding)bind(component, view, R.layout.fragment_like_manager);
  }
}
