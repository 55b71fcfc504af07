/*
 * Gives typed access to the fragment_guide layout: a ViewPager, a WormDotsIndicator, and the
 * GuideViewModel set on it. inflate and bind pass the layout id to ViewDataBinding, using
 * DataBindingUtil's default component when none is given, and return the concrete subclass.
 * setViewModel belongs to that subclass, and getViewModel reads the stored field.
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
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.start.guide.GuideViewModel;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Base binding for fragment_guide: the onboarding pager and its dots indicator.
 */
public abstract class FragmentGuideBinding extends ViewDataBinding {
    /**
     * Both views are final and set once in the constructor. Nothing in this class connects
     * indicator to viewPager.
     */
    @NonNull
    public final WormDotsIndicator indicator;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected GuideViewModel mViewModel;

    protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WormDotsIndicator indicator, ViewPager viewPager) {
        // super must come first; the local field count sets how many observable slots the base
        // class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable GuideViewModel viewModel);

    @Nullable
    public GuideViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true, the inflated root is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the returned binding's root is detached.
        return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
    }

    public static FragmentGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an inflated view; the cast is valid only for a view from fragment_guide.
        return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
    }
}
