/*
 * Connects a view tree of thirteen mapped slots, including an included toolbar binding and an
 * id-only image view, to an AuthenticationFaMaleViewModel. Four Integer observables on the model
 * set the visibility of four containers, and three model commands become click handlers on six
 * text views. Change notices from the observables and from setViewModel set bits in mDirtyFlags
 * under the instance lock, and requestRebind leads to executeBindings. executeBindings takes and
 * clears those bits and refreshes only the views whose masks match. The toolbar binding gets the
 * model's toolbar view model and is always run at the end of each pass.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentAuthenticationFaMaleBindingImpl extends FragmentAuthenticationFaMaleBinding {

    /**
     * Describes the single include: the node at slot 0 holds layout_toolbar, whose binding lands
     * in slot 11 of the 13-slot array that mapBindings returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression; img_status goes to slot 12, so the base class
     * receives it as its ImageView argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_status, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The numeric suffix on each mboundView field is its slot in the bindings array. The index-5
     * layout takes the isAuthFail visibility, and the six text views take click commands.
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
     * mapBindings walks root and fills a 13-element array by slot, resolving the toolbar include
     * and the img_status id, before the private constructor unpacks it.
     */
    public FragmentAuthenticationFaMaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationFaMaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the count of observed local fields, matching ids 0 to 4 in onFieldChange.
        // Slots 12, 11, 1, 8 and 3 supply the base class's image view, include and three
        // containers.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each bound view, so no binding tags
        // remain on the views after setup.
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
        // Marks the root with this binding, so DataBindingUtil.getBinding on the root returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, mDirtyFlags is non-zero and
        // hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x40 instead of OR-ing it in. That bit is inside every mask in
     * executeBindings, for example 0x40 & 0x62 = 0x40, so the next pass re-reads the whole model;
     * the toolbar binding is invalidated too.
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
     * Reports pending work while any bit is still set here or in the toolbar binding; bits here
     * are cleared only at the start of executeBindings.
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
     * Only variable id 3 is accepted, the same id that setViewModel announces. Any other id
     * returns false and changes nothing, and a value of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFaMaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass then reads no observables, passes null commands to the click
     * adapter, and every visibility resolves to 0, which is View.VISIBLE.
     */
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFaMaleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 on its own selects every read in executeBindings, because each read mask
            // contains the 0x60 pair.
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
     * A true return makes the library request a rebind. Local ids outside 0 to 4 return false and
     * set no bits.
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
     * Only fieldId 0, the whole-object notice, counts as a change. Bit 0x1 leaves every view mask
     * unmatched, so it leads only to executeBindingsOn(include).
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
     * Bit 0x2 matches only the 0x62 masks, so this notice re-reads isDef and resets llDef while
     * leaving the other views alone.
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
     * Bit 0x4 matches only the 0x64 masks, which re-read isAuthSuccess and reset llMaleSuccess.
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
     * Bit 0x8 matches only the 0x68 masks, which re-read isAuthOverdue and reset llMaleOverdue.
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
     * Bit 0x10 matches only the 0x70 masks, which re-read isAuthFail and reset the index-5 layout.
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
        // Takes and clears the flags in one locked step, so a notice that arrives during the pass
        // sets a bit for the next pass instead of being lost.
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

        // The outer gate 0x7e covers bits 1 to 6. When only the include bit is dirty, 0x1 & 0x7e =
        // 0, so every read and view update is skipped.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Commands and the toolbar view model are plain fields, read only when the model was
            // set or everything was invalidated. Replacing them on the same model does not reach
            // the views until setViewModel or invalidateAll runs again.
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
                    // Points listener slot 1 at the isDef instance now in use, so the field of a
                    // replaced model no longer triggers rebinds here.
                    updateRegistration(1, viewModelIsDef1);


                    // The Integer is passed to setVisibility as is, so it must hold View.VISIBLE,
                    // INVISIBLE or GONE. A null model, null field or null value all become 0,
                    // which is View.VISIBLE.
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
                    // Listener slot 2 follows isAuthSuccess in the same way, and its unboxed value
                    // later sets llMaleSuccess.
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
                    // Listener slot 3 tracks isAuthOverdue, and the unboxed value later sets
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
                    // Listener slot 4 tracks isAuthFail, and the unboxed value later sets the
                    // index-5 layout.
                    updateRegistration(4, viewModelIsAuthFail);


                    if (viewModelIsAuthFail != null) {
                        // read viewModel.isAuthFail.get()
                        viewModelIsAuthFailGet = viewModelIsAuthFail.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthFail.get())
                viewModelIsAuthFailGetViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelIsAuthFailGet);
            }
        }
        // Four text views share onNextCommand, while the photo command and the face command each
        // drive one view.
        if ((dirtyFlags & 0x60L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelOnOPenPhoto, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnNextCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnNextCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnFaceCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOnNextCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelOnNextCommand, false);
        }
        // Each visibility write uses the same mask as its read above. A view is therefore set only
        // in a pass that computed its value, rather than from the local's default of 0.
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
        // Runs the toolbar binding's pending work after its view model was set above, so a new
        // toolbar model appears in this same pass.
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
