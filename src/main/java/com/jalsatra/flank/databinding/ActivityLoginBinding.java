/*
 * Declares the typed view references and the view model slot for the login layout, together with
 * the static ways to create them. The constructor stores each view taken from the layout, and a
 * subclass supplies setViewModel. Every inflate overload ends in inflateInternal with
 * activity_login, and the bind overloads wrap a view that is already inflated. The overloads that
 * take no component use the default component from DataBindingUtil.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.weight.LineAnimView;
import com.jalsatra.flank.ui.start.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final ImageView btnQq;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final ImageView btnWechat;

  @NonNull
  public final ImageView btnWeibo;

  @NonNull
  public final EditText edLogin;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final TextView imgNext;

  @NonNull
  public final ImageView imgSeePwd;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LineAnimView laPhone;

  @NonNull
  public final LineAnimView laPwd;

  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForgetPwd, ImageView btnQq, TextView btnRegister, ImageView btnWechat,
      ImageView btnWeibo, EditText edLogin, EditText edPwd, TextView imgNext, ImageView imgSeePwd,
      LayoutToolbarBinding include, LineAnimView laPhone, LineAnimView laPwd) {
    // _localFieldCount is the number of observable registration slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPwd = btnForgetPwd;
    this.btnQq = btnQq;
    this.btnRegister = btnRegister;
    this.btnWechat = btnWechat;
    this.btnWeibo = btnWeibo;
    this.edLogin = edLogin;
    this.edPwd = edPwd;
    this.imgNext = imgNext;
    this.imgSeePwd = imgSeePwd;
    this.include = include;
    // Marks the toolbar binding as contained in this one, so the nested binding is tied to this
    // binding's rebinds.
    setContainedBinding(this.include);
    this.laPhone = laPhone;
    this.laPwd = laPwd;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_login view; the layout id tells the base which binding to build.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
