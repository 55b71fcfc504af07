/*
 * Declares the binding type for the fragment_auth_manager layout. Its only exposed view is an
 * included toolbar binding, alongside a bindable AuthManagerViewModel slot that a subclass fills
 * through setViewModel. The constructor stores the toolbar binding and links it to this one as a
 * contained binding. The static helpers without a component argument pass DataBindingUtil's
 * default component to the overloads that inflate or bind the layout.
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
import com.jalsatra.flank.ui.myself.authentication.male.manager.AuthManagerViewModel;

public abstract class FragmentAuthManagerBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @Bindable
    protected AuthManagerViewModel mViewModel;

    protected FragmentAuthManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding include
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the toolbar binding as contained by this one, so rebind requests from the
        // toolbar binding are routed through this binding.
        setContainedBinding(this.include);
    }

    public abstract void setViewModel(@Nullable AuthManagerViewModel viewModel);

    @Nullable
    public AuthManagerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAuthManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated root is added to root only when attachToRoot is true; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAuthManagerBinding>inflateInternal(inflater, R.layout.fragment_auth_manager, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAuthManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<FragmentAuthManagerBinding>inflateInternal(inflater, R.layout.fragment_auth_manager, null, false, component);
    }
    @NonNull
    public static FragmentAuthManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an inflated fragment_auth_manager layout; the result
        // is cast to this binding type.
        return (FragmentAuthManagerBinding)bind(component, view, R.layout.fragment_auth_manager);
    }
}
