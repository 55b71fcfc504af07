/*
 * Gives typed access to the fragment_guide_04 layout, including its btnSubmit text view, and to
 * the BaseViewModel set on it. inflate and bind pass the layout id to ViewDataBinding, using
 * DataBindingUtil's default component when none is supplied, and return the concrete subclass.
 * That subclass implements setViewModel and supplies the button found by id to this constructor.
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

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base binding for fragment_guide_04, the last onboarding page: a picture and the button that
 * ends onboarding.
 */
public abstract class FragmentGuide04Binding extends ViewDataBinding {
    /**
     * Final and non-null, set once in the constructor from the view with id btn_submit. Callers
     * can use it as soon as inflate or bind returns.
     */
    @NonNull
    public final TextView btnSubmit;
    /**
     * Null until setViewModel stores a model; getViewModel returns it.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    protected FragmentGuide04Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGuide04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component. If attachToRoot is true, the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuide04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuide04Binding>inflateInternal(inflater, R.layout.fragment_guide_04, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuide04Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuide04Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root is detached when returned.
        return ViewDataBinding.<FragmentGuide04Binding>inflateInternal(inflater, R.layout.fragment_guide_04, null, false, component);
    }

    public static FragmentGuide04Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuide04Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_guide_04.
        return (FragmentGuide04Binding)bind(component, view, R.layout.fragment_guide_04);
    }
}
