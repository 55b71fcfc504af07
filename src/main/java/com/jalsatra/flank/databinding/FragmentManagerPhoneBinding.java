/*
 * Holds the views of the fragment_manager_phone layout for data binding: the included toolbar's
 * binding, the RecyclerView list, and a ManagerPhoneViewModel. Every static inflate and bind
 * overload passes R.layout.fragment_manager_phone to ViewDataBinding.inflateInternal or bind, with
 * DataBindingUtil's default component when none is given. A subclass stores the model in the
 * abstract setViewModel, and getViewModel reads it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.managerphone.ManagerPhoneViewModel;

public abstract class FragmentManagerPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView list;

  /**
   * Written by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected ManagerPhoneViewModel mViewModel;

  protected FragmentManagerPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the toolbar binding's parent, so rebind requests from the toolbar go
    // through this one.
    setContainedBinding(this.include);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable ManagerPhoneViewModel viewModel);

  @Nullable
  public ManagerPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManagerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManagerPhoneBinding>inflateInternal(inflater, R.layout.fragment_manager_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return ViewDataBinding.<FragmentManagerPhoneBinding>inflateInternal(inflater, R.layout.fragment_manager_phone, null, false, component);
  }

  public static FragmentManagerPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagerPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_manager_phone layout; the result is cast to this type.
    return (FragmentManagerPhoneBinding)bind(component, view, R.layout.fragment_manager_phone);
  }
}
