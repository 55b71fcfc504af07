/*
 * Holds typed references to the views of the activity_login_code layout and the LoginCodeViewModel
 * variable, and offers static factories that inflate that layout or attach to an existing view
 * tree. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login_code, so the object returned is the subclass the data binding library
 * registers for that layout, such as ActivityLoginCodeBindingImpl. That subclass supplies the
 * views through the constructor and implements setViewModel, while getViewModel only reads the
 * shared mViewModel field.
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
import com.jalsatra.flank.expand.weight.LineAnimView;
import com.jalsatra.flank.ui.start.login.LoginCodeViewModel;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView cbUserAgreement;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LineAnimView laCode;

  @NonNull
  public final LineAnimView laPhone;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreUser;

  @Bindable
  protected LoginCodeViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up; _localFieldCount sizes the base class table
   * of observable registrations, and ActivityLoginCodeBindingImpl passes 3.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCode, TextView btnSubmit, TextView cbUserAgreement, EditText edCode,
      EditText edPhone, LineAnimView laCode, LineAnimView laPhone, TextView tvMore,
      TextView tvMoreUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.cbUserAgreement = cbUserAgreement;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.laCode = laCode;
    this.laPhone = laPhone;
    this.tvMore = tvMore;
    this.tvMoreUser = tvMoreUser;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginCodeViewModel viewModel);

  @Nullable
  public LoginCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_login_code, using the default component.
   */
  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
