/*
 * Declares the typed view references and view model slot for the registration screen layout, plus
 * static inflate and bind helpers that create a binding for R.layout.activity_register. A subclass
 * supplies setViewModel, and the views are handed in through the protected constructor. The
 * toolbar is a nested LayoutToolbarBinding registered as a contained binding.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.start.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final ImageView btnOpenOrClose;

  public final ImageView btnQq;

  public final TextView btnSend;

  public final TextView btnSubmit;

  public final ImageView btnWechat;

  public final ImageView btnWeibo;

  public final CheckBox cbUserAgreement;

  public final EditText edCode;

  public final EditText edPhone;

  public final EditText edPwd;

  /**
   * Binding of the included toolbar layout rather than a plain view.
   */
  public final LayoutToolbarBinding include;

  public final TextView tvMore;

  public final TextView tvMoreUser;

  @Bindable
  protected RegisterViewModel mViewModel;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnOpenOrClose, ImageView btnQq, TextView btnSend, TextView btnSubmit,
      ImageView btnWechat, ImageView btnWeibo, CheckBox cbUserAgreement, EditText edCode,
      EditText edPhone, EditText edPwd, LayoutToolbarBinding include, TextView tvMore,
      TextView tvMoreUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenOrClose = btnOpenOrClose;
    this.btnQq = btnQq;
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.btnWechat = btnWechat;
    this.btnWeibo = btnWeibo;
    this.cbUserAgreement = cbUserAgreement;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.include = include;
    // Links the toolbar binding to this one so it is rebound together with the parent.
    setContainedBinding(this.include);
    this.tvMore = tvMore;
    this.tvMoreUser = tvMoreUser;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from activity_register and casts the base result to
    // this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
