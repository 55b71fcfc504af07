/*
 * Declares the typed binding for the fragment_ta_dynamic layout, exposing the included toolbar
 * binding, the RecyclerView and the SmartRefreshLayout as fields. A subclass stores the
 * TaDynamicViewModel through setViewModel. Every inflate and bind method goes through the data
 * binding library with R.layout.fragment_ta_dynamic, and the forms without a component pass the
 * default component.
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
import com.jalsatra.flank.ui.home.dynamic.TaDynamicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTaDynamicBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refresh;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; it is null until set.
     */
    @Bindable
    protected TaDynamicViewModel mViewModel;

    protected FragmentTaDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, RecyclerView list,
            SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are scheduled through this binding.
        setContainedBinding(this.include);
        this.list = list;
        this.refresh = refresh;
    }

    public abstract void setViewModel(@Nullable TaDynamicViewModel viewModel);

    @Nullable
    public TaDynamicViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTaDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)} in Activities or Fragments
     */
    @Deprecated
    @NonNull
    public static FragmentTaDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ((FragmentTaDynamicBinding)ViewDataBinding.<FragmentTaDynamicBinding>inflateInternal(inflater, R.layout.fragment_ta_dynamic, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentTaDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)} in Activities or Fragments
     */
    @Deprecated
    @NonNull
    public static FragmentTaDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return ((FragmentTaDynamicBinding)ViewDataBinding.<FragmentTaDynamicBinding>inflateInternal(inflater, R.layout.fragment_ta_dynamic, null, false, component));
    }

    public static FragmentTaDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the other version {@link #bind(View)} in Activities or Fragments
     */
    @Deprecated
    public static FragmentTaDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps a view already inflated from fragment_ta_dynamic to its binding instead of
        // inflating a new one.
        return (FragmentTaDynamicBinding)bind(component, view, R.layout.fragment_ta_dynamic);
    }
}
