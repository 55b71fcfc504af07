/*
 * Declares the typed binding for the fragment_search_location_info layout. It holds final
 * references to the search box, the included toolbar binding and the list, plus the bindable view
 * model that a generated subclass stores through setViewModel. The static inflate and bind methods
 * all hand the layout id to ViewDataBinding, which builds the concrete subclass, so callers never
 * construct it directly.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.dynamic.submit.search.SearchLocationInfoViewModel;

/**
 * Binding for the fragment_search_location_info layout: the included toolbar, the search box and
 * the list of places.
 */
public abstract class FragmentSearchLocationInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView list;

  /**
   * Written only by the subclass's setViewModel and read back unchanged by getViewModel.
   */
  @Bindable
  protected SearchLocationInfoViewModel mViewModel;

  protected FragmentSearchLocationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSearch, LayoutToolbarBinding include, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.include = include;
    // Registers the toolbar binding as contained in this one, so it is treated as a child of this
    // binding.
    setContainedBinding(this.include);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable SearchLocationInfoViewModel viewModel);

  @Nullable
  public SearchLocationInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLocationInfoBinding>inflateInternal(inflater, R.layout.fragment_search_location_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied and nothing is
    // attached.
    return ViewDataBinding.<FragmentSearchLocationInfoBinding>inflateInternal(inflater, R.layout.fragment_search_location_info, null, false, component);
  }

  public static FragmentSearchLocationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLocationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentSearchLocationInfoBinding)bind(component, view, R.layout.fragment_search_location_info);
  }
}
