/*
 * Declares the generated data-binding contract for the withdraw fragment layout. The all-amount
 * text view, the money edit text and the included toolbar binding are public final fields. The
 * bindable WithdrawViewModel is stored here, and a concrete subclass applies it through the
 * abstract setViewModel. The inflate and bind factories all pass R.layout.fragment_withdraw to the
 * data-binding runtime, using DataBindingUtil's default component when the caller gives none.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.wallet.withdraw.WithdrawViewModel;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected WithdrawViewModel mViewModel;

  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAll, EditText edMoney, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.edMoney = edMoney;
    this.include = include;
    // Registers the toolbar binding as contained in this one; it runs after the field is assigned
    // because it reads that field.
    setContainedBinding(this.include);
  }

  /**
   * The implementation stores the model, flags it dirty and schedules a rebind; it does not touch
   * the views directly.
   */
  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built by the runtime; with attachToRoot false the root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from fragment_withdraw.
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
