/*
 * Declares the binding type for the fragment_friend layout. It exposes the included toolbar
 * binding, the RecyclerView and the SmartRefreshLayout as fields and keeps a FriendVeiwModel,
 * while a concrete subclass does the binding itself. The static inflate and bind methods pass
 * R.layout.fragment_friend to ViewDataBinding, which builds that subclass; the overloads without a
 * component use DataBindingUtil's default one.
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
import com.jalsatra.flank.ui.myself.friend.FriendVeiwModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected FriendVeiwModel mViewModel;

  /**
   * The views are supplied by the subclass after it has mapped the layout. The include is
   * registered as a contained binding so that it is tied to this binding's rebinds.
   */
  protected FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView list, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.list = list;
    this.refresh = refresh;
  }

  /**
   * Implemented by the subclass, which stores the model that getViewModel returns and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable FriendVeiwModel viewModel);

  @Nullable
  public FriendVeiwModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent with attachToRoot false, so the inflated view is returned unattached to any
    // container.
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, null, false, component);
  }

  public static FragmentFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id; bind(view) does the same with the default
    // component.
    return (FragmentFriendBinding)bind(component, view, R.layout.fragment_friend);
  }
}
