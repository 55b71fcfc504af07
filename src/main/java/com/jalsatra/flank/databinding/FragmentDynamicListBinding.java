/*
 * Declares the typed binding for the fragment_dynamic_list layout. It holds five layout views as
 * final fields and a bindable DynamicListViewModel, and leaves setViewModel to a concrete
 * subclass. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass R.layout.fragment_dynamic_list to
 * the base class's inflateInternal or bind and cast the result to this type.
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
import com.jalsatra.flank.ui.dynamic.list.DynamicListViewModel;

public abstract class FragmentDynamicListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout maincollapsing;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected DynamicListViewModel mViewModel;

    /**
     * Each view is assigned once here from the subclass's bindings array and never reassigned;
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected FragmentDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.youth.banner.Banner banner
        , androidx.recyclerview.widget.RecyclerView list
        , com.google.android.material.appbar.CollapsingToolbarLayout maincollapsing
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.list = list;
        this.maincollapsing = maincollapsing;
        this.refresh = refresh;
    }
    public abstract void setViewModel(@Nullable DynamicListViewModel ViewModel);
    @Nullable
    public DynamicListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The parent supplies layout parameters, and attachToRoot decides whether the inflated root is
     * also added to it.
     */
    @NonNull
    public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object for
     * receiving custom DataBindingComponent implementations.
     */
    @Deprecated
    @NonNull
    public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDynamicListBinding)inflateInternal(inflater, R.layout.fragment_dynamic_list, root, attachToRoot, component);
    }
    /**
     * This form inflates with no parent and without attaching, so the caller must add the root
     * view to a container itself.
     */
    @NonNull
    public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object for
     * receiving custom DataBindingComponent implementations.
     */
    @Deprecated
    @NonNull
    public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentDynamicListBinding)inflateInternal(inflater, R.layout.fragment_dynamic_list, null, false, component);
    }
    /**
     * Binds to a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static FragmentDynamicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object for
     * receiving custom DataBindingComponent implementations.
     */
    @Deprecated
    public static FragmentDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDynamicListBinding)bind(component, view, R.layout.fragment_dynamic_list);
    }
}
