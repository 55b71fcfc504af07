/*
 * Exposes the single ivVip image view of the fragment_vip_head layout and holds one bindable
 * VipManagerViewModel, leaving its setter to a subclass. Instances come from the static inflate or
 * bind methods. Those without a component pass DataBindingUtil's default one on to the variants
 * that take it.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.vip.VipManagerViewModel;

public abstract class FragmentVipHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  /**
   * getViewModel returns this; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected VipManagerViewModel mViewModel;

  /**
   * The subclass finds ivVip in the inflated tree and passes the observable slot count it needs.
   */
  protected FragmentVipHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
  }

  public abstract void setViewModel(@Nullable VipManagerViewModel viewModel);

  @Nullable
  public VipManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_vip_head with root as parent, adding it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipHeadBinding>inflateInternal(inflater, R.layout.fragment_vip_head, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipHeadBinding>inflateInternal(inflater, R.layout.fragment_vip_head, null, false, component);
  }

  public static FragmentVipHeadBinding bind(@NonNull View view) {
    // Wraps an existing fragment_vip_head tree; the cast in the component variant assumes the view
    // came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipHeadBinding)bind(component, view, R.layout.fragment_vip_head);
  }
}
