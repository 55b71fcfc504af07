/*
 * Holds typed references to the message-settings fragment's private-chat checkbox and its included
 * toolbar binding, together with the SettingMessageViewModel bound to them. It offers static
 * factories that inflate or bind R.layout.fragment_message_setting. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated counterpart, which calls
 * ViewDataBinding's inflateInternal or bind. The view model is set through the abstract
 * setViewModel and read back through getViewModel.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.message.setting.SettingMessageViewModel;

public abstract class FragmentMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPrivateChat;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected SettingMessageViewModel mViewModel;

  protected FragmentMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPrivateChat, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivateChat = cbPrivateChat;
    this.include = include;
    // Registers the toolbar binding as a child, so this binding drives its binding passes.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable SettingMessageViewModel viewModel);

  @Nullable
  public SettingMessageViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSettingBinding>inflateInternal(inflater, R.layout.fragment_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSettingBinding>inflateInternal(inflater, R.layout.fragment_message_setting, null, false, component);
  }

  public static FragmentMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for this layout id to this type.
    return (FragmentMessageSettingBinding)bind(component, view, R.layout.fragment_message_setting);
  }
}
