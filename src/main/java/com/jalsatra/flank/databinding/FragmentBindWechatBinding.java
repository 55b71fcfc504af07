/*
 * Declares the view fields and factory methods for the fragment_bind_wechat layout: a submit
 * TextView, name and phone EditTexts, an ImageView and an included toolbar binding. It also holds
 * a bindable BindWechatViewModel whose setter a subclass must supply. The inflate and bind methods
 * hand the layout id to ViewDataBinding, which returns the concrete binding.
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
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.wechat.BindWechatViewModel;

public abstract class FragmentBindWechatBinding extends ViewDataBinding {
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
  protected BindWechatViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The toolbar is
   * registered as a contained binding, so it is tracked as a child of this one.
   */
  protected FragmentBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText edName, EditText edPhone, ImageView imgUpdate,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edName = edName;
    this.edPhone = edPhone;
    this.imgUpdate = imgUpdate;
    this.include = include;
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable BindWechatViewModel viewModel);

  @Nullable
  public BindWechatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindWechatBinding>inflateInternal(inflater, R.layout.fragment_bind_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindWechatBinding>inflateInternal(inflater, R.layout.fragment_bind_wechat, null, false, component);
  }

  public static FragmentBindWechatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBindWechatBinding)bind(component, view, R.layout.fragment_bind_wechat);
  }
}
