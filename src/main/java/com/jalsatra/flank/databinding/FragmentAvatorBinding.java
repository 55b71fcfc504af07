/*
 * Typed view binding for the fragment_avator layout. It exposes the submit text view, the avatar
 * image and the included toolbar binding as final fields, and holds the AvatorViewModel that the
 * concrete subclass reads when it rebinds. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_avator, so the object returned
 * is whichever binding class is registered for that layout.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.start.avator.AvatorViewModel;

public abstract class FragmentAvatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected AvatorViewModel mViewModel;

  protected FragmentAvatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ImageView imgAvatar, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imgAvatar = imgAvatar;
    this.include = include;
    // Links the included toolbar binding to this one, so the toolbar's rebind requests are routed
    // through this binding.
    setContainedBinding(this.include);
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Passing null clears the
   * click command and the toolbar model on the next pass.
   */
  public abstract void setViewModel(@Nullable AvatorViewModel viewModel);

  @Nullable
  public AvatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvatorBinding>inflateInternal(inflater, R.layout.fragment_avator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvatorBinding>inflateInternal(inflater, R.layout.fragment_avator, null, false, component);
  }

  public static FragmentAvatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAvatorBinding)bind(component, view, R.layout.fragment_avator);
  }
}
