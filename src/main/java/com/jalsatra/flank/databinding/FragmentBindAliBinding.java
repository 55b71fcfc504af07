/*
 * Typed binding for the fragment_bind_ali layout. It exposes a submit text view, name and phone
 * edit fields, an image view and the included toolbar binding, and holds a BindAliViewModel for a
 * concrete subclass to bind. The static inflate and bind factories pass R.layout.fragment_bind_ali
 * to ViewDataBinding, so the instance returned is whatever binding class is registered for that
 * layout.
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
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel;

public abstract class FragmentBindAliBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected BindAliViewModel mViewModel;

  protected FragmentBindAliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText edName, EditText edPhone, ImageView imgUpdate,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edName = edName;
    this.edPhone = edPhone;
    this.imgUpdate = imgUpdate;
    this.include = include;
    // Links the included toolbar binding to this one, so the toolbar's rebind requests go through
    // this binding.
    setContainedBinding(this.include);
  }

  /**
   * Abstract so that the layout's concrete binding decides which views each model field updates.
   * The model is held in mViewModel and read back by getViewModel.
   */
  public abstract void setViewModel(@Nullable BindAliViewModel viewModel);

  @Nullable
  public BindAliViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated root is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBindAliBinding>inflateInternal(inflater, R.layout.fragment_bind_ali, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindAliBinding>inflateInternal(inflater, R.layout.fragment_bind_ali, null, false, component);
  }

  public static FragmentBindAliBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindAliBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_bind_ali. The cast assumes the binding found matches
    // this layout.
    return (FragmentBindAliBinding)bind(component, view, R.layout.fragment_bind_ali);
  }
}
