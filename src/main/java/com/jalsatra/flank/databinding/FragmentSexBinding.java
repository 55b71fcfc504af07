/*
 * Gives typed access to the sex-selection layout. It holds final references to the layout's views,
 * including the included toolbar binding, and a bindable SexViewModel slot. Instances come from
 * the inflate and bind factories, which all resolve to R.layout.fragment_sex. The concrete
 * subclass supplies setViewModel and does the actual binding.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.start.sex.SexViewModel;

public abstract class FragmentSexBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ImageView imgFemale;
    @NonNull
    public final ImageView imgMale;
    @NonNull
    public final ImageView imgSelectFemale;
    @NonNull
    public final ImageView imgSelectMale;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final FrameLayout llFemale;
    @NonNull
    public final FrameLayout llMale;
    @Bindable
    protected SexViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the subclass
     * passes 1, for the toolbar include.
     */
    protected FragmentSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSubmit, ImageView imgFemale, ImageView imgMale, ImageView imgSelectFemale,
        ImageView imgSelectMale, LayoutToolbarBinding include, FrameLayout llFemale,
        FrameLayout llMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.imgFemale = imgFemale;
        this.imgMale = imgMale;
        this.imgSelectFemale = imgSelectFemale;
        this.imgSelectMale = imgSelectMale;
        this.include = include;
        // Registers the toolbar binding as a child of this binding, so the base class treats it as
        // part of this binding's hierarchy.
        setContainedBinding(this.include);
        this.llFemale = llFemale;
        this.llMale = llMale;
    }

    public abstract void setViewModel(@Nullable SexViewModel viewModel);

    @Nullable
    public SexViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_sex under root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<FragmentSexBinding>inflateInternal(inflater, R.layout.fragment_sex, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a parent and is not
        // attached.
        return ViewDataBinding.<FragmentSexBinding>inflateInternal(inflater, R.layout.fragment_sex, null, false, component);
    }

    public static FragmentSexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSexBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated fragment_sex view tree instead of inflating a new one; the
        // result is cast to this type.
        return (FragmentSexBinding)bind(component, view, R.layout.fragment_sex);
    }
}
