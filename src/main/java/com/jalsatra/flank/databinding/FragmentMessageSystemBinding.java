/*
 * Declares the typed binding for the fragment_message_system layout: one RecyclerView named list
 * and a bindable SystemMessageViewModel. The static inflate and bind methods create or attach the
 * concrete binding for that layout, and the non-deprecated ones use the default binding component.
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
import com.jalsatra.flank.ui.message.system.SystemMessageViewModel;

public abstract class FragmentMessageSystemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected SystemMessageViewModel mViewModel;

  protected FragmentMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    // The local field count is handed to the base class, which sizes its change-listener slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable SystemMessageViewModel viewModel);

  @Nullable
  public SystemMessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_message_system under root; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSystemBinding>inflateInternal(inflater, R.layout.fragment_message_system, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSystemBinding>inflateInternal(inflater, R.layout.fragment_message_system, null, false, component);
  }

  /**
   * Binds to a view that is already inflated; the view is expected to be the root of
   * fragment_message_system.
   */
  public static FragmentMessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageSystemBinding)bind(component, view, R.layout.fragment_message_system);
  }
}
