/*
 * Gives typed access to the single-photo layout: it exposes that layout's PhotoView and a bindable
 * BaseViewModel slot. It offers inflate and bind factories, all of which target
 * R.layout.fragment_single_photo, and leaves setViewModel to the concrete subclass.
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

import com.bm.library.PhotoView;
import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentSinglePhotoBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView photoView;
    /**
     * Returned by getViewModel; the concrete setViewModel only stores it here.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount, because it observes nothing.
     */
    protected FragmentSinglePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSinglePhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSinglePhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and returns the binding
        // for the new tree.
        return ViewDataBinding.<FragmentSinglePhotoBinding>inflateInternal(inflater, R.layout.fragment_single_photo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSinglePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSinglePhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // a parent.
        return ViewDataBinding.<FragmentSinglePhotoBinding>inflateInternal(inflater, R.layout.fragment_single_photo, null, false, component);
    }

    public static FragmentSinglePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSinglePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing fragment_single_photo view tree instead of inflating a new one.
        return (FragmentSinglePhotoBinding)bind(component, view, R.layout.fragment_single_photo);
    }
}
