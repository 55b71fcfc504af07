/*
 * Exposes the MyRecyclerView list and the tvVip text view of the fragment_vip_bottom layout as
 * typed fields, and holds one bindable VipBottomViewModel. A subclass supplies the setter. The
 * static inflate and bind methods are the ways to get an instance. The variants without a
 * component fill in DataBindingUtil's default and forward to those that take one.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.weight.MyRecyclerView;
import com.jalsatra.flank.ui.myself.vip.VipBottomViewModel;

public abstract class FragmentVipBottomBinding extends ViewDataBinding {
  @NonNull
  public final MyRecyclerView rlList;

  @NonNull
  public final TextView tvVip;

  /**
   * Exposed through getViewModel; the subclass's setViewModel is the only writer.
   */
  @Bindable
  protected VipBottomViewModel mViewModel;

  /**
   * Both views are found by the subclass before this runs; _localFieldCount sizes
   * ViewDataBinding's observable slots.
   */
  protected FragmentVipBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRecyclerView rlList, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlList = rlList;
    this.tvVip = tvVip;
  }

  public abstract void setViewModel(@Nullable VipBottomViewModel viewModel);

  @Nullable
  public VipBottomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_vip_bottom with root as parent, adding it to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBottomBinding>inflateInternal(inflater, R.layout.fragment_vip_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBottomBinding>inflateInternal(inflater, R.layout.fragment_vip_bottom, null, false, component);
  }

  public static FragmentVipBottomBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_vip_bottom; the cast in the component variant
    // assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipBottomBinding)bind(component, view, R.layout.fragment_vip_bottom);
  }
}
