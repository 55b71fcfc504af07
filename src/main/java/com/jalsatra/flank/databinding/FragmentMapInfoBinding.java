/*
 * Binds the fragment_map_info layout to a map view, an address text view and a BaseViewModel
 * variable. Every inflate overload ends in inflateInternal with this layout id, and bind wraps a
 * view already inflated from it. Both hand back the concrete subclass that the data binding
 * runtime pairs with the layout. The view fields are fixed once the constructor runs, while the
 * view model is stored by the subclass through setViewModel and read back through getViewModel.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentMapInfoBinding extends ViewDataBinding
{
	@NonNull
	public final MapView mapView;

	@NonNull
	public final TextView tvAddress;

	@Bindable
	protected BaseViewModel mViewModel;

	/**
	 * Receives views the subclass has already located, so it does no lookup itself;
	 * _localFieldCount tells the base class how many observable fields to track.
	 */
	protected FragmentMapInfoBinding(final Object _bindingComponent, final View _root,
		final int _localFieldCount, final MapView _mapView, final TextView _tvAddress)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.mapView = _mapView;
		this.tvAddress = _tvAddress;
	}

	public abstract void setViewModel(@Nullable final BaseViewModel _viewModel);

	@Nullable
	public BaseViewModel getViewModel()
	{
		return mViewModel;
	}

	@NonNull
	public static FragmentMapInfoBinding inflate(@NonNull final LayoutInflater _inflater,
		@Nullable final ViewGroup _root, final boolean _attachToRoot)
	{
		// Delegates with the process-wide default component, so callers need not supply one.
		return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMapInfoBinding inflate(@NonNull final LayoutInflater _inflater,
		@Nullable final ViewGroup _root, final boolean _attachToRoot,
		@Nullable final Object _component)
	{
		return ViewDataBinding.<FragmentMapInfoBinding>inflateInternal(_inflater,
			R.layout.fragment_map_info, _root, _attachToRoot, _component);
	}

	@NonNull
	public static FragmentMapInfoBinding inflate(@NonNull final LayoutInflater _inflater)
	{
		// Inflates with no parent, so no container layout params are applied and the result is not
		// attached anywhere.
		return inflate(_inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMapInfoBinding inflate(@NonNull final LayoutInflater _inflater,
		@Nullable final Object _component)
	{
		return ViewDataBinding.<FragmentMapInfoBinding>inflateInternal(_inflater,
			R.layout.fragment_map_info, null, false, _component);
	}

	@NonNull
	public static FragmentMapInfoBinding bind(@NonNull final View _view)
	{
		return bind(_view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMapInfoBinding bind(@NonNull final View _view,
		@Nullable final Object _component)
	{
		// The view must be the root of a fragment_map_info inflation; the runtime's result is cast
		// to this type.
		return ((FragmentMapInfoBinding)bind(_component, _view, R.layout.fragment_map_info));
	}
}
