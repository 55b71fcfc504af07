/*
 * Binds a bank-account form to a BindBankViewModel in both directions. The observable fields name,
 * bankName, bankNo and bankBranch fill four EditTexts, isDef sets a CheckBox, and user edits flow
 * back through inverse listeners. Each change sets a bit in mDirtyFlags through setViewModel,
 * invalidateAll or onFieldChange, and requestRebind then schedules executeBindings. That method
 * snapshots and clears the bits and refreshes only the views whose mask overlaps them. The
 * included toolbar binding gets the view model's toolbarViewModel, and it is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this binding.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.bank.BindBankViewModel;

/**
 * Concrete binding for the views passed up to FragmentBindBankBinding, which holds btnSubmit, the
 * four EditTexts, include and mViewModel. This class adds the dirty-flag bookkeeping, the inverse
 * listeners and the view updates.
 */
public class FragmentBindBankBindingImpl extends FragmentBindBankBinding  {

    /**
     * The include table is sized for the 8 binding slots. Entry 0, the root, includes
     * layout_toolbar, and that binding lands in slot 7 of the array mapBindings returns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // No views are looked up by id alone; every view used here comes from a tagged slot or
        // from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The CheckBox from slot 5 is kept here instead of being passed to the parent constructor. It
     * shows and edits viewModel.isDef.
     */
    @NonNull
    private final android.widget.CheckBox mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener edBankBranchandroidTextAttrChanged = new InverseBindingListener() {
        // Inverse of the branch text binding: it reads the EditText's current text and writes it
        // to viewModel.bankBranch. If the view model or the field is null, the edit is dropped
        // without error. The write fires the field's callback, which sets bit 0x4 and runs setText
        // on the same view again; TextViewBindingAdapter.setText leaves the view alone when the
        // text already matches, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankBranch.get()
            //         is viewModel.bankBranch.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edBankBranch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankBranch
            androidx.databinding.ObservableField<java.lang.String> viewModelBankBranch = null;
            // viewModel.bankBranch != null
            boolean viewModelBankBranchJavaLangObjectNull1 = false;
            // viewModel
            BindBankViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBankBranch = viewModel.bankBranch;

                viewModelBankBranchJavaLangObjectNull1 = (viewModelBankBranch) != (null);
                if (viewModelBankBranchJavaLangObjectNull1) {




                    viewModelBankBranch.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edBankNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the branch listener, writing to viewModel.bankName; the write-back sets
        // bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankName.get()
            //         is viewModel.bankName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edBankName);
            // localize variables for thread safety
            // viewModel
            BindBankViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankName
            androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
            // viewModel.bankName != null
            boolean viewModelBankNameJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBankName = viewModel.bankName;

                viewModelBankNameJavaLangObjectNull1 = (viewModelBankName) != (null);
                if (viewModelBankNameJavaLangObjectNull1) {




                    viewModelBankName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edBankNoandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, writing to viewModel.bankNo; the write-back sets bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankNo.get()
            //         is viewModel.bankNo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edBankNo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BindBankViewModel viewModel = mViewModel;
            // viewModel.bankNo
            androidx.databinding.ObservableField<java.lang.String> viewModelBankNo = null;
            // viewModel.bankNo != null
            boolean viewModelBankNoJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBankNo = viewModel.bankNo;

                viewModelBankNoJavaLangObjectNull1 = (viewModelBankNo) != (null);
                if (viewModelBankNoJavaLangObjectNull1) {




                    viewModelBankNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, writing to viewModel.name; the write-back sets bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BindBankViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull1 = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull1 = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull1) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        // Inverse of the checked binding: the CheckBox state is stored in viewModel.isDef, boxed
        // to Boolean by set. The write-back sets bit 0x8, and the change is discarded when the
        // view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isDef.get()
            //         is viewModel.isDef.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BindBankViewModel viewModel = mViewModel;
            // viewModel.isDef != null
            boolean viewModelIsDefJavaLangObjectNull1 = false;
            // viewModel.isDef
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDef = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsDef = viewModel.isDef;

                viewModelIsDefJavaLangObjectNull1 = (viewModelIsDef) != (null);
                if (viewModelIsDefJavaLangObjectNull1) {





                    viewModelIsDef.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mapBindings walks the root and fills an 8-slot array before delegating: slots 0 to 6 hold
     * tagged views and slot 7 holds the toolbar include.
     */
    public FragmentBindBankBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable slots, matching cases 0 to 5 in onFieldChange.
     * The slot indexes cast below must stay in step with the parent constructor's parameter order,
     * or views would be swapped or the casts would fail.
     */
    private FragmentBindBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (LayoutToolbarBinding) bindings[7]
            );
        // Tags on the captured views are cleared once the views are held in fields.
        this.btnSubmit.setTag(null);
        this.edBankBranch.setTag(null);
        this.edBankName.setTag(null);
        this.edBankNo.setTag(null);
        this.edName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, which also installs the inverse listeners through bit 0x80.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 0x80 alone is enough, because every view mask in
        // executeBindings includes 0x80, so all views and listeners are refreshed; the assignment
        // also replaces the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The toolbar is invalidated too, so the following pass rebinds it fully.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags. Any own bit counts as pending, and so does
        // pending work in the included toolbar.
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
        // Only variable id 3 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // applied, and a value of the wrong type for id 3 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((BindBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindBankViewModel ViewModel) {
        // Bit 0x40 overlaps every view-model mask (0xc0, 0xc1, 0xc4, 0xc8, 0xd0, 0xe0), so the
        // whole form and the toolbar model are re-read from the new object. Null is allowed: the
        // next pass registers null observables, writes null text and leaves the box unchecked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included toolbar binding uses the same owner as
        // this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable notifies. localFieldId is the slot number passed to
        // updateRegistration in executeBindings. A handler returns true only when it recorded a
        // dirty bit, and true is what lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBankBranch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDef((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBankNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankName(androidx.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        // Only fieldId 0, a whole-object change, marks bit 0x1; any other id is ignored and
        // returns false. The handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
        // Bit 0x2 for the toolbar is tested by no view mask here. Its only effect is that a pass
        // runs, which reaches executeBindingsOn(include).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankBranch(androidx.databinding.ObservableField<java.lang.String> ViewModelBankBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDef(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDef, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankNo(androidx.databinding.ObservableField<java.lang.String> ViewModelBankNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BindBankViewModel viewModel = mViewModel;
        // viewModel.bankName.get()
        java.lang.String viewModelBankNameGet = null;
        // viewModel.bankName
        androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        // viewModel.toolbarViewModel
        ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.isDef.get()
        java.lang.Boolean viewModelIsDefGet = null;
        // safeUnbox(viewModel.isDef.get())
        boolean viewModelIsDefSafeUnbox = false;
        // viewModel.bankBranch
        androidx.databinding.ObservableField<java.lang.String> viewModelBankBranch = null;
        // viewModel.nextCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        // viewModel.isDef
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDef = null;
        // viewModel.bankBranch.get()
        java.lang.String viewModelBankBranchGet = null;
        // viewModel.bankNo.get()
        java.lang.String viewModelBankNoGet = null;
        // viewModel.bankNo
        androidx.databinding.ObservableField<java.lang.String> viewModelBankNo = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;
        // viewModel.name
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0xfd is every bit except the toolbar bit 0x2. A pass caused only by the include skips
        // all view-model reads, and no view block below fires for 0x2 either.
        if ((dirtyFlags & 0xfdL) != 0) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // toolbarViewModel and nextCommand are plain reads that are not observed.
                // Replacing them on the view model has no effect until bit 0x40 or 0x80 is set.
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelNextCommand = viewModel.nextCommand;
            }

            // Example: if only viewModel.bankName changed, dirtyFlags is 0x1. Then 0x1 & 0xc1 is
            // non-zero, while 0xc4, 0xc8, 0xd0 and 0xe0 all give zero, so edBankName is the only
            // view rewritten below.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        viewModelBankName = viewModel.bankName;
                    }
                    // updateRegistration moves slot 0's listener onto the current field object, or
                    // drops it when the field is null, so a replaced ObservableField keeps being
                    // observed.
                    updateRegistration(0, viewModelBankName);


                    if (viewModelBankName != null) {
                        // read viewModel.bankName.get()
                        viewModelBankNameGet = viewModelBankName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        viewModelBankBranch = viewModel.bankBranch;
                    }
                    updateRegistration(2, viewModelBankBranch);


                    if (viewModelBankBranch != null) {
                        // read viewModel.bankBranch.get()
                        viewModelBankBranchGet = viewModelBankBranch.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        viewModelIsDef = viewModel.isDef;
                    }
                    updateRegistration(3, viewModelIsDef);


                    if (viewModelIsDef != null) {
                        // read viewModel.isDef.get()
                        viewModelIsDefGet = viewModelIsDef.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDef.get())
                    viewModelIsDefSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDefGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        viewModelBankNo = viewModel.bankNo;
                    }
                    updateRegistration(4, viewModelBankNo);


                    if (viewModelBankNo != null) {
                        // read viewModel.bankNo.get()
                        viewModelBankNoGet = viewModelBankNo.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // The click command and the toolbar model are rebound only when bit 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelNextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.edBankBranch, viewModelBankBranchGet);
        }
        // Text watchers and the checked listener are attached only on full invalidation, that is
        // the first pass after construction or an explicit invalidateAll. A later setViewModel
        // does not re-add them, and it need not, since the listeners read mViewModel when each
        // event fires.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edBankBranch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edBankBranchandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edBankName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edBankNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edBankNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edBankNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.edBankName, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.edBankNo, viewModelBankNoGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.edName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsDefSafeUnbox);
        }
        // The included toolbar binds in the same pass, after this binding's own views.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bankName
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.bankBranch
        flag 3 (0x8L): viewModel.isDef
        flag 4 (0x10L): viewModel.bankNo
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll (listeners)
    flag mapping end*/
}
