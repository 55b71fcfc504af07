/*
 * Binds an AuthManagerFaceViewModel to the face step layout. The view model's re-upload command
 * goes to the TextView in slot 1, and its toolbar model goes to the included toolbar. Neither
 * value is observable, so the include is the only registered local field, and a rebind of this
 * layout's views follows only setViewModel or invalidateAll. The submit button is located by id
 * and exposed to callers with no binding of its own.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 root, 1 re-upload text, 2 toolbar include, 3 start button (by id).
 */
public class FragmentAuthManagerFaceBindingImpl extends FragmentAuthManagerFaceBinding  {

    /**
     * layout_toolbar fills slot 2 of the 4-slot array, inside the root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.jalsatra.flank.R.layout.layout_toolbar});
        // btn_submit is found by id and stored in slot 3, the last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.flank.R.id.btn_submit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables

    public FragmentAuthManagerFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAuthManagerFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include; bindings[3] becomes btnSubmit and bindings[2] the
        // include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[2]
            );
        // Only the two views in slots 0 and 1 have their tags cleared; btnSubmit in slot 3 is left
        // as found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x4 is the full-rebind bit and part of the 0x6 mask that gates every read and write below.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.authentication.male.manager.AuthManagerFaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x2 shares the 0x6 mask with the full bit, so a new view model rebinds both the command and
     * the toolbar model.
     */
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.authentication.male.manager.AuthManagerFaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is observed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside 0x6, so a toolbar-only change updates none of this layout's views and
     * just runs the include.
     */
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == com.jalsatra.flank.BR._all) {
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
            mDirtyFlags = 0;
        }
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnReCommand = null;
        com.jalsatra.flank.ui.myself.authentication.male.manager.AuthManagerFaceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {


            // Same mask as the outer test, so this block runs whenever the outer one does; with a
            // null view model both values stay null and are written as null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onReCommand
                        viewModelOnReCommand = viewModel.onReCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnReCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Executes the include after setToolbarViewModel above.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
