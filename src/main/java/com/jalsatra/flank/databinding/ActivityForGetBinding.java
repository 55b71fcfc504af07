/*
 * Declares the typed view handles and the ForGetPwdViewModel slot for the activity_for_get layout:
 * two edit fields, two text buttons, two LineAnimView views and the included toolbar binding. A
 * concrete subclass must implement setViewModel and do the actual binding. The static inflate
 * methods create this type from the layout through ViewDataBinding.inflateInternal, and bind
 * attaches it to a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default component.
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
import com.jalsatra.flank.ui.start.forgetpwd.ForGetPwdViewModel;

public abstract class ActivityForGetBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LineAnimView laCode;

  @NonNull
  public final LineAnimView laPhone;

  @Bindable
  protected ForGetPwdViewModel mViewModel;

  protected ActivityForGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, TextView btnSubmit, EditText edCode, EditText edPhone,
      LayoutToolbarBinding include, LineAnimView laCode, LineAnimView laPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.include = include;
    // Makes this binding the container of the toolbar include, so the child's rebind requests go
    // through it. The call comes before the LineAnimView fields are assigned.
    setContainedBinding(this.include);
    this.laCode = laCode;
    this.laPhone = laPhone;
  }

  /**
   * The subclass stores the model and schedules the rebind that pushes its values into the views.
   */
  public abstract void setViewModel(@Nullable ForGetPwdViewModel viewModel);

  @Nullable
  public ForGetPwdViewModel getViewModel() {
    // Returns the model last given to setViewModel, or null before that.
    return mViewModel;
  }

  @NonNull
  public static ActivityForGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves parent handling to the caller's root and attachToRoot
    // values.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForGetBinding>inflateInternal(inflater, R.layout.activity_for_get, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityForGetBinding>inflateInternal(inflater, R.layout.activity_for_get, null, false, component);
  }

  public static ActivityForGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForGetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's generic result for the activity_for_get layout to this type.
    return (ActivityForGetBinding)bind(component, view, R.layout.activity_for_get);
  }
}
