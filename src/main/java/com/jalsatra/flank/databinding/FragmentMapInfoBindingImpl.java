/*
 * Concrete binding for the map-info layout. The public constructor gathers the root LinearLayout,
 * the map view and the address text into a three-slot array through mapBindings. It passes slots 1
 * and 2 to the parent and keeps slot 0 itself. A single dirty-flag word records a pending rebind:
 * invalidateAll sets it and executeBindings clears it, and because executeBindings reads nothing,
 * a rebind changes no view.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FragmentMapInfoBindingImpl extends FragmentMapInfoBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
		// is why mapBindings is asked for 3 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.map_view, 1);
		sViewsWithIds.put(R.id.tv_address, 2);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public FragmentMapInfoBindingImpl(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
	}
	private FragmentMapInfoBindingImpl(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
		// Zero local fields, so nothing in this layout is observed for changes and onFieldChange
		// always returns false.
		super(_bindingComponent, _root, 0
			, (MapView) _bindings[1]
			, (TextView) _bindings[2]
			);
		this.mboundView0 = (LinearLayout) _bindings[0];
		// The root's layout tag is cleared once the lookup has used it, and setRootTag then
		// attaches this binding to the root so it can be found from the view later.
		this.mboundView0.setTag(null);
		setRootTag(_root);
		// Overwrites the all-ones initial flags with 0x2 and schedules the first rebind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable  Object variable)  {
		boolean variableSet = true;
		// Only variable id 3 is accepted; any other id leaves the binding untouched and returns
		// false.
		if (3 == variableId) {
			setViewModel((BaseViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable final BaseViewModel _viewModel) {
		// Only stores the reference: it raises no dirty flag, requests no rebind, and
		// executeBindings never reads it.
		this.mViewModel = _viewModel;
	}

	@Override
	protected boolean onFieldChange(final int _localFieldId, final Object _object, final int _fieldId) {
		switch (_localFieldId) { 
			default: return false;
		}
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// With no expressions to evaluate, a rebind only marks the binding clean, after which
			// hasPendingBindings returns false.
			this.mDirtyFlags = 0L;
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        void (invalidateAll)* 
    flag 0 (0x1L): null
    flag 1 (0x2L): viewModel
    flag mapping end*/
}
