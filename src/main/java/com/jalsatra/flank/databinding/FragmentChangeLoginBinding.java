/*
 * Holds typed references to the views of fragment_change_login and to the ChangeLoginViewModel set
 * on it. Callers get an instance from inflate or bind, which pass the layout id to ViewDataBinding
 * and use DataBindingUtil's default component when none is given. They then call setViewModel,
 * which the concrete subclass implements, to decide how the model reaches the views. The toolbar
 * is kept as a nested LayoutToolbarBinding, so its views are reached through include rather than
 * as plain fields here.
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
import com.jalsatra.flank.ui.myself.setting.account.changelogin.ChangeLoginViewModel;

/**
 * Binding base for fragment_change_login: old, new and confirm password fields with their eye
 * toggles.
 */
public abstract class FragmentChangeLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNewOpenOrClose;

  @NonNull
  public final ImageView btnOldOpenOrClose;

  @NonNull
  public final ImageView btnOpenOrClose;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edNewPwd;

  @NonNull
  public final EditText edOldPwd;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected ChangeLoginViewModel mViewModel;

  protected FragmentChangeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNewOpenOrClose,
      ImageView btnOldOpenOrClose,
      ImageView btnOpenOrClose,
      TextView btnSubmit,
      EditText edNewPwd,
      EditText edOldPwd,
      EditText edPwd,
      LayoutToolbarBinding include) {
    // The super call has to come first; _localFieldCount tells the base class how many observable
    // slots to keep for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewOpenOrClose = btnNewOpenOrClose;
    this.btnOldOpenOrClose = btnOldOpenOrClose;
    this.btnOpenOrClose = btnOpenOrClose;
    this.btnSubmit = btnSubmit;
    this.edNewPwd = edNewPwd;
    this.edOldPwd = edOldPwd;
    this.edPwd = edPwd;
    this.include = include;
    // The toolbar is a contained binding, so its rebinds go through this one.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable ChangeLoginViewModel viewModel);

  @Nullable
  public ChangeLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads inflate
    // the same layout. With attachToRoot true, the inflated root is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeLoginBinding>inflateInternal(inflater, R.layout.fragment_change_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view, so the caller has to add it to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentChangeLoginBinding>inflateInternal(inflater, R.layout.fragment_change_login, null, false, component);
  }

  public static FragmentChangeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only for a view that came from
    // fragment_change_login.
    return (FragmentChangeLoginBinding)bind(component, view, R.layout.fragment_change_login);
  }
}
