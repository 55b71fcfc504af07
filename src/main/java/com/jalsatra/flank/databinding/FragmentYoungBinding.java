/*
 * Abstract binding for the fragment_young layout. It holds the YoungViewModel variable and the
 * included toolbar binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_young, and these return the
 * concrete subclass, which is then cast here.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.ui.home.young.YoungViewModel;

public abstract class FragmentYoungBinding extends ViewDataBinding {

	// variables

	@Bindable
	protected YoungViewModel mViewModel;
	// views
	@NonNull
	public final LayoutToolbarBinding include;

	// Variable getters
	@Nullable
	public YoungViewModel getViewModel() {
	    return mViewModel;
	}
	/**
	 * localFieldCount is the number of observable slots the subclass registers.
	 */
	protected FragmentYoungBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
		,com.jalsatra.flank.databinding.LayoutToolbarBinding include
		) {
		super(bindingComponent, root_, localFieldCount);
		this.include = include;
		// Registers the toolbar as a child binding of this one, so the parent can drive it.
		setContainedBinding(this.include);
	}
	//getters and abstract setters
	public abstract void setViewModel(@Nullable YoungViewModel ViewModel);
	// static bind methods
	@NonNull
    public static FragmentYoungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Overloads without a component use DataBindingUtil's default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
    @Deprecated
	public static FragmentYoungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		return (FragmentYoungBinding) ViewDataBinding.inflateInternal(
			inflater, com.jalsatra.flank.R.layout.fragment_young, root, attachToRoot, component);
	}
	@NonNull
    public static FragmentYoungBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
    @Deprecated
	public static FragmentYoungBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
		// With no parent and attachToRoot false, the inflated view is not attached anywhere.
		return (FragmentYoungBinding)ViewDataBinding.inflateInternal(inflater, com.jalsatra.flank.R.layout.fragment_young, null, false, component);
	}
	@NonNull
    public static FragmentYoungBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
    @Deprecated
	public static FragmentYoungBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		// Expects a view inflated from fragment_young; the result is cast to this type.
		return (FragmentYoungBinding)bind(component, view, com.jalsatra.flank.R.layout.fragment_young);
	}
}
