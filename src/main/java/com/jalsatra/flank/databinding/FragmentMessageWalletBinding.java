/*
 * Abstract binding for the wallet notice screen. Each inflate overload ends in inflateInternal and
 * each bind overload in ViewDataBinding's static bind, all keyed by
 * R.layout.fragment_message_wallet. The resulting binding hands its toolbar binding and list to
 * this constructor. The view model then waits in mViewModel until setViewModel pushes it into the
 * views.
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
import com.jalsatra.flank.ui.message.wallet.WalletMessageViewModel;

/**
 * Binding for fragment_message_wallet: an included toolbar and the list of wallet notices.
 */
public abstract class FragmentMessageWalletBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView list;

  @Bindable
  protected WalletMessageViewModel mViewModel;

  protected FragmentMessageWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks the toolbar binding as contained in this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.include);
    this.list = list;
  }

  /**
   * FragmentMessageWalletBindingImpl stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WalletMessageViewModel viewModel);

  @Nullable
  public WalletMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageWalletBinding>inflateInternal(inflater, R.layout.fragment_message_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentMessageWalletBinding>inflateInternal(inflater, R.layout.fragment_message_wallet, null, false, component);
  }

  public static FragmentMessageWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_message_wallet; the cast assumes that layout.
    return (FragmentMessageWalletBinding)bind(component, view, R.layout.fragment_message_wallet);
  }
}
