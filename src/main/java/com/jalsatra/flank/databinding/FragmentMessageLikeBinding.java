/*
 * Holds typed references to the views of the liked-messages fragment layout (an included toolbar
 * binding, a list and a refresh layout) and the LikeMessageViewModel bound to them. It also offers
 * static factories that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart, which hands
 * R.layout.fragment_message_like to ViewDataBinding's inflateInternal or bind. The view model is
 * written only through the abstract setViewModel and read back through getViewModel.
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
import com.jalsatra.flank.ui.message.like.LikeMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageLikeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected LikeMessageViewModel mViewModel;

  protected FragmentMessageLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView list, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the included toolbar binding as a child of this one, so this binding drives the
    // include's binding passes.
    setContainedBinding(this.include);
    this.list = list;
    this.refresh = refresh;
  }

  /**
   * The implementation stores the value in mViewModel, marks it dirty and requests a rebind, so
   * views update on the next binding pass and not at once.
   */
  public abstract void setViewModel(@Nullable LikeMessageViewModel viewModel);

  @Nullable
  public LikeMessageViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters even when attachToRoot is false; with true the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageLikeBinding>inflateInternal(inflater, R.layout.fragment_message_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageLikeBinding>inflateInternal(inflater, R.layout.fragment_message_like, null, false, component);
  }

  public static FragmentMessageLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for this layout id to this type.
    return (FragmentMessageLikeBinding)bind(component, view, R.layout.fragment_message_like);
  }
}
