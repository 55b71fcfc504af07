/*
 * Declares the binding for fragment_message_dynamic, exposing the like and comment containers with
 * their count text views, the included toolbar binding, the list and the refresh layout as final
 * fields. It holds a MessageDynamicViewModel for the concrete subclass to bind. Static inflate and
 * bind methods all resolve to that layout through ViewDataBinding.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.dynamic.message.MessageDynamicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageDynamicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected MessageDynamicViewModel mViewModel;

  protected FragmentMessageDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flComment, FrameLayout flLike, LayoutToolbarBinding include, RecyclerView list,
      SmartRefreshLayout refresh, TextView tvCommentCount, TextView tvLikeCount) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flComment = flComment;
    this.flLike = flLike;
    this.include = include;
    // Registers the toolbar binding as a child so its rebinds run through this binding.
    setContainedBinding(this.include);
    this.list = list;
    this.refresh = refresh;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
  }

  public abstract void setViewModel(@Nullable MessageDynamicViewModel viewModel);

  @Nullable
  public MessageDynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentMessageDynamicBinding>inflateInternal(inflater, R.layout.fragment_message_dynamic, null, false, component);
  }

  @NonNull
  public static FragmentMessageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot) {
    // viewGroup supplies layout params; attachToRoot decides whether the root is added to it.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageDynamicBinding>inflateInternal(inflater, R.layout.fragment_message_dynamic, viewGroup, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is asked for fragment_message_dynamic, so the cast matches the binding
    // it returns.
    return (FragmentMessageDynamicBinding)bind(component, view, R.layout.fragment_message_dynamic);
  }
}
