/*
 * Binds the fragment_map_select layout to a search field, a list and a map view, plus a
 * BaseViewModel variable. The inflate overloads all reach inflateInternal with this layout id,
 * while bind attaches to a view already inflated from it. Both return the concrete subclass the
 * runtime pairs with the layout. Views are fixed at construction; the model is written only
 * through the subclass's setViewModel and read through getViewModel.
 */
package com.jalsatra.flank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentMapSelectBinding extends ViewDataBinding
{
	@NonNull
	public final EditText edSearch;

	/**
	 * Annotated nullable, unlike the other two views, so callers should check it before use.
	 */
	@Nullable
	public final RecyclerView list;

	@NonNull
	public final MapView mapView;

	@Bindable
	protected BaseViewModel mViewModel;

	/**
	 * The parent constructor runs first; the three views, already located by the subclass, are
	 * then stored in declaration order.
	 */
	protected FragmentMapSelectBinding(final Object _bindingComponent, final View _root,
		final int _localFieldCount, final EditText _edSearch, final RecyclerView _list,
		final MapView _mapView)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.edSearch = _edSearch;
		this.list = _list;
		this.mapView = _mapView;
	}

	/**
	 * Left to the subclass, which decides whether storing the model also schedules a rebind.
	 */
	public abstract void setViewModel(@Nullable final BaseViewModel _viewModel);

	@Nullable
	public BaseViewModel getViewModel()
	{
		return mViewModel;
	}

	@NonNull
	public static FragmentMapSelectBinding inflate(@NonNull final LayoutInflater _inflater,
		@Nullable final ViewGroup _root, final boolean _attachToRoot)
	{
		// Passes the process-wide default component, so callers need not supply one.
		return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMapSelectBinding inflate(@NonNull final LayoutInflater _inflater,
		@Nullable final ViewGroup _root, final boolean _attachToRoot,
		@Nullable final Object _component)
	{
		// The one path that inflates with a caller-chosen parent; attachToRoot decides whether the
		// result is added to that parent.
		return ViewDataBinding.<FragmentMapSelectBinding>inflateInternal(_inflater,
			R.layout.fragment_map_select, _root, _attachToRoot, _component);
	}

	@NonNull
	public static FragmentMapSelectBinding inflate(@NonNull final LayoutInflater _inflater)
	{
		// Routes through the component overload with no parent.
		return inflate(_inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMapSelectBinding inflate(@NonNull final LayoutInflater _inflater,
		@Nullable final Object _component)
	{
		// A null parent with attachToRoot false yields a detached view hierarchy without container
		// layout params.
		return ViewDataBinding.<FragmentMapSelectBinding>inflateInternal(_inflater,
			R.layout.fragment_map_select, null, false, _component);
	}

	@NonNull
	public static FragmentMapSelectBinding bind(@NonNull final View _view)
	{
		// Same as the component overload, using the default component.
		return bind(_view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMapSelectBinding bind(@NonNull final View _view,
		@Nullable final Object _component)
	{
		// The view must be the root of a fragment_map_select inflation; the runtime result is cast
		// to this type.
		return ((FragmentMapSelectBinding)bind(_component, _view, R.layout.fragment_map_select));
	}
}
