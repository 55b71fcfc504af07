/*
 * Declares the typed binding for the fragment_select layout. It exposes the submit button, four
 * sex-selection image views, three WheelItemView lists and the included toolbar binding as final
 * fields. It holds the SelectViewModel that a subclass applies to them. Every static inflate and
 * bind overload targets that one layout resource, and callers set the view model after obtaining
 * an instance.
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
import com.jalsatra.flank.expand.weight.wheelview.WheelItemView;
import com.jalsatra.flank.ui.start.select.SelectViewModel;

public abstract class FragmentSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  /**
   * The four image views and the three wheel lists have no expression in this binding; the
   * fragment reaches them only through these fields.
   */
  @NonNull
  public final ImageView imgSexFamale;

  @NonNull
  public final ImageView imgSexMale;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * The WheelItemView fields are exposed so callers can configure the wheels directly.
   */
  @NonNull
  public final WheelItemView listDay;

  @NonNull
  public final WheelItemView listMonth;

  @NonNull
  public final WheelItemView listYears;

  @NonNull
  public final ImageView vSexFamale;

  @NonNull
  public final ImageView vSexMale;

  @Bindable
  protected SelectViewModel mViewModel;

  protected FragmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ImageView imgSexFamale, ImageView imgSexMale,
      LayoutToolbarBinding include, WheelItemView listDay, WheelItemView listMonth,
      WheelItemView listYears, ImageView vSexFamale, ImageView vSexMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imgSexFamale = imgSexFamale;
    this.imgSexMale = imgSexMale;
    this.include = include;
    // Links the toolbar binding to this one, so a rebind the toolbar requests is routed through
    // this binding.
    setContainedBinding(this.include);
    this.listDay = listDay;
    this.listMonth = listMonth;
    this.listYears = listYears;
    this.vSexFamale = vSexFamale;
    this.vSexMale = vSexMale;
  }

  /**
   * Each subclass stores the value, marks it dirty and schedules a rebind; getViewModel only
   * returns it.
   */
  public abstract void setViewModel(@Nullable SelectViewModel viewModel);

  @Nullable
  public SelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component at call time, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSelectBinding>inflateInternal(inflater, R.layout.fragment_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached.
    return ViewDataBinding.<FragmentSelectBinding>inflateInternal(inflater, R.layout.fragment_select, null, false, component);
  }

  public static FragmentSelectBinding bind(@NonNull View view) {
    // Binds an existing hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectBinding)bind(component, view, R.layout.fragment_select);
  }
}
