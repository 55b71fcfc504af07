/*
 * Declares the typed binding for fragment_earning. It exposes the refresh container, which is the
 * layout's root, and the exchange label, plus the bindable earnings view model. The static inflate
 * and bind methods pass R.layout.fragment_earning to ViewDataBinding and return the concrete
 * subclass. setViewModel stays abstract, so that subclass decides how a new view model marks its
 * bindings dirty.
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

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.wallet.earnings.EarningsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentEarningBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * This is the only view here with an id but no bound expression; the balance text views are kept
   * private in the subclass.
   */
  @NonNull
  public final TextView tvExchange;

  /**
   * Written only through setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected EarningsViewModel mViewModel;

  protected FragmentEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, TextView tvExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.tvExchange = tvExchange;
  }

  public abstract void setViewModel(@Nullable EarningsViewModel viewModel);

  @Nullable
  public EarningsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null, in which case the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentEarningBinding>inflateInternal(inflater, R.layout.fragment_earning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, and the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEarningBinding>inflateInternal(inflater, R.layout.fragment_earning, null, false, component);
  }

  public static FragmentEarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_earning layout; the result is cast to this
    // type.
    return (FragmentEarningBinding)bind(component, view, R.layout.fragment_earning);
  }
}
