/*
 * Abstract binding for the fragmnet_multiple_photos layout. It exposes the MultipleViewModel
 * variable, the included toolbar binding and the RecyclerView list. The inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with that layout id and cast the resulting
 * concrete binding to this type. Only the toolbar is registered as a child binding, while list is
 * a plain view reference.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.ui.home.photomanager.multiple.MultipleViewModel;

public abstract class FragmnetMultiplePhotosBinding extends ViewDataBinding {

	// variables

	@Bindable
	protected MultipleViewModel mViewModel;
	// views
	@NonNull
	public final LayoutToolbarBinding include;
	/**
	 * The list is only exposed for callers to configure; nothing in this binding sets its data.
	 */
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView list;

	// Variable getters
	@Nullable
	public MultipleViewModel getViewModel() {
	    return mViewModel;
	}
	protected FragmnetMultiplePhotosBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
		,com.jalsatra.flank.databinding.LayoutToolbarBinding include
		,androidx.recyclerview.widget.RecyclerView list
		) {
		// localFieldCount is the number of observable slots the subclass registers.
		super(bindingComponent, root_, localFieldCount);
		this.include = include;
		// Registers the toolbar as a child binding so this binding can drive it.
		setContainedBinding(this.include);
		this.list = list;
	}
	//getters and abstract setters
	public abstract void setViewModel(@Nullable MultipleViewModel ViewModel);
	// static bind methods
	@NonNull
    public static FragmnetMultiplePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Overloads without a component use DataBindingUtil's default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
    @Deprecated
	public static FragmnetMultiplePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		return (FragmnetMultiplePhotosBinding) ViewDataBinding.inflateInternal(
			inflater, com.jalsatra.flank.R.layout.fragmnet_multiple_photos, root, attachToRoot, component);
	}
	@NonNull
    public static FragmnetMultiplePhotosBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
    @Deprecated
	public static FragmnetMultiplePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
		// With no parent and attachToRoot false, the inflated view is not attached.
		return (FragmnetMultiplePhotosBinding)ViewDataBinding.inflateInternal(inflater, com.jalsatra.flank.R.layout.fragmnet_multiple_photos, null, false, component);
	}
	@NonNull
    public static FragmnetMultiplePhotosBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
    @Deprecated
	public static FragmnetMultiplePhotosBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		// Expects a view inflated from fragmnet_multiple_photos.
		return (FragmnetMultiplePhotosBinding)bind(component, view, com.jalsatra.flank.R.layout.fragmnet_multiple_photos);
	}
}
