/*
 * Abstract binding for the report screen. It exposes the views as public final fields and holds a
 * ReportViewModel for a subclass to bind. The subclass passes in the views it found and the
 * toolbar binding. The constructor registers that toolbar binding as contained, so rebinds of the
 * two run together. The static inflate and bind overloads produce the binding through
 * ViewDataBinding using R.layout.fragment_report.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.home.info.report.ReportViewModel;

/**
 * Binding for the fragment_report layout: the included toolbar, the four report type rows with
 * their radio buttons, the photo grid and the submit button.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout flType1;

  @NonNull
  public final FrameLayout flType2;

  @NonNull
  public final FrameLayout flType3;

  @NonNull
  public final FrameLayout flType4;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioButton rbType2;

  @NonNull
  public final RadioButton rbType3;

  @NonNull
  public final RadioButton rbType4;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected ReportViewModel mViewModel;

  /**
   * Views follow the three base arguments in field-name order. Four FrameLayout and four
   * RadioButton parameters sit side by side, so a swapped pair would still compile; callers must
   * keep the order.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, FrameLayout flType1, FrameLayout flType2, FrameLayout flType3,
      FrameLayout flType4, LayoutToolbarBinding include, RecyclerView list, RadioButton rbType1,
      RadioButton rbType2, RadioButton rbType3, RadioButton rbType4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.flType1 = flType1;
    this.flType2 = flType2;
    this.flType3 = flType3;
    this.flType4 = flType4;
    this.include = include;
    // From here on, rebind requests from the toolbar binding go through this binding.
    setContainedBinding(this.include);
    this.list = list;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rbType3 = rbType3;
    this.rbType4 = rbType4;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_report.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
