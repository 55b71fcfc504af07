/*
 * Declares the typed binding for fragment_edit_pwd. It gives direct references to the submit view,
 * the two password fields edPwd and edNewPwd, the LineAnimView views laPwd and laNewPwd and the
 * included toolbar binding, plus the bindable ForEditPwdViewModel. Instances come from the static
 * inflate and bind methods, which pass R.layout.fragment_edit_pwd to ViewDataBinding and return
 * the concrete subclass. setViewModel is abstract, so that subclass controls how a new view model
 * triggers rebinding.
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
import com.jalsatra.flank.ui.start.forgetpwd.ForEditPwdViewModel;

public abstract class FragmentEditPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edNewPwd;

  @NonNull
  public final EditText edPwd;

  /**
   * The toolbar is held as its own binding object and is registered as a child in the constructor.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LineAnimView laNewPwd;

  @NonNull
  public final LineAnimView laPwd;

  /**
   * Null until setViewModel is called; only the subclass writes it.
   */
  @Bindable
  protected ForEditPwdViewModel mViewModel;

  protected FragmentEditPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText edNewPwd, EditText edPwd, LayoutToolbarBinding include,
      LineAnimView laNewPwd, LineAnimView laPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edNewPwd = edNewPwd;
    this.edPwd = edPwd;
    this.include = include;
    // Makes this binding the toolbar binding's parent, so the toolbar's rebind requests go through
    // this one. It must follow the field assignment, because it reads this.include.
    setContainedBinding(this.include);
    this.laNewPwd = laNewPwd;
    this.laPwd = laPwd;
  }

  public abstract void setViewModel(@Nullable ForEditPwdViewModel viewModel);

  @Nullable
  public ForEditPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPwdBinding>inflateInternal(inflater, R.layout.fragment_edit_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and takes no layout params from a
    // container.
    return ViewDataBinding.<FragmentEditPwdBinding>inflateInternal(inflater, R.layout.fragment_edit_pwd, null, false, component);
  }

  public static FragmentEditPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_edit_pwd layout; the result is cast to
    // this type.
    return (FragmentEditPwdBinding)bind(component, view, R.layout.fragment_edit_pwd);
  }
}
