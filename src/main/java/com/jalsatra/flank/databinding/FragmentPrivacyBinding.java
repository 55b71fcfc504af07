/*
 * Abstract binding for the fragment_privacy layout, exposing two named CheckBoxes and the included
 * toolbar binding as public fields and holding the bindable PrivacyViewModel. Static factories
 * inflate the layout or bind an existing view using the default binding component unless one is
 * passed; the concrete subclass implements setViewModel and the two-way checkbox binding.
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
import com.jalsatra.flank.ui.myself.setting.privacy.PrivacyViewModel;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDistanceHide;

  @NonNull
  public final CheckBox cbIsInvisible;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected PrivacyViewModel mViewModel;

  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDistanceHide, CheckBox cbIsInvisible, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDistanceHide = cbDistanceHide;
    this.cbIsInvisible = cbIsInvisible;
    // The include is registered as a contained binding immediately, so its rebind requests go
    // through this binding.
    this.include = include;
    setContainedBinding(this.include);
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; with a null model every
   * bound checkbox ends up unchecked.
   */
  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the returned root view detached.
   */
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  /**
   * The view passed in must have been inflated from fragment_privacy.
   */
  public static FragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
