/*
 * Concrete binding for the map-select layout. Its public constructor asks mapBindings for four
 * slots: the root LinearLayout in slot 0, then the map view, search field and list by id. It
 * forwards slots 2, 3 and 1 to the parent in the order the parent expects. A single dirty-flag
 * word marks a pending rebind, and executeBindings only clears it, since no view depends on the
 * model.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FragmentMapSelectBindingImpl extends FragmentMapSelectBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.map_view, 1);
		sViewsWithIds.put(R.id.ed_search, 2);
		// Slot numbers follow this table, not the parent's parameter order, so the constructor
		// below casts slot 2 to the EditText, 3 to the list and 1 to the map.
		sViewsWithIds.put(R.id.list, 3);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public FragmentMapSelectBindingImpl(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root) {
		// Four slots: index 0 for the root plus the three ids registered above.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
	}
	private FragmentMapSelectBindingImpl(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
		// Zero observed local fields; nothing in this layout is watched, so onFieldChange returns
		// false for every id.
		super(_bindingComponent, _root, 0
			, (EditText) _bindings[2]
			, (RecyclerView) _bindings[3]
			, (MapView) _bindings[1]
			);
		this.mboundView0 = (LinearLayout) _bindings[0];
		this.mboundView0.setTag(null);
		// After the root's layout tag is cleared, this binding is stored on the root so it can be
		// looked up from the view.
		setRootTag(_root);
		// Replaces the all-ones initial flags with 0x2 and requests the first rebind.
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
			// Only executeBindings resets the word, so this stays true from construction or
			// invalidateAll until the next rebind runs.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable  Object variable)  {
		boolean variableSet = true;
		// Id 3 is the only accepted variable; others return false without changing anything.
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
		// Stores the model only: no flag is raised and no rebind is requested.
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
			// No expressions to evaluate, so a rebind just marks the binding clean.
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
