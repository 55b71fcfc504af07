/*
 * Declares the typed binding for the fragment_top_up layout. It holds final references to the
 * list, the refresh layout and the exchange-balance text, plus a bindable TopUpViewModel that the
 * generated subclass stores through setViewModel. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which creates the concrete subclass.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.wallet.topup.TopUpViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_top_up: coin balance, plan grid and the pay button.
 */
public abstract class FragmentTopUpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvExchangeBalance;

  /**
   * Written only by setViewModel in the subclass; getViewModel returns it unchanged.
   */
  @Bindable
  protected TopUpViewModel mViewModel;

  /**
   * No included layout is passed, so unlike the bindings with a toolbar, this constructor
   * registers no contained binding.
   */
  protected FragmentTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list,
      SmartRefreshLayout refresh,
      TextView tvExchangeBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
    this.tvExchangeBalance = tvExchangeBalance;
  }

  public abstract void setViewModel(@Nullable TopUpViewModel viewModel);

  @Nullable
  public TopUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has its usual inflater meaning: when true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentTopUpBinding>inflateInternal(inflater, R.layout.fragment_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentTopUpBinding>inflateInternal(inflater, R.layout.fragment_top_up, null, false, component);
  }

  public static FragmentTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (FragmentTopUpBinding)bind(component, view, R.layout.fragment_top_up);
  }
}
