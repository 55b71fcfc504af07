/*
 * Abstract binding for the change-phone layout that holds the send and submit text views, the
 * code, old-phone and phone fields, the included toolbar binding, and the bound
 * ChangePhoneViewModel. The static inflate and bind methods build it from
 * R.layout.fragment_change_phone, using the default binding component when none is given.
 * Subclasses supply setViewModel, which pushes the model into the views.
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
import com.jalsatra.flank.ui.myself.setting.account.changephone.ChangePhoneViewModel;

public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edOlgPhone;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected ChangePhoneViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass tracks.
   * setContainedBinding registers the toolbar binding as a child of this one.
   */
  protected FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, TextView btnSubmit, EditText edCode, EditText edOlgPhone,
      EditText edPhone, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.edCode = edCode;
    this.edOlgPhone = edOlgPhone;
    this.edPhone = edPhone;
    this.include = include;
    setContainedBinding(this.include);
  }

  /**
   * Implementations store the model in mViewModel and refresh the views from it.
   */
  public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);

  @Nullable
  public ChangePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached to any view group.
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, null, false, component);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // fragment_change_phone.
    return (FragmentChangePhoneBinding)bind(component, view, R.layout.fragment_change_phone);
  }
}
