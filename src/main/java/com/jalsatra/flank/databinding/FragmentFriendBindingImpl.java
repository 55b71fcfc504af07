/*
 * Connects a FriendVeiwModel to the friend screen by passing its toolbarViewModel to the included
 * toolbar binding. Changes are tracked as bits in mDirtyFlags. setViewModel and invalidateAll set
 * bits and request a rebind, and onChangeInclude sets the include bit. executeBindings takes and
 * clears the bits under a lock. It pushes the toolbar model only when the view-model bit or the
 * full-rebind bit is set, then runs the include's own pending bindings. The include's invalidation
 * and lifecycle owner follow this binding's.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.flank.R;

/**
 * Binds FriendVeiwModel's toolbar to the include; the refresh layout and the list are found by id
 * and driven by FriendFragment.
 */
public class FragmentFriendBindingImpl extends FragmentFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root LinearLayout, 1 the toolbar include, 2 refresh, 3 the list in it.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 4-slot array at the indexes given in
        // sIncludes and sViewsWithIds. The private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, is watched as id 0.
        super(bindingComponent, root, 1
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that mapBindings used. setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the include receives the current view model, or
        // null if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, because 0x4, the full-rebind bit, already
                // satisfies the 0x6 test in executeBindings on its own.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, because executeBindingsOn(include) only runs work
        // that the include has marked pending.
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
        // Pending work in the include counts as pending here, since executeBindings ends by
        // running it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for viewModel, the same id that notifyPropertyChanged(3)
        // sends. Any other id returns false, so the caller can tell the variable was not applied.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.friend.FriendVeiwModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.friend.FriendVeiwModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. OR keeps any other pending bits, such as a full rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, the only slot given by the count of 1 in the
                // constructor.
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only field id 0 sets the include bit, and any other id returns false. Because 0x1 lies
        // outside the 0x6 mask, it does not re-push the toolbar model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under one lock. A change that arrives during the
            // bindings then sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.jalsatra.flank.ui.myself.friend.FriendVeiwModel viewModel = mViewModel;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x6: a new view model (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves viewModelToolbarViewModel null, and that null is still
                // passed to the include below.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setViewModel, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the
            // include gets the new toolbar model. With only 0x1 set, the test gives 0 and this
            // step is skipped.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs whatever the flags are, so the include applies its own pending changes in the same
        // pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
