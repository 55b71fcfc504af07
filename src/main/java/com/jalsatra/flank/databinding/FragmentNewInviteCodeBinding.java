/*
 * Abstract binding for the invitation code step. It holds the submit button, the code field and
 * the included toolbar's binding, plus an InviteNewCodeViewModel for a subclass to bind. The
 * constructor registers the toolbar binding as contained. The static inflate and bind overloads
 * all resolve R.layout.fragment_new_invite_code through ViewDataBinding.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.start.newcode.InviteNewCodeViewModel;

/**
 * Base binding for fragment_new_invite_code: the optional invitation code of the profile
 * wizard and its submit button, with a toolbar include.
 */
public abstract class FragmentNewInviteCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText edCode;
    @NonNull
    public final LayoutToolbarBinding include;
    /**
     * Null until setViewModel runs; the subclass's bindings and getViewModel read it.
     */
    @Bindable
    protected InviteNewCodeViewModel mViewModel;

    protected FragmentNewInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSubmit, EditText edCode, LayoutToolbarBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edCode = edCode;
        this.include = include;
        // Routes the toolbar binding's rebind requests through this binding, so both run in one
        // pass.
        setContainedBinding(this.include);
    }

    public abstract void setViewModel(@Nullable InviteNewCodeViewModel viewModel);

    @Nullable
    public InviteNewCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_new_invite_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller adds getRoot() to its container.
        return ViewDataBinding.<FragmentNewInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_new_invite_code, null, false, component);
    }

    public static FragmentNewInviteCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_new_invite_code.
        return (FragmentNewInviteCodeBinding)bind(component, view, R.layout.fragment_new_invite_code);
    }
}
