/*
 * Concrete binding that wires SelectViewModel commands onto the select screen's clickable views
 * and its toolbar. The constructor maps twelve slots, keeps three tagged layouts and marks
 * everything dirty. setViewModel sets a flag and requests a rebind. executeBindings reads the view
 * model's command fields when that flag or the full-refresh flag is set, then flushes the toolbar
 * binding. Nothing here listens to view model fields, so only a new view model or a full
 * invalidation makes it reread them.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

public class FragmentSelectBindingImpl extends FragmentSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 to 3 are tagged views (root, two layouts, submit button), 4 is the
        // toolbar include, and 5 to 11 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sex_male, 5);
        sViewsWithIds.put(R.id.v_sex_male, 6);
        sViewsWithIds.put(R.id.img_sex_famale, 7);
        sViewsWithIds.put(R.id.v_sex_famale, 8);
        sViewsWithIds.put(R.id.list_years, 9);
        sViewsWithIds.put(R.id.list_month, 10);
        sViewsWithIds.put(R.id.list_day, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, id 0, used only for the toolbar binding in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[4]
            , (com.jalsatra.flank.expand.weight.wheelview.WheelItemView) bindings[11]
            , (com.jalsatra.flank.expand.weight.wheelview.WheelItemView) bindings[10]
            , (com.jalsatra.flank.expand.weight.wheelview.WheelItemView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        // btnSubmit was located by tag like the layouts, so its tag is cleared too.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The initial all-ones flags are replaced by 0x4, which the 0x6 mask in executeBindings
        // matches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding must refresh fully as well, or its views would keep stale values.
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
        // The toolbar's pending work counts too, so a caller flushing bindings waits on both.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, for setViewModel; other ids return false.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.start.select.SelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.start.select.SelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new view model rereads every command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so repeated sets end in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding follows the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // fieldId 0 is the whole-object change id; other ids are ignored.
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
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.jalsatra.flank.ui.start.select.SelectViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnnextCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFamaleCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMaleCommand = null;

        // 0x6 means view model replaced or full refresh; a toolbar-only change (0x1) skips reads
        // and writes and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all four stay null, which clears the click commands and
                // the toolbar's view model.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onnextCommand
                    viewModelOnnextCommand = viewModel.onnextCommand;
                    // read viewModel.famaleCommand
                    viewModelFamaleCommand = viewModel.famaleCommand;
                    // read viewModel.maleCommand
                    viewModelMaleCommand = viewModel.maleCommand;
                }
        }
        // The command fields are read directly without listeners, so reassigning them on the same
        // view model shows up only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelOnnextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelMaleCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFamaleCommand, false);
        }
        // Flushes the toolbar binding after its view model was set above, in the same pass.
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
