/*
 * Typed binding for the fragment_billing_record layout, exposing the back icon, the toolbar, the
 * right-hand and title text views and the view pager, and holding the BillingRecordsViewModel that
 * drives them. Its static inflate and bind factories all pass R.layout.fragment_billing_record to
 * ViewDataBinding, and the overloads without a component argument fill in the default one.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.wallet.billingrecords.BillingRecordsViewModel;

public abstract class FragmentBillingRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected BillingRecordsViewModel mViewModel;

  /**
   * The view arguments come from slots already found in the inflated layout. They are stored as
   * given, and no included layout is linked here.
   */
  protected FragmentBillingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, Toolbar toolbar, TextView tvRightText, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. The titles, radio states
   * and click commands refresh on the next pass.
   */
  public abstract void setViewModel(@Nullable BillingRecordsViewModel viewModel);

  @Nullable
  public BillingRecordsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBillingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<FragmentBillingRecordBinding>inflateInternal(inflater, R.layout.fragment_billing_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentBillingRecordBinding>inflateInternal(inflater, R.layout.fragment_billing_record, null, false, component);
  }

  public static FragmentBillingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout. The cast relies on the layout id
    // matching.
    return (FragmentBillingRecordBinding)bind(component, view, R.layout.fragment_billing_record);
  }
}
