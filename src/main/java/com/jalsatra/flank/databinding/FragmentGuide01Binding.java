/*
 * Gives typed access to the fragment_guide_01 layout and to the BaseViewModel set on it. The
 * static inflate and bind overloads hand the layout id to ViewDataBinding, using DataBindingUtil's
 * default component when none is passed, and return the concrete subclass the library creates.
 * setViewModel is left to that subclass, and getViewModel reads back the stored field. No views
 * are exposed as fields.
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

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base binding for fragment_guide_01, the first onboarding page: a picture and nothing bound.
 */
public abstract class FragmentGuide01Binding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; getViewModel returns whatever was stored last.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    protected FragmentGuide01Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGuide01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. With attachToRoot true,
        // the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuide01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuide01Binding>inflateInternal(inflater, R.layout.fragment_guide_01, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuide01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuide01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false inflate a detached view, which the caller must add to a
        // hierarchy.
        return ViewDataBinding.<FragmentGuide01Binding>inflateInternal(inflater, R.layout.fragment_guide_01, null, false, component);
    }

    public static FragmentGuide01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuide01Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from fragment_guide_01.
        return (FragmentGuide01Binding)bind(component, view, R.layout.fragment_guide_01);
    }
}
