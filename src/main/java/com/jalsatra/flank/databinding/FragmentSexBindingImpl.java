/*
 * Binds the sex-selection layout to a SexViewModel. The constructor gathers nine views, with the
 * toolbar include at index 2 and six views found by id at indices 3 to 8, and passes them up to
 * the base class. setViewModel, invalidateAll and toolbar changes each set a dirty bit.
 * executeBindings clears the bits; when the model bit or the full-pass bit is set, it attaches the
 * model's next command to the submit button and gives its toolbar model to the include, then runs
 * the include's own bindings.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

public class FragmentSexBindingImpl extends FragmentSexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the submit button at 1, the toolbar include at 2, and views
        // found by id at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.jalsatra.flank.R.layout.layout_toolbar});
        // mapBindings puts each view found by id at the given index, and the constructor's casts
        // use the same indices; for example, ll_male goes to index 3 and becomes llMale.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_male, 3);
        sViewsWithIds.put(R.id.img_male, 4);
        sViewsWithIds.put(R.id.img_select_male, 5);
        sViewsWithIds.put(R.id.ll_female, 6);
        sViewsWithIds.put(R.id.img_female, 7);
        sViewsWithIds.put(R.id.img_select_female, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot: only the toolbar binding is watched, as slot 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Only the views located by tag, the submit button and the root, have their tag cleared;
        // the views found by id keep theirs.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 test in executeBindings, so the first pass binds the button
                // and toolbar even when no model is set.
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
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.start.sex.SexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and schedules a rebind. A null model leaves the button with a null command and
     * the toolbar with a null model on the next pass.
     */
    public void setViewModel(@Nullable com.jalsatra.flank.ui.start.sex.SexViewModel ViewModel) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A toolbar change sets 0x1, which is outside the 0x6 mask, so for this bit alone the only
     * work done is executeBindingsOn(include).
     */
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding include, int fieldId) {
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
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        com.jalsatra.flank.ui.start.sex.SexViewModel viewModel = mViewModel;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x6 is the model bit 0x2 plus the full-pass bit 0x4. Both fields are read plainly, so
        // reassigning nextCommand or toolbarViewModel on the same model is not seen until
        // setViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.nextCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelNextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs after the toolbar model has been set above, so the include binds with the current
        // model in the same pass.
        executeBindingsOn(include);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
