/*
 * Declares the typed binding for the fragment_dynamic_manager layout. It holds direct references
 * to the send button, the included toolbar binding, the list, the refresh container and the
 * year-month label, plus the bindable view model. Callers get an instance through inflate or bind,
 * which pass R.layout.fragment_dynamic_manager to ViewDataBinding and return the concrete
 * subclass. setViewModel is left abstract, so that subclass decides how a new view model marks
 * bindings dirty.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.dynamic.DynamicManagerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDynamicManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fabSend;

  /**
   * The included toolbar is held as its own binding object rather than a plain view, so its
   * variables are set through it.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * getViewModel reads this field and it may be null; only the subclass's setViewModel writes it,
   * and that call also schedules a rebind.
   */
  @Bindable
  protected DynamicManagerViewModel mViewModel;

  protected FragmentDynamicManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fabSend, LayoutToolbarBinding include, RecyclerView list,
      SmartRefreshLayout refresh, TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSend = fabSend;
    this.include = include;
    // Makes this binding the parent of the toolbar binding, so a rebind the toolbar requests is
    // routed through this one. It must run after the field is assigned, because it reads
    // this.include.
    setContainedBinding(this.include);
    this.list = list;
    this.refresh = refresh;
    this.tvYearMonth = tvYearMonth;
  }

  public abstract void setViewModel(@Nullable DynamicManagerViewModel viewModel);

  @Nullable
  public DynamicManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDynamicManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicManagerBinding>inflateInternal(inflater, R.layout.fragment_dynamic_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and takes no layout params from a
    // container.
    return ViewDataBinding.<FragmentDynamicManagerBinding>inflateInternal(inflater, R.layout.fragment_dynamic_manager, null, false, component);
  }

  public static FragmentDynamicManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_dynamic_manager layout; the result is cast
    // to this type.
    return (FragmentDynamicManagerBinding)bind(component, view, R.layout.fragment_dynamic_manager);
  }
}
