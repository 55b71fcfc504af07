/*
 * Declares the binding type for the about fragment's layout. It holds the included toolbar's
 * binding and a bindable AboutViewModel, and leaves setViewModel to a subclass. The static inflate
 * and bind overloads resolve to ViewDataBinding's inflateInternal or bind with the fragment_about
 * layout id. They use DataBindingUtil's default component when no component is given.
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

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.setting.about.AboutViewModel;

public abstract class FragmentAboutBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding include;

    @Bindable
    protected AboutViewModel mViewModel;

    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding include
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Marks the toolbar binding as contained in this one, so its rebind requests are routed
        // through this parent binding.
        setContainedBinding(this.include);
    }
    public abstract void setViewModel(@Nullable AboutViewModel ViewModel);

    @Nullable
    public AboutViewModel getViewModel() {
        // Returns whatever setViewModel last stored, which is null before any view model is set.
        return mViewModel;
    }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given, attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(
        inflater, R.layout.fragment_about, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent container and is not attached anywhere.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(
        inflater, R.layout.fragment_about, null, false, component);
  }
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_about.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
