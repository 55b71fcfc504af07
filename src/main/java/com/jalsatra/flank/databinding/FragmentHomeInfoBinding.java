/*
 * Declares the layout binding for the home info screen. Twenty views with ids in
 * fragment_home_info become public final fields, among them a circular image, a photo manager
 * layout, a refresh layout, a scroll view and a toolbar. The current HomeInfoViewModel is kept as
 * a bindable property. Static inflate and bind factories create or attach the binding, using the
 * default binding component unless one is passed, and a subclass supplies setViewModel and the
 * constructor arguments.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.weight.CircleImageView;
import com.jalsatra.flank.expand.weight.photomanager.PhotoManagerLayout;
import com.jalsatra.flank.ui.home.info.HomeInfoViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flEmptyPhoto;

    @NonNull
    public final ImageView imgAuth;

    @NonNull
    public final CircleImageView imgAvator;

    @NonNull
    public final ImageView imgChat;

    @NonNull
    public final ImageView imgVoice;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBlur;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llAskManager;

    @NonNull
    public final LinearLayout llLockManager;

    @NonNull
    public final LinearLayout llMangerDynamic;

    @NonNull
    public final PhotoManagerLayout photoManagerLayout;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWechat;

    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected HomeInfoViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will watch. The
     * twenty views follow in a fixed order that callers must match exactly, since many share a
     * type and a swap would still compile.
     */
    protected FragmentHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flEmptyPhoto
        , ImageView imgAuth
        , CircleImageView imgAvator
        , ImageView imgChat
        , ImageView imgVoice
        , ImageView ivBack
        , ImageView ivBlur
        , ImageView ivRightIcon
        , ImageView ivVip
        , LinearLayout llAskManager
        , LinearLayout llLockManager
        , LinearLayout llMangerDynamic
        , PhotoManagerLayout photoManagerLayout
        , SmartRefreshLayout refresh
        , NestedScrollView scrollView
        , Toolbar toolbar
        , TextView tvLike
        , TextView tvSex
        , TextView tvTitle
        , TextView tvWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flEmptyPhoto = flEmptyPhoto;
        this.imgAuth = imgAuth;
        this.imgAvator = imgAvator;
        this.imgChat = imgChat;
        this.imgVoice = imgVoice;
        this.ivBack = ivBack;
        this.ivBlur = ivBlur;
        this.ivRightIcon = ivRightIcon;
        this.ivVip = ivVip;
        this.llAskManager = llAskManager;
        this.llLockManager = llLockManager;
        this.llMangerDynamic = llMangerDynamic;
        this.photoManagerLayout = photoManagerLayout;
        this.refresh = refresh;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvLike = tvLike;
        this.tvSex = tvSex;
        this.tvTitle = tvTitle;
        this.tvWechat = tvWechat;
    }

    /**
     * Abstract, so the concrete binding decides which views to refresh when the model changes.
     */
    public abstract void setViewModel(@Nullable HomeInfoViewModel viewModel);

    @Nullable
    public HomeInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Default component. With attachToRoot false, the root only lends layout parameters and
        // the new view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Kept for callers that pass their own component; inflateInternal inflates
        // fragment_home_info and returns its binding.
        return ViewDataBinding.<FragmentHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_home_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view gets no parent layout parameters and is returned detached.
        return ViewDataBinding.<FragmentHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_home_info, null, false, component);
    }

    public static FragmentHomeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_home_info; the cast assumes the
        // library returns this layout's binding type.
        return (FragmentHomeInfoBinding)bind(component, view, R.layout.fragment_home_info);
    }
}
