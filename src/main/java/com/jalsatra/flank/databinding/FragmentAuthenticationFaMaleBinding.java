/*
 * Declares the views of the verification status page, the view-model slot, and the factories that
 * inflate or bind R.layout.fragment_authentication_fa_male. The views are a status image, two
 * LinearLayouts, a FrameLayout and the toolbar include. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFaMaleViewModel;

/**
 * Binding for fragment_authentication_fa_male: the verification status page.
 */
public abstract class FragmentAuthenticationFaMaleBinding extends ViewDataBinding {
  /**
   * Final view references filled once by the subclass constructor; nothing in this class writes to
   * them.
   */
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llDef;

  @NonNull
  public final FrameLayout llMaleOverdue;

  @NonNull
  public final LinearLayout llMaleSuccess;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected AuthenticationFaMaleViewModel mViewModel;

  protected FragmentAuthenticationFaMaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStatus,
      LayoutToolbarBinding include,
      LinearLayout llDef,
      FrameLayout llMaleOverdue,
      LinearLayout llMaleSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.include = include;
    // Registers the include as a child binding of this one.
    setContainedBinding(this.include);
    this.llDef = llDef;
    this.llMaleOverdue = llMaleOverdue;
    this.llMaleSuccess = llMaleSuccess;
  }

  public abstract void setViewModel(@Nullable AuthenticationFaMaleViewModel viewModel);

  @Nullable
  public AuthenticationFaMaleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates through the default component; the new view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentAuthenticationFaMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationFaMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationFaMaleBinding>inflateInternal(inflater, R.layout.fragment_authentication_fa_male, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationFaMaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationFaMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationFaMaleBinding>inflateInternal(inflater, R.layout.fragment_authentication_fa_male, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating one.
   */
  public static FragmentAuthenticationFaMaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationFaMaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthenticationFaMaleBinding)bind(component, view, R.layout.fragment_authentication_fa_male);
  }
}
