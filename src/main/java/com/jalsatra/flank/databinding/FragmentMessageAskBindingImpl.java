/*
 * Concrete binding for the message-ask layout, whose one expression feeds the view model's
 * toolbarViewModel into the included toolbar binding. The included binding is observed as local
 * field 0: a change there sets flag 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings snapshots and clears these flags under the lock and pushes the toolbar model
 * when 0x2 or 0x4 is set. It then always rebinds the include. Lifecycle owner, invalidation and
 * pending checks are all forwarded to the child.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.message.ask.AskMessageViewModel;

public class FragmentMessageAskBindingImpl extends FragmentMessageAskBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Three slots: root 0, the toolbar include 1 and the list 2; the include is declared
		// inside the view at index 0.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, 
			new String[] {"layout_toolbar"},
			new int[] {1},
			new int[] {R.layout.layout_toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.list, 2);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public FragmentMessageAskBindingImpl(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
	}
	private FragmentMessageAskBindingImpl(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
		// One local field, slot 0, is the included toolbar binding, so its changes arrive in
		// onFieldChange.
		super(_bindingComponent, _root, 1
			, (LayoutToolbarBinding) _bindings[1]
			, (RecyclerView) _bindings[2]
			);
		this.mboundView0 = (LinearLayout) _bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(_root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 is the invalidate-all flag; it falls inside the 0x6 mask, so the next rebind
				// re-pushes the toolbar model even if none was set.
				mDirtyFlags = 0x4L;
		}
		// Invalidates the child too, so both bindings rebuild together.
		include.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Reports pending work when only the included toolbar is stale.
		if (include.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable  Object variable)  {
		boolean variableSet = true;
		// Only id 3 is accepted, the same id setViewModel announces through notifyPropertyChanged.
		if (3 == variableId) {
			setViewModel((AskMessageViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable final AskMessageViewModel _viewModel) {
		this.mViewModel = _viewModel;
		synchronized(this) {
			// Flag 0x2 matches the 0x6 mask in executeBindings; a null model is flagged too and
			// passes null to the toolbar.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner _lifecycleOwner) {
		super.setLifecycleOwner(_lifecycleOwner);
		// The included toolbar observes with the same lifecycle owner as this binding.
		include.setLifecycleOwner(_lifecycleOwner);
	}
	@Override
	protected boolean onFieldChange(final int _localFieldId, final Object _object, final int _fieldId) {
		switch (_localFieldId) { 
			case 0 :
				return onChangeInclude((LayoutToolbarBinding) _object, _fieldId);
		}
		return false;
	}
	private boolean onChangeInclude(final LayoutToolbarBinding _include, final int _fieldId) {
		switch (_fieldId) {
			case 0: {
				synchronized(this) {
					// 0x1 lies outside the 0x6 mask, so a toolbar-only change skips
					// setToolbarViewModel and just reaches executeBindingsOn below.
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Taken and cleared under the lock so flags raised during the rebind wait for the next
			// pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ToolbarViewModel viewModelToolbarViewModel = null;
		AskMessageViewModel viewModel = mViewModel;
		// Example: after setViewModel, flags 0x2 & 0x6 = 0x2, so the model is read; with only 0x1
		// set, 0x1 & 0x6 = 0 and nothing is read.
		if ((dirtyFlags & 0x6L) != 0) {
			// read viewModel.toolbarViewModel
			viewModelToolbarViewModel = ((viewModel != null) ? viewModel.toolbarViewModel : null);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			this.include.setToolbarViewModel(viewModelToolbarViewModel);
		}
		// Runs regardless of flags so the included binding applies its own pending changes.
		executeBindingsOn(include);
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        void (invalidateAll)* include 
    flag 0 (0x1L): include
    flag 1 (0x2L): viewModel
    flag mapping end*/
}
