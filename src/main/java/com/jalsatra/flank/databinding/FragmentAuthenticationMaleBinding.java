/*
 * Declares the binding type for R.layout.fragment_authentication_male: the toolbar include, three
 * containers, and the AuthenticationMaleViewModel most recently set. The static inflate and bind
 * methods all resolve that layout through ViewDataBinding, and the non-deprecated ones pass
 * DataBindingUtil's default component. A subclass supplies setViewModel and the work of pushing
 * model values into these views.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.authentication.male.AuthenticationMaleViewModel;

public abstract class FragmentAuthenticationMaleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llDef;

  @NonNull
  public final FrameLayout llMaleOverdue;

  @NonNull
  public final LinearLayout llMaleSuccess;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected AuthenticationMaleViewModel mViewModel;

  /**
   * The subclass passes in views it has already mapped. setContainedBinding links the include to
   * this binding so that the include's rebinds run from this one.
   */
  protected FragmentAuthenticationMaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, LinearLayout llDef, FrameLayout llMaleOverdue,
      LinearLayout llMaleSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.llDef = llDef;
    this.llMaleOverdue = llMaleOverdue;
    this.llMaleSuccess = llMaleSuccess;
  }

  /**
   * FragmentAuthenticationMaleBindingImpl stores the model, marks it dirty and requests a rebind;
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable AuthenticationMaleViewModel viewModel);

  @Nullable
  public AuthenticationMaleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the component overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentAuthenticationMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationMaleBinding>inflateInternal(inflater, R.layout.fragment_authentication_male, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so no container's layout params are applied to the
   * root.
   */
  @NonNull
  public static FragmentAuthenticationMaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationMaleBinding>inflateInternal(inflater, R.layout.fragment_authentication_male, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout rather than inflating a new one.
   */
  public static FragmentAuthenticationMaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationMaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAuthenticationMaleBinding)bind(component, view, R.layout.fragment_authentication_male);
  }
}
