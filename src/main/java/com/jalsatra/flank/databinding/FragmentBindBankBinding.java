/*
 * Declares the views and the view-model slot for the bank card form layout, plus the static
 * factories that build it. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_bind_bank, and the concrete binding for that layout supplies setViewModel. The
 * constructor takes views that have already been found and ties the toolbar include's binding to
 * this one.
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
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.bank.BindBankViewModel;

/**
 * Binding for fragment_bind_bank: the bank card form and its submit button.
 */
public abstract class FragmentBindBankBinding extends ViewDataBinding {
  /**
   * Submit control, held as a TextView rather than a Button; the annotation says it is never null
   * once constructed.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * Branch, bank name, card number and holder name inputs follow; this class only holds them and
   * binds none of their text.
   */
  @NonNull
  public final EditText edBankBranch;

  @NonNull
  public final EditText edBankName;

  @NonNull
  public final EditText edBankNo;

  @NonNull
  public final EditText edName;

  /**
   * Binding of the toolbar layout included in this form, not a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected BindBankViewModel mViewModel;

  protected FragmentBindBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      EditText edBankBranch,
      EditText edBankName,
      EditText edBankNo,
      EditText edName,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edBankBranch = edBankBranch;
    this.edBankName = edBankName;
    this.edBankNo = edBankNo;
    this.edName = edName;
    this.include = include;
    // Registers the include as contained, so a rebind it requests goes through this binding
    // instead of running on its own.
    setContainedBinding(this.include);
  }

  /**
   * The concrete binding for this layout implements this; null is an allowed argument.
   */
  public abstract void setViewModel(@Nullable BindBankViewModel viewModel);

  @Nullable
  public BindBankViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, then picks the layout through the overload below.
   */
  @NonNull
  public static FragmentBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bind_bank under root and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentBindBankBinding>inflateInternal(inflater, R.layout.fragment_bind_bank, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindBankBinding>inflateInternal(inflater, R.layout.fragment_bind_bank, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_bind_bank instead of inflating a new one.
   */
  public static FragmentBindBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because this bind call returns the general ViewDataBinding type.
    return (FragmentBindBankBinding)bind(component, view, R.layout.fragment_bind_bank);
  }
}
