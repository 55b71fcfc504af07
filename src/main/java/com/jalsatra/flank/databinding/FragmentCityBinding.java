/*
 * Gives typed access to the views of R.layout.fragment_city and to the CityViewModel bound to that
 * layout. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The concrete subclass supplies setViewModel. The constructor registers the
 * included toolbar binding as a contained binding.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.start.information.city.CityViewModel;

public abstract class FragmentCityBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout. The constructor passes it to setContainedBinding, so
   * it must be non-null at construction.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listCity;

  @NonNull
  public final RecyclerView listProvince;

  /**
   * Holds the last value given to setViewModel. It is null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected CityViewModel mViewModel;

  protected FragmentCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView list, RecyclerView listCity,
      RecyclerView listProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained by this one. It runs after the assignment because
    // it reads this.include.
    setContainedBinding(this.include);
    this.list = list;
    this.listCity = listCity;
    this.listProvince = listProvince;
  }

  /**
   * The subclass stores the value, raises its dirty bit, notifies id 3 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CityViewModel viewModel);

  @Nullable
  public CityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, null, false, component);
  }

  public static FragmentCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_city, because the binding is looked up
    // by that layout id.
    return (FragmentCityBinding)bind(component, view, R.layout.fragment_city);
  }
}
