/*
 * Declares the view fields and view-model slot for the invite-code form layout, along with the
 * static factories that inflate or bind it. Subclasses supply setViewModel. The overloads without
 * a component pass DataBindingUtil's default component, and all of them end in ViewDataBinding's
 * inflateInternal or bind for R.layout.fragment_ask_invite_code.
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
import com.jalsatra.flank.ui.start.invitecode.ask.AskInviteCodeViewModel;

/**
 * Base binding for fragment_ask_invite_code: the invitation-code request form (city, channel,
 * referee) with a toolbar include.
 */
public abstract class FragmentAskInviteCodeBinding extends ViewDataBinding {
    /**
     * Final view references filled once by the subclass constructor; tvChannel and tvName are
     * editable, tvAddress and btnSubmit are TextViews.
     */
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final EditText tvChannel;
    @NonNull
    public final EditText tvName;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel; null until one is
     * set.
     */
    @Bindable
    protected AskInviteCodeViewModel mViewModel;

    protected FragmentAskInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSubmit, LayoutToolbarBinding include, TextView tvAddress,
            EditText tvChannel, EditText tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.include = include;
        // Registers the toolbar include as a child binding of this one.
        setContainedBinding(this.include);
        this.tvAddress = tvAddress;
        this.tvChannel = tvChannel;
        this.tvName = tvName;
    }

    public abstract void setViewModel(@Nullable AskInviteCodeViewModel viewModel);

    @Nullable
    public AskInviteCodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component; root supplies layout params, and the view is
     * attached to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentAskInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAskInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAskInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_ask_invite_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAskInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAskInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAskInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_ask_invite_code, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentAskInviteCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAskInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAskInviteCodeBinding)bind(component, view, R.layout.fragment_ask_invite_code);
    }
}
