/*
 * Declares the typed view fields and the bindable view-model slot for the fragment_pay_pwd layout,
 * and leaves setViewModel to the concrete binding. The static inflate and bind factories all go
 * through the library's inflateInternal or bind with that layout id. They use the default binding
 * component when none is given.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.setting.account.pay.PayPwdVeiwModel;

public abstract class FragmentPayPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edNewPwd;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * This field is written by the subclass's setViewModel, and getViewModel returns it, so it stays
   * null until a model is set.
   */
  @Bindable
  protected PayPwdVeiwModel mViewModel;

  /**
   * setContainedBinding registers the included toolbar binding as a child, so its rebinds and
   * lifecycle follow this binding.
   */
  protected FragmentPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, TextView btnSubmit, EditText edCode, EditText edNewPwd, EditText edPhone,
      EditText edPwd, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.edCode = edCode;
    this.edNewPwd = edNewPwd;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.include = include;
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable PayPwdVeiwModel viewModel);

  @Nullable
  public PayPwdVeiwModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayPwdBinding>inflateInternal(inflater, R.layout.fragment_pay_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayPwdBinding>inflateInternal(inflater, R.layout.fragment_pay_pwd, null, false, component);
  }

  @NonNull
  public static FragmentPayPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been laid out from fragment_pay_pwd, the layout id passed
    // to bind.
    return (FragmentPayPwdBinding)bind(component, view, R.layout.fragment_pay_pwd);
  }
}
