/*
 * Holds typed references to the views of the activity_new_login layout, used with a LoginViewModel
 * variable: account, password and code inputs with their action texts, logo and social-login
 * images, four LinearLayout sections and a VideoView. Static factories inflate the layout or bind
 * an existing view, all ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_new_login, which returns the subclass registered for that layout. That
 * subclass supplies the views through the constructor and implements setViewModel; getViewModel
 * only reads the shared mViewModel field.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.start.login.LoginViewModel;

public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edLogin;

  @NonNull
  public final EditText edPwd;

  /**
   * imgNext and imgNextCode are TextViews and tvTitle is an ImageView, whatever their prefixes
   * suggest, so code using them must treat them by these types.
   */
  @NonNull
  public final TextView imgNext;

  @NonNull
  public final TextView imgNextCode;

  @NonNull
  public final ImageView ivIP;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQQLogin;

  @NonNull
  public final ImageView ivWeChatLogin;

  /**
   * layCode and layPws are separate sections, so the code and password inputs can be shown or
   * hidden as whole groups.
   */
  @NonNull
  public final LinearLayout layCode;

  @NonNull
  public final LinearLayout layFastLogin;

  @NonNull
  public final LinearLayout layInputInfo;

  @NonNull
  public final LinearLayout layPws;

  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TextView tvUseAgreement;

  @NonNull
  public final VideoView video;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Every view argument is stored as is; _localFieldCount goes to the base class to size its table
   * of observable registrations.
   */
  protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCode, TextView btnForgetPwd, TextView btnRegister, EditText edCode,
      EditText edLogin, EditText edPwd, TextView imgNext, TextView imgNextCode, ImageView ivIP,
      ImageView ivLogo, ImageView ivQQLogin, ImageView ivWeChatLogin, LinearLayout layCode,
      LinearLayout layFastLogin, LinearLayout layInputInfo, LinearLayout layPws,
      ImageView tvTitle, TextView tvUseAgreement, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnForgetPwd = btnForgetPwd;
    this.btnRegister = btnRegister;
    this.edCode = edCode;
    this.edLogin = edLogin;
    this.edPwd = edPwd;
    this.imgNext = imgNext;
    this.imgNextCode = imgNextCode;
    this.ivIP = ivIP;
    this.ivLogo = ivLogo;
    this.ivQQLogin = ivQQLogin;
    this.ivWeChatLogin = ivWeChatLogin;
    this.layCode = layCode;
    this.layFastLogin = layFastLogin;
    this.layInputInfo = layInputInfo;
    this.layPws = layPws;
    this.tvTitle = tvTitle;
    this.tvUseAgreement = tvUseAgreement;
    this.video = video;
  }

  /**
   * The subclass decides how a new model is stored and whether it schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the new view is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
  }

  public static ActivityNewLoginBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_new_login, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is passed through to the base bind, and the result is cast to this
    // type.
    return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
  }
}
