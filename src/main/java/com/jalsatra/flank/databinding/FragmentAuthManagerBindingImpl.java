/*
 * Binds an AuthManagerViewModel to a layout holding a picture view, a next button and a toolbar
 * include. The observable urlStr is watched, and its value is loaded into the picture through the
 * project's setImageUri adapter. The photo and next commands and the toolbar model are plain
 * reads, refreshed only when the view model is replaced or the whole binding is invalidated.
 * Setters and change callbacks just set bits in mDirtyFlags; executeBindings snapshots them and
 * writes only the views those bits cover.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 root, 1 picture, 2 next button, 3 toolbar include.
 */
public class FragmentAuthManagerBindingImpl extends FragmentAuthManagerBinding  {

    /**
     * layout_toolbar fills slot 3 of the 4-slot array, inside the root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.jalsatra.flank.R.layout.layout_toolbar});
        // Null: every slot comes from the root, the two tagged views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables

    public FragmentAuthManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into a 4-element array and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAuthManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the toolbar include and 1 is viewModel.urlStr, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x8, which is in both masks used by executeBindings (0xe and
     * 0xc).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only variable id 3, cast to AuthManagerViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.authentication.male.manager.AuthManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both 0xe and 0xc. Replacing the view model therefore re-registers urlStr,
     * reloads the image, and rebinds both commands and the toolbar model.
     */
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.authentication.male.manager.AuthManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
     * Local field 0 is the include and 1 is urlStr, the reverse of the account binding's
     * numbering, so the ids are not interchangeable between the two classes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUrlStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the field; any other field id returns false and
     * requests nothing.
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
    private boolean onChangeViewModelUrlStr(androidx.databinding.ObservableField<java.lang.String> ViewModelUrlStr, int fieldId) {
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableField<java.lang.String> viewModelUrlStr = null;
        java.lang.String viewModelUrlStrGet = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnOpenPhotoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNextCommand = null;
        com.jalsatra.flank.ui.myself.authentication.male.manager.AuthManagerViewModel viewModel = mViewModel;

        // 0xe is 0x8 (full) plus 0x4 (view model) plus 0x2 (urlStr); the include bit 0x1 is left
        // out, so a toolbar-only change reads nothing here. The inner test repeats the same mask
        // and is true whenever the outer one is.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.urlStr
                        viewModelUrlStr = viewModel.urlStr;
                    }
                    // Keeps observer slot 1 on the current urlStr field, or removes it when none
                    // is available.
                    updateRegistration(1, viewModelUrlStr);


                    if (viewModelUrlStr != null) {
                        // read viewModel.urlStr.get()
                        viewModelUrlStrGet = viewModelUrlStr.get();
                    }
            }
            // Example: only urlStr changed, so dirtyFlags is 0x2; 0x2 & 0xc is 0, so the commands
            // and toolbar model are neither read nor rebound.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onOpenPhotoCommand
                        viewModelOnOpenPhotoCommand = viewModel.onOpenPhotoCommand;
                        // read viewModel.onNextCommand
                        viewModelOnNextCommand = viewModel.onNextCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnOpenPhotoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnNextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs for a urlStr change as well as for a new view model or full rebind; the URL passed
        // is null when the view model or field is null.
        if ((dirtyFlags & 0xeL) != 0) {

            // api target 1

            com.jalsatra.flank.expand.binding.ViewAdapter.setImageUri(this.mboundView1, viewModelUrlStrGet, 0, false);
        }
        // Executes the include after its toolbar model was set above.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.urlStr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
