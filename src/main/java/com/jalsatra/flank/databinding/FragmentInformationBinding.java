/*
 * Gives typed access to fragment_information and to the InformationViewModel set on it. The views
 * are a submit text view, two check boxes, the tvInfo edit text, several text views and a nested
 * LayoutToolbarBinding. Instances come from inflate or bind, which pass the layout id to
 * ViewDataBinding and use DataBindingUtil's default component when none is given. The concrete
 * subclass implements setViewModel, and getViewModel returns the stored field.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.start.information.InformationViewModel;

/**
 * Base binding for fragment_information: the profile form of the sign-up chain, with a toolbar
 * include.
 */
public abstract class FragmentInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final CheckBox cbIsWachat;
    @NonNull
    public final CheckBox cbUserAgreement;
    /**
     * A binding, not a view, so the toolbar's own views are reached through include.
     */
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final EditText tvInfo;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvMoreUser;
    @NonNull
    public final TextView tvUserAgreement;
    @Bindable
    protected InformationViewModel mViewModel;

    protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSubmit, CheckBox cbIsWachat, CheckBox cbUserAgreement,
            LayoutToolbarBinding include, TextView tvCount, EditText tvInfo, TextView tvMore,
            TextView tvMoreUser, TextView tvUserAgreement) {
        // super has to run first so the base class is set up before include is registered with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbIsWachat = cbIsWachat;
        this.cbUserAgreement = cbUserAgreement;
        this.include = include;
        // setContainedBinding makes include hand its rebind requests to this binding, so they run
        // in this binding's pass. It needs include assigned first, as the line above does.
        setContainedBinding(this.include);
        this.tvCount = tvCount;
        this.tvInfo = tvInfo;
        this.tvMore = tvMore;
        this.tvMoreUser = tvMoreUser;
        this.tvUserAgreement = tvUserAgreement;
    }

    public abstract void setViewModel(@Nullable InformationViewModel viewModel);

    @Nullable
    public InformationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the view is inflated detached, and the caller adds it to a
        // hierarchy.
        return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
    }

    public static FragmentInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast is valid only when that view was inflated from
        // fragment_information.
        return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
    }
}
