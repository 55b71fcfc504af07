/*
 * Gives typed handles to the views of the fragment_user_info layout and keeps the
 * UserInfoViewModel it shows, while a subclass that implements setViewModel writes the values.
 * Callers get an instance from one of the static inflate methods, which build the view tree from
 * the layout, or from bind, which wraps a view already built from it. Every path goes through
 * ViewDataBinding, so the instance that owns these views also owns the nested toolbar binding held
 * in include.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.info.UserInfoViewModel;

/**
 * Binding base for fragment_user_info, the profile editor, with a toolbar include.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox cbUserAgreement;

  @NonNull
  public final EditText edNickName;

  @NonNull
  public final EditText edWechatNo;

  /**
   * This is the binding of the toolbar layout included in this screen, not a plain view, so the
   * toolbar's views are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final EditText tvInfo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreUser;

  @NonNull
  public final TextView tvUserAgreement;

  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * Stores views the subclass has already found; _localFieldCount tells the base class how many
   * observable slots the subclass will watch.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      CheckBox cbUserAgreement,
      EditText edNickName,
      EditText edWechatNo,
      LayoutToolbarBinding include,
      TextView tvCount,
      EditText tvInfo,
      TextView tvMore,
      TextView tvMoreUser,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbUserAgreement = cbUserAgreement;
    this.edNickName = edNickName;
    this.edWechatNo = edWechatNo;
    this.include = include;
    // The toolbar is a contained binding, so its rebinds go through this one.
    setContainedBinding(this.include);
    this.tvCount = tvCount;
    this.tvInfo = tvInfo;
    this.tvMore = tvMore;
    this.tvMoreUser = tvMoreUser;
    this.tvUserAgreement = tvUserAgreement;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is attached.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * view must be the root of a fragment_user_info layout; the result is cast to this type.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
