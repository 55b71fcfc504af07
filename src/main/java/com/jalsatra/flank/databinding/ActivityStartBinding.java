/*
 * Declares the binding type for the start screen layout. It exposes the logo ImageView and a
 * bindable StartViewModel field, and leaves setViewModel to the concrete subclass. Each static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * activity_start layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
import com.jalsatra.flank.ui.start.StartViewModel;

public abstract class ActivityStartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView txLogo;

    @Bindable
    protected StartViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots that the concrete subclass registers.
     */
    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView txLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txLogo = txLogo;
    }
    public abstract void setViewModel(@Nullable StartViewModel ViewModel);

    @Nullable
    public StartViewModel getViewModel() {
        // Returns whatever setViewModel last stored, which is null until a view model is set.
        return mViewModel;
    }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given, attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(
        inflater, R.layout.activity_start, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent container and is not attached anywhere.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(
        inflater, R.layout.activity_start, null, false, component);
  }
  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_start.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
