/*
 * Keeps the account screen's views in step with an AccountViewModel. Two observable strings feed
 * the TextViews in slots 2 and 4, three click commands go to the FrameLayout rows in slots 1, 3
 * and 5, and the view model's toolbar model is handed to the included toolbar binding. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits, reads only the view-model members whose bits are set, and writes
 * only the affected views. The include is invalidated, observed and executed together with this
 * binding, so both are handled in one rebind pass.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds AccountViewModel: the masked phone and the password label, the three rows' commands, and
 * the toolbar.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    /**
     * Describes one include inside the root (slot 0): layout_toolbar fills slot 6 of the 7-slot
     * view array, which the constructor casts to LayoutToolbarBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // Null because no view in this layout is mapped by id; slots 0 to 6 come from the tagged
        // views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1, 3 and 5 are the clickable FrameLayout rows; slots 2 and 4 are the TextViews for the
     * phone string and the password label.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    /**
     * Maps the root's view tree into a 7-element array (slots 0 to 6) and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 viewModel.createOrEditPwdStr, 1 viewModel.phoneStr, 2 the include.
        super(bindingComponent, root, 3
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[6]
            );
        // Each view's tag is cleared once its slot is cast; setRootTag then attaches this binding
        // to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last so every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-rebind bit 0x10. Every mask in executeBindings
     * (0x1b, 0x19, 0x1a, 0x18) contains this bit, so the next pass refreshes everything; the
     * include is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the toolbar include has work pending, so
     * callers waiting on pending bindings also wait for the include.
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
     * Only variable id 3, the id setViewModel announces, is accepted. The value is cast to
     * AccountViewModel, and any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.setting.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which is in all four masks of executeBindings. The next pass therefore rereads
     * both strings, re-registers their listeners on the new view model's fields, and rebinds the
     * commands and toolbar model. With a null view model every read value stays null before it is
     * written.
     */
    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.setting.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include so both bindings observe under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field ids to their handlers; an unknown id returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreateOrEditPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the field dirty; a change reported under any other id returns false
     * and is ignored.
     */
    private boolean onChangeViewModelCreateOrEditPwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateOrEditPwdStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in no mask of executeBindings. A change inside the toolbar binding therefore
     * triggers a pass that updates none of this layout's views and only runs the include through
     * executeBindingsOn.
     */
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsatra.flank.ui.myself.setting.account.AccountViewModel viewModel = mViewModel;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateOrEditPwdStr = null;
        java.lang.String viewModelCreateOrEditPwdStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        java.lang.String viewModelPhoneStrGet = null;
        BindingCommand viewModelPhoneCommand = null;
        BindingCommand viewModelPwdCommand = null;
        BindingCommand viewModelPayCommand = null;

        // 0x1b: a text field, a new view model or a full rebind; the include bit alone reads nothing.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: createOrEditPwdStr changes and bit 0x1 is set. 0x1 & 0x19 is nonzero, but
            // 0x1 & 0x1a and 0x1 & 0x18 are zero, so only the password label TextView is
            // rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.createOrEditPwdStr
                    viewModelCreateOrEditPwdStr = viewModel.createOrEditPwdStr;
                }
                // Points observer slot 0 at the field now held by the view model, or drops it when
                // the view model or field is null, so later set() calls come back through
                // onFieldChange.
                updateRegistration(0, viewModelCreateOrEditPwdStr);
                if (viewModelCreateOrEditPwdStr != null) {
                    // read viewModel.createOrEditPwdStr.get()
                    viewModelCreateOrEditPwdStrGet = viewModelCreateOrEditPwdStr.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneStr
                    viewModelPhoneStr = viewModel.phoneStr;
                }
                updateRegistration(1, viewModelPhoneStr);
                if (viewModelPhoneStr != null) {
                    // read viewModel.phoneStr.get()
                    viewModelPhoneStrGet = viewModelPhoneStr.get();
                }
            }
            // The toolbar model and the three commands are plain reads, not observed, so they are
            // refreshed only when the view model is replaced (0x8) or on a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.phoneCommand
                    viewModelPhoneCommand = viewModel.phoneCommand;
                    // read viewModel.pwdCommand
                    viewModelPwdCommand = viewModel.pwdCommand;
                    // read viewModel.payCommand
                    viewModelPayCommand = viewModel.payCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelPhoneCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelPwdCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelPayCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the view model or its field is null.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCreateOrEditPwdStrGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneStrGet);
        }
        // Runs the include's pending bindings after setToolbarViewModel above, so the toolbar
        // picks up the new model in this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.createOrEditPwdStr
        flag 1 (0x2L): viewModel.phoneStr
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
