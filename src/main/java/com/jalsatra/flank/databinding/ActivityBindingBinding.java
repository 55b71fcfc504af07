/*
 * Declares the typed view handles and the view-model slot for the activity_binding layout, and
 * leaves the actual binding work to a concrete subclass that implements setViewModel. The static
 * inflate methods inflate that layout through ViewDataBinding.inflateInternal, and bind attaches
 * to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component. The constructor receives each view already found by the
 * subclass and stores it in a final field.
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
import com.jalsatra.flank.ui.start.binding.BindingViewModel;

public abstract class ActivityBindingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnOpenOrClose;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected BindingViewModel mViewModel;

  protected ActivityBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnOpenOrClose, TextView btnSend, TextView btnSubmit, EditText edCode,
      EditText edPhone, EditText edPwd, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenOrClose = btnOpenOrClose;
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.include = include;
    // Makes this binding the container of the included toolbar binding, so the toolbar's rebind
    // requests are scheduled through this binding.
    setContainedBinding(this.include);
  }

  /**
   * Implemented by ActivityBindingBindingImpl, which stores the model, sets its dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable BindingViewModel viewModel);

  @Nullable
  public BindingViewModel getViewModel() {
    // Returns what setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingBinding>inflateInternal(inflater, R.layout.activity_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attachToRoot mean the layout is inflated without being attached
    // to any parent.
    return ViewDataBinding.<ActivityBindingBinding>inflateInternal(inflater, R.layout.activity_binding, null, false, component);
  }

  public static ActivityBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind for the activity_binding layout to this
    // type.
    return (ActivityBindingBinding)bind(component, view, R.layout.activity_binding);
  }
}
