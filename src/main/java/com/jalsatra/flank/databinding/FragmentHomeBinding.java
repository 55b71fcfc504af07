/*
 * Declares the home screen's layout binding, where each view with an id becomes a public final
 * field and the current HomeViewModel is held as a bindable property. Static factories either
 * inflate fragment_home or attach to a view already inflated from it. FragmentHomeBindingImpl
 * passes its mapped views through this constructor and implements setViewModel so that a new model
 * refreshes the views.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.home.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBar;

    @NonNull
    public final FrameLayout flUserInfoStatus;

    @NonNull
    public final ImageView imgUserInfoExit;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RadioGroup rgTab;

    @NonNull
    public final TextView tvFiltrate;

    @NonNull
    public final TextView tvLocationStatus;

    @NonNull
    public final CheckBox tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserInfoStatus;

    /**
     * Protected so the subclass's setViewModel can store it; getViewModel hands it back unchanged,
     * and it may be null.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch. The views are
     * stored in this fixed order, and several share a type, so swapped arguments would still
     * compile.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flBar
        , FrameLayout flUserInfoStatus
        , ImageView imgUserInfoExit
        , RecyclerView list
        , SmartRefreshLayout refresh
        , RadioGroup rgTab
        , TextView tvFiltrate
        , TextView tvLocationStatus
        , CheckBox tvRight
        , TextView tvTitle
        , TextView tvUserInfoStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBar = flBar;
        this.flUserInfoStatus = flUserInfoStatus;
        this.imgUserInfoExit = imgUserInfoExit;
        this.list = list;
        this.refresh = refresh;
        this.rgTab = rgTab;
        this.tvFiltrate = tvFiltrate;
        this.tvLocationStatus = tvLocationStatus;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.tvUserInfoStatus = tvUserInfoStatus;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. With attachToRoot false, root only lends
        // layout parameters and the inflated view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Kept for callers that pass their own component; inflateInternal inflates fragment_home
        // and returns its binding.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from fragment_home; the cast assumes the library returns
        // this layout's binding type.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
