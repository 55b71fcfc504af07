/*
 * Declares the submit button, toolbar include and view-model slot of the face step layout, plus
 * the factories that inflate or bind R.layout.fragment_auth_manager_face, delegating to
 * DataBindingUtil's default component when none is given.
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
import com.jalsatra.flank.ui.myself.authentication.male.manager.AuthManagerFaceViewModel;

/**
 * Binding for fragment_auth_manager_face: the face-liveness step of the certification centre.
 */
public abstract class FragmentAuthManagerFaceBinding extends ViewDataBinding {
  /**
   * Final; filled once by the subclass constructor and not replaced afterwards.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; null until then.
   */
  @Bindable
  protected AuthManagerFaceViewModel mViewModel;

  protected FragmentAuthManagerFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.include = include;
    // Registers the include as a child binding of this one.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable AuthManagerFaceViewModel viewModel);

  @Nullable
  public AuthManagerFaceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAuthManagerFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthManagerFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthManagerFaceBinding>inflateInternal(inflater, R.layout.fragment_auth_manager_face, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthManagerFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthManagerFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthManagerFaceBinding>inflateInternal(inflater, R.layout.fragment_auth_manager_face, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating one.
   */
  public static FragmentAuthManagerFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthManagerFaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthManagerFaceBinding)bind(component, view, R.layout.fragment_auth_manager_face);
  }
}
