/*
 * Holds the views of the fragment_list_see layout for data binding: the RecyclerView list, the
 * SmartRefreshLayout refresh, and a SeeListViewModel. Each static inflate and bind overload passes
 * R.layout.fragment_list_see to ViewDataBinding.inflateInternal or bind, using DataBindingUtil's
 * default component when the caller gives none. The concrete subclass stores the model through the
 * abstract setViewModel, and getViewModel returns it.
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
import com.jalsatra.flank.ui.myself.see.list.SeeListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentListSeeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Stored by the subclass in setViewModel; stays null until a model is set.
   */
  @Bindable
  protected SeeListViewModel mViewModel;

  protected FragmentListSeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable SeeListViewModel viewModel);

  @Nullable
  public SeeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListSeeBinding>inflateInternal(inflater, R.layout.fragment_list_see, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<FragmentListSeeBinding>inflateInternal(inflater, R.layout.fragment_list_see, null, false, component);
  }

  public static FragmentListSeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListSeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view should be the root inflated from fragment_list_see; the result is cast to
    // this type.
    return (FragmentListSeeBinding)bind(component, view, R.layout.fragment_list_see);
  }
}
