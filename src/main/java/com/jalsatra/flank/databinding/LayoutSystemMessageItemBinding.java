/*
 * Abstract binding for the layout_system_message_item layout. It exposes a
 * SystemMessageItemViewModel variable and five views: an icon, content, date and title texts, and
 * a tips view. There is no included binding, so the constructor only stores the view references.
 * The static overloads all end in ViewDataBinding.inflateInternal or bind with the layout id and
 * cast the resulting concrete binding to this type.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.ui.message.system.adapter.SystemMessageItemViewModel;

public abstract class LayoutSystemMessageItemBinding extends ViewDataBinding {

	// variables

	@Bindable
	protected SystemMessageItemViewModel mViewModel;
	// views
	@NonNull
	public final android.widget.ImageView imgIcon;
	@NonNull
	public final android.widget.TextView tvContent;
	@NonNull
	public final android.widget.TextView tvDate;
	@NonNull
	public final android.widget.TextView tvTitle;
	/**
	 * Typed as a plain View, so callers can only use View members on it.
	 */
	@NonNull
	public final android.view.View viewMsgTips;

	// Variable getters
	@Nullable
	public SystemMessageItemViewModel getViewModel() {
	    return mViewModel;
	}
	/**
	 * Views arrive in the order imgIcon, tvContent, tvDate, tvTitle, viewMsgTips; a subclass
	 * passing them in another order would swap the fields.
	 */
	protected LayoutSystemMessageItemBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
		,android.widget.ImageView imgIcon
		,android.widget.TextView tvContent
		,android.widget.TextView tvDate
		,android.widget.TextView tvTitle
		,android.view.View viewMsgTips
		) {
		super(bindingComponent, root_, localFieldCount);
		this.imgIcon = imgIcon;
		this.tvContent = tvContent;
		this.tvDate = tvDate;
		this.tvTitle = tvTitle;
		this.viewMsgTips = viewMsgTips;
	}
	//getters and abstract setters
	public abstract void setViewModel(@Nullable SystemMessageItemViewModel ViewModel);
	// static bind methods
	@NonNull
    public static LayoutSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Overloads without a component use DataBindingUtil's default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
    @Deprecated
	public static LayoutSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		return (LayoutSystemMessageItemBinding) ViewDataBinding.inflateInternal(
			inflater, com.jalsatra.flank.R.layout.layout_system_message_item, root, attachToRoot, component);
	}
	@NonNull
    public static LayoutSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
    @Deprecated
	public static LayoutSystemMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
		// With no parent and attachToRoot false, the item view is not attached.
		return (LayoutSystemMessageItemBinding)ViewDataBinding.inflateInternal(inflater, com.jalsatra.flank.R.layout.layout_system_message_item, null, false, component);
	}
	@NonNull
    public static LayoutSystemMessageItemBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
    @Deprecated
	public static LayoutSystemMessageItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		// Expects a view inflated from layout_system_message_item; the result is cast to this
		// type.
		return (LayoutSystemMessageItemBinding)bind(component, view, com.jalsatra.flank.R.layout.layout_system_message_item);
	}
}
