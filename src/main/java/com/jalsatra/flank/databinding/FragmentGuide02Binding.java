/*
 * Gives typed access to the fragment_guide_02 layout and to the BaseViewModel set on it. The
 * inflate and bind overloads pass the layout id to ViewDataBinding, using DataBindingUtil's
 * default component when none is supplied, and return the concrete subclass. That subclass
 * implements setViewModel, and getViewModel returns the stored field. The layout exposes no views
 * as fields.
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
 * Base binding for fragment_guide_02, the second onboarding page: a picture and nothing bound.
 */
public abstract class FragmentGuide02Binding extends ViewDataBinding {
    /**
     * Holds the last model given to setViewModel, and null before any call.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    protected FragmentGuide02Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGuide02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component through the four-argument form. If attachToRoot is true, the
        // new root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuide02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuide02Binding>inflateInternal(inflater, R.layout.fragment_guide_02, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuide02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuide02Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the returned root view is not yet in
        // any hierarchy.
        return ViewDataBinding.<FragmentGuide02Binding>inflateInternal(inflater, R.layout.fragment_guide_02, null, false, component);
    }

    public static FragmentGuide02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuide02Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast is valid only for a view inflated from
        // fragment_guide_02.
        return (FragmentGuide02Binding)bind(component, view, R.layout.fragment_guide_02);
    }
}
