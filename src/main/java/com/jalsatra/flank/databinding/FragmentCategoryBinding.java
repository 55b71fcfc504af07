/*
 * Declares the include and two RecyclerViews of the category screen, plus the view-model slot, and
 * the static factories for fragment_category. Each factory funnels into a ViewDataBinding call
 * keyed by that layout id, leaving view lookup and setViewModel to the concrete binding. The
 * constructor keeps the views it is given and registers the toolbar include as a contained
 * binding.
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
import com.jalsatra.flank.ui.start.information.category.CategoryViewModel;

/**
 * Base binding for fragment_category: the two lists of the profession picker (categories and
 * their items), with a toolbar include.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout; the annotation says it is never null.
     */
    @NonNull
    public final LayoutToolbarBinding include;
    /**
     * Two lists; this class only holds them, and no adapter or data is attached here.
     */
    @NonNull
    public final RecyclerView listCategory;
    @NonNull
    public final RecyclerView listCategoryItem;
    @Bindable
    protected CategoryViewModel mViewModel;

    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding include, RecyclerView listCategory,
            RecyclerView listCategoryItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Marks the include as contained, so its rebind requests are routed through this binding.
        setContainedBinding(this.include);
        this.listCategory = listCategory;
        this.listCategoryItem = listCategoryItem;
    }

    /**
     * Implemented by the concrete binding for fragment_category; accepts null.
     */
    public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

    @Nullable
    public CategoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_category under root, attaching only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_category using the default component.
     */
    public static FragmentCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast because this bind call returns the general ViewDataBinding type.
        return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
    }
}
