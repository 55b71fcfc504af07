/*
 * Declares the binding for fragment_message_comment, exposing the included toolbar binding, the
 * list and the refresh layout as final fields and holding a CommentMessageViewModel. Static
 * inflate and bind methods all resolve to that layout and hand the work to ViewDataBinding; the
 * concrete subclass supplies setViewModel and the rebind logic.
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
import com.jalsatra.flank.ui.message.comment.CommentMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageCommentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected CommentMessageViewModel mViewModel;

  protected FragmentMessageCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView list, SmartRefreshLayout refresh) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes the toolbar binding a child of this one, so its rebinds run through this binding.
    setContainedBinding(this.include);
    this.list = list;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable CommentMessageViewModel viewModel);

  @Nullable
  public CommentMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentMessageCommentBinding>inflateInternal(inflater, R.layout.fragment_message_comment, null, false, component);
  }

  @NonNull
  public static FragmentMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot) {
    // Passes the parent through so layout params come from viewGroup; attachToRoot decides whether
    // the root is added to it.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageCommentBinding>inflateInternal(inflater, R.layout.fragment_message_comment, viewGroup, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given fragment_message_comment as the layout, so the cast matches
    // the binding it creates.
    return (FragmentMessageCommentBinding)bind(component, view, R.layout.fragment_message_comment);
  }
}
