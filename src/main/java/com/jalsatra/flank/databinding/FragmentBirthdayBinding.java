/*
 * Declares the birthday layout's views and its BirthdayViewModel slot, with static entry points
 * that build a binding from R.layout.fragment_birthday. The inflate overloads create a new view
 * tree; bind wraps a view that is already inflated. A subclass must implement setViewModel and the
 * binding pass.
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
import com.jalsatra.flank.expand.weight.LineAnimView;
import com.jalsatra.flank.ui.start.birthday.BirthdayViewModel;

public abstract class FragmentBirthdayBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final TextView edBirthday;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final LineAnimView laPhone;
    @Bindable
    protected BirthdayViewModel mViewModel;

    /**
     * Views arrive in this order from the subclass after mapping. setContainedBinding makes the
     * toolbar binding a child, so its rebind requests are routed through this binding.
     */
    protected FragmentBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSubmit, TextView edBirthday, LayoutToolbarBinding include,
            LineAnimView laPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edBirthday = edBirthday;
        this.include = include;
        setContainedBinding(this.include);
        this.laPhone = laPhone;
    }

    public abstract void setViewModel(BirthdayViewModel viewModel);

    /**
     * Returns whatever was last set; null before any setViewModel.
     */
    public BirthdayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBirthdayBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The non-deprecated overloads pass the default component from DataBindingUtil, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBirthdayBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBirthdayBinding>inflateInternal(inflater, R.layout.fragment_birthday, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBirthdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBirthdayBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view tree that the caller must
        // add to a parent.
        return ViewDataBinding.<FragmentBirthdayBinding>inflateInternal(inflater, R.layout.fragment_birthday, null, false, component);
    }

    public static FragmentBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_birthday.
        return (FragmentBirthdayBinding)bind(component, view, R.layout.fragment_birthday);
    }
}
