/*
 * Declares the typed binding for the fragment_message_sys layout: an included toolbar binding, a
 * RecyclerView named list, and a bindable SysMessageViewModel. Its static inflate and bind methods
 * create or attach the concrete binding for that layout, and the non-deprecated ones fill in the
 * default binding component.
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
import com.jalsatra.flank.ui.message.sys.SysMessageViewModel;

public abstract class FragmentMessageSysBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView list;

  @Bindable
  protected SysMessageViewModel mViewModel;

  protected FragmentMessageSysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar as a child binding of this one, so the framework treats it as
    // contained in this binding.
    setContainedBinding(this.include);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable SysMessageViewModel viewModel);

  @Nullable
  public SysMessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_message_sys under root; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSysBinding>inflateInternal(inflater, R.layout.fragment_message_sys, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSysBinding>inflateInternal(inflater, R.layout.fragment_message_sys, null, false, component);
  }

  /**
   * Binds to a view that is already inflated; the view is expected to be the root of
   * fragment_message_sys.
   */
  public static FragmentMessageSysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSysBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageSysBinding)bind(component, view, R.layout.fragment_message_sys);
  }
}
