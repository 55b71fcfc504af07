/*
 * Declares the fragment_invite_code binding type: public fields for the two buttons, the code
 * EditText and the toolbar include, a bindable mViewModel slot, and static inflate and bind entry
 * points. The short overloads add DataBindingUtil's default component and call their deprecated
 * twins, which pass the layout id to ViewDataBinding. FragmentInviteCodeBindingImpl implements
 * setViewModel and the two-way binding, storing into mViewModel, which getViewModel returns.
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
import com.jalsatra.flank.ui.start.invitecode.InviteCodeViewModel;

/**
 * Base binding for fragment_invite_code: the code input, the submit and apply buttons, with a
 * toolbar include.
 */
public abstract class FragmentInviteCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAsk;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText edCode;
    @NonNull
    public final LayoutToolbarBinding include;
    /**
     * Null until the subclass's setViewModel stores a model; that setter reports property id 3.
     */
    @Bindable
    protected InviteCodeViewModel mViewModel;

    /**
     * _localFieldCount sizes the observed-object table; the subclass passes 2.
     */
    protected FragmentInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnAsk, TextView btnSubmit, EditText edCode, LayoutToolbarBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAsk = btnAsk;
        this.btnSubmit = btnSubmit;
        this.edCode = edCode;
        this.include = include;
        // Registering the include as contained lets its rebinds run through this binding's passes.
        setContainedBinding(this.include);
    }

    public abstract void setViewModel(@Nullable InviteCodeViewModel viewModel);

    @Nullable
    public InviteCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_invite_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached; the caller must add getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_invite_code, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_invite_code instead of inflating anew.
     */
    public static FragmentInviteCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInviteCodeBinding)bind(component, view, R.layout.fragment_invite_code);
    }
}
