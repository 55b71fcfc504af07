/*
 * Holds the views of the fragment_list_like layout for data binding: the RecyclerView list, the
 * SmartRefreshLayout refresh, and a LikeListViewModel. The static inflate and bind overloads all
 * pass R.layout.fragment_list_like to ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component when the caller gives none. The view model is set through
 * the abstract setViewModel and read through getViewModel.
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
import com.jalsatra.flank.ui.myself.like.list.LikeListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentListLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Written by the concrete subclass in setViewModel; null until then.
   */
  @Bindable
  protected LikeListViewModel mViewModel;

  protected FragmentListLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable LikeListViewModel viewModel);

  @Nullable
  public LikeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListLikeBinding>inflateInternal(inflater, R.layout.fragment_list_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root view.
    return ViewDataBinding.<FragmentListLikeBinding>inflateInternal(inflater, R.layout.fragment_list_like, null, false, component);
  }

  public static FragmentListLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_list_like layout; the result is cast to this type.
    return (FragmentListLikeBinding)bind(component, view, R.layout.fragment_list_like);
  }
}
