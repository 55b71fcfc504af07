/*
 * Connects a twelve-slot view tree with an included toolbar binding to an
 * AuthenticationMaleViewModel. Observed Integer fields on the model set the visibility of four
 * containers, and model commands become click handlers on six text views. Notices and setViewModel
 * record dirty bits under the instance lock, and executeBindings consumes those bits, refreshing
 * only the views whose masks match. The toolbar binding receives the model's toolbar view model
 * and runs last in every pass.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentAuthenticationMaleBindingImpl extends FragmentAuthenticationMaleBinding {

    /**
     * Slot 0 holds the layout_toolbar include, and its binding fills slot 11 of the 12 slots that
     * mapBindings produces.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here because this layout has no id-only views to map, unlike the variant that maps
     * img_status.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each suffix is a slot in the bindings array. Slot 5 is the layout driven by isAuthFail, and
     * the six text views carry click commands.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings fills a 12-element array from root by slot before the private constructor
     * unpacks it.
     */
    public FragmentAuthenticationMaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationMaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, which are ids 0 to 4 in onFieldChange.
        // Slots 11, 1, 8 and 3 supply the include and the three containers.
        super(bindingComponent, root, 5
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags used to locate these views while mapping.
        this.llDef.setTag(null);
        this.llMaleOverdue.setTag(null);
        this.llMaleSuccess.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Starts with a full bind pending.
        invalidateAll();
    }

    /**
     * Overwrites all bits with 0x40. Every mask in executeBindings includes that bit, so a full
     * refresh follows; for example 0x40 & 0x70 = 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Stays true until executeBindings has cleared the bits, and also while the toolbar binding
     * has pending work.
     */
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
     * Only id 3 is handled; other ids return false, and an object of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.authentication.male.AuthenticationMaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 alone re-runs every read below. A null model gives null commands and a visibility
     * of 0, View.VISIBLE, for every container.
     */
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.authentication.male.AuthenticationMaleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
     * Ids 1 to 4 are the listener slots registered in executeBindings, and 0 is the include; any
     * other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsDef((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAuthSuccess((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAuthOverdue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAuthFail((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice, fieldId 0, is taken. The resulting 0x1 bit matches no view mask,
     * so only the toolbar binding re-runs.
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
    /**
     * Sets 0x2, which selects only the 0x62 branches: the isDef read and the llDef visibility.
     */
    private boolean onChangeViewModelIsDef(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsDef, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which selects only the 0x64 branches that refresh llMaleSuccess.
     */
    private boolean onChangeViewModelIsAuthSuccess(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsAuthSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which selects only the 0x68 branches that refresh llMaleOverdue.
     */
    private boolean onChangeViewModelIsAuthOverdue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsAuthOverdue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which selects only the 0x70 branches that refresh the slot-5 layout.
     */
    private boolean onChangeViewModelIsAuthFail(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsAuthFail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and resets them atomically, so a notice that races with this pass is
        // kept for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIsAuthSuccessGet = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsAuthSuccess = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNextCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsDef1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnOPenPhoto = null;
        java.lang.Integer viewModelIsDefGet = null;
        int viewModelIsAuthFailGetViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelIsAuthOverdueGet = null;
        int viewModelIsAuthOverdueGetViewGONEViewVISIBLE = 0;
        int viewModelIsDefGetViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelIsAuthFailGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsAuthOverdue = null;
        int viewModelIsAuthSuccessGetViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFaceCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsAuthFail = null;

        // Skips all reads when no bit from 1 to 6 is set; for example, a dirty value of 0x1 gives
        // 0x1 & 0x7e = 0.
        if ((dirtyFlags & 0x7eL) != 0) {


            // These fields are not observed, so later reassignment of commands or the toolbar view
            // model on the same model is seen only after setViewModel or invalidateAll.
            if (((dirtyFlags & 0x60L) != 0) && (mViewModel != null)) {
                    // read viewModel.onNextCommand
                        viewModelOnNextCommand = mViewModel.onNextCommand;
                }
            if (((dirtyFlags & 0x60L) != 0) && (mViewModel != null)) {
                    // read viewModel.onOPenPhoto
                        viewModelOnOPenPhoto = mViewModel.onOPenPhoto;
                }
            if (((dirtyFlags & 0x62L) != 0)) {


                    if (mViewModel != null) {
                        // read viewModel.isDef
                        viewModelIsDef1 = mViewModel.isDef;
                    }
                    // Moves listener slot 1 onto the current isDef instance, so that field's
                    // changes mark bit 0x2.
                    updateRegistration(1, viewModelIsDef1);


                    // setVisibility receives the unboxed value directly, so it must hold a View
                    // visibility constant. Any null along the path becomes 0, View.VISIBLE.
                    if (viewModelIsDef1 != null) {
                        // read viewModel.isDef.get()
                        viewModelIsDefGet = viewModelIsDef1.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDef.get())
                viewModelIsDefGetViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelIsDefGet);
            }
            if (((dirtyFlags & 0x60L) != 0) && (mViewModel != null)) {
                    // read viewModel.onFaceCommand
                        viewModelOnFaceCommand = mViewModel.onFaceCommand;
                }
            if (((dirtyFlags & 0x64L) != 0)) {


                    if (mViewModel != null) {
                        // read viewModel.isAuthSuccess
                        viewModelIsAuthSuccess = mViewModel.isAuthSuccess;
                    }
                    // Listener slot 2 follows the current isAuthSuccess, whose value sets
                    // llMaleSuccess.
                    updateRegistration(2, viewModelIsAuthSuccess);


                    if (viewModelIsAuthSuccess != null) {
                        // read viewModel.isAuthSuccess.get()
                        viewModelIsAuthSuccessGet = viewModelIsAuthSuccess.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthSuccess.get())
                viewModelIsAuthSuccessGetViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelIsAuthSuccessGet);
            }
            if (((dirtyFlags & 0x60L) != 0) && (mViewModel != null)) {
                    // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = mViewModel.toolbarViewModel;
                }
            if (((dirtyFlags & 0x68L) != 0)) {


                    if (mViewModel != null) {
                        // read viewModel.isAuthOverdue
                        viewModelIsAuthOverdue = mViewModel.isAuthOverdue;
                    }
                    // Listener slot 3 follows the current isAuthOverdue, whose value sets
                    // llMaleOverdue.
                    updateRegistration(3, viewModelIsAuthOverdue);


                    if (viewModelIsAuthOverdue != null) {
                        // read viewModel.isAuthOverdue.get()
                        viewModelIsAuthOverdueGet = viewModelIsAuthOverdue.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthOverdue.get())
                viewModelIsAuthOverdueGetViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelIsAuthOverdueGet);
            }
            if (((dirtyFlags & 0x70L) != 0)) {


                    if (mViewModel != null) {
                        // read viewModel.isAuthFail
                        viewModelIsAuthFail = mViewModel.isAuthFail;
                    }
                    // Listener slot 4 follows the current isAuthFail, whose value sets the slot-5
                    // layout.
                    updateRegistration(4, viewModelIsAuthFail);


                    if (viewModelIsAuthFail != null) {
                        // read viewModel.isAuthFail.get()
                        viewModelIsAuthFailGet = viewModelIsAuthFail.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthFail.get())
                viewModelIsAuthFailGetViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelIsAuthFailGet);
            }
        }
        // onNextCommand is shared by four text views, and the photo and face commands each have
        // one.
        if ((dirtyFlags & 0x60L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelOnOPenPhoto, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnNextCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnNextCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnFaceCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOnNextCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelOnNextCommand, false);
        }
        // Each write reuses its read mask, so a view is never set from a local that this pass left
        // at 0.
        if ((dirtyFlags & 0x62L) != 0) {

            this.llDef.setVisibility(viewModelIsDefGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.llMaleOverdue.setVisibility(viewModelIsAuthOverdueGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.llMaleSuccess.setVisibility(viewModelIsAuthSuccessGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView5.setVisibility(viewModelIsAuthFailGetViewGONEViewVISIBLE);
        }
        // Runs last so the toolbar binding applies the view model it was given above in this same
        // pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.isDef
        flag 2 (0x4L): viewModel.isAuthSuccess
        flag 3 (0x8L): viewModel.isAuthOverdue
        flag 4 (0x10L): viewModel.isAuthFail
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
