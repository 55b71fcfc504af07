/*
 * Declares the black-list layout's views (the toolbar include, a RecyclerView and a
 * SmartRefreshLayout) and its BlackListViewModel slot. Static inflate and bind entry points create
 * a binding from R.layout.fragment_black_list. A subclass must implement setViewModel and the
 * binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.blacklist.BlackListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBlackListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refresh;
    @Bindable
    protected BlackListViewModel mViewModel;

    /**
     * Views arrive from the subclass after mapping. setContainedBinding makes the toolbar binding
     * a child, so its rebind requests go through this binding.
     */
    protected FragmentBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding include, RecyclerView list, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.list = list;
        this.refresh = refresh;
    }

    public abstract void setViewModel(BlackListViewModel viewModel);

    /**
     * Returns the last model set, or null before any setViewModel.
     */
    public BlackListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBlackListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The non-deprecated overloads use DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlackListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBlackListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlackListBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentBlackListBinding>inflateInternal(inflater, R.layout.fragment_black_list, null, false, component);
    }

    public static FragmentBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBlackListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_black_list.
        return (FragmentBlackListBinding)bind(component, view, R.layout.fragment_black_list);
    }
}
