/*
 * Declares the generated data-binding contract for the withdraw manager layout, whose only exposed
 * view is the included toolbar binding. The bindable WithdrawManagerViewModel is stored here and
 * set through the abstract setViewModel of a concrete subclass. The inflate and bind factories
 * pass R.layout.fragment_withdraw_manager to the data-binding runtime, using DataBindingUtil's
 * default component when the caller supplies none.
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
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.WithdrawManagerViewModel;

public abstract class FragmentWithdrawManagerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected WithdrawManagerViewModel mViewModel;

  protected FragmentWithdrawManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained in this one, after the field that it reads has
    // been assigned.
    setContainedBinding(this.include);
  }

  /**
   * Abstract here; this class defines only the field and its getter.
   */
  public abstract void setViewModel(@Nullable WithdrawManagerViewModel viewModel);

  @Nullable
  public WithdrawManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWithdrawManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<FragmentWithdrawManagerBinding>inflateInternal(inflater, R.layout.fragment_withdraw_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentWithdrawManagerBinding>inflateInternal(inflater, R.layout.fragment_withdraw_manager, null, false, component);
  }

  public static FragmentWithdrawManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_withdraw_manager.
    return (FragmentWithdrawManagerBinding)bind(component, view, R.layout.fragment_withdraw_manager);
  }
}
