/*
 * Keeps the activity_binding views and a BindingViewModel in sync in both directions using a
 * bitmask of dirty flags. setViewModel, invalidateAll and the observable-change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the mask under
 * the lock, reads only the model values whose bits are set, and pushes them into the views. Text
 * typed into the three edit fields flows back into codeStr, phoneStr and pwdStr through the
 * InverseBindingListener fields. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.BR;
import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityBindingBindingImpl extends ActivityBindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings that the view in slot 0 contains an include of layout_toolbar, whose
        // binding is placed in slot 6 of the 8-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // This button has no binding expression, so mapBindings finds it by id and puts it in slot
        // 7.
        sViewsWithIds.put(R.id.btn_open_or_close, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings each time edCode's text changes,
        // and copies the new text into viewModel.codeStr.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr.get()
            //         is viewModel.codeStr.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeStr != null
            boolean viewModelCodeStrJavaLangObjectNull = false;
            // viewModel.codeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
            // viewModel
            com.jalsatra.flank.ui.start.binding.BindingViewModel viewModel = mViewModel;



            // If no view model is set, or its codeStr is null, the typed text is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeStr = viewModel.codeStr;

                viewModelCodeStrJavaLangObjectNull = (viewModelCodeStr) != (null);
                if (viewModelCodeStrJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // registration slot 3, which sets flag 0x8. The following setText in
                    // executeBindings skips the write when the text is unchanged, so the edit does
                    // not loop.
                    viewModelCodeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the edCode listener, but for edPhone and viewModel.phoneStr, which is
        // observed on slot 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            // localize variables for thread safety
            // viewModel.phoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel
            com.jalsatra.flank.ui.start.binding.BindingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneStr != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;



            // Without a model or with a null phoneStr the input is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneStr = viewModel.phoneStr;

                viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                if (viewModelPhoneStrJavaLangObjectNull) {




                    viewModelPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for edPwd and viewModel.pwdStr, which is observed on slot 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdStr.get()
            //         is viewModel.pwdStr.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwdStr != null
            boolean viewModelPwdStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.start.binding.BindingViewModel viewModel = mViewModel;
            // viewModel.pwdStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;



            // Without a model or with a null pwdStr the input is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwdStr = viewModel.pwdStr;

                viewModelPwdStrJavaLangObjectNull = (viewModelPwdStr) != (null);
                if (viewModelPwdStrJavaLangObjectNull) {




                    viewModelPwdStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills 8 slots: 0 is the root LinearLayout, 1 to
        // 5 are edPhone, edCode, btnSend, edPwd and btnSubmit, 6 is the toolbar include, and 7 is
        // the id-only image button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used with updateRegistration and onFieldChange, ids
        // 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[6]
            );
        // The views were found through their binding tags, so the tags are cleared once mapping is
        // done.
        this.btnSend.setTag(null);
        this.btnSubmit.setTag(null);
        this.edCode.setTag(null);
        this.edPhone.setTag(null);
        this.edPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Queues the first full pass, so every view is filled from the model and the text watchers
        // are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every section of executeBindings tests it.
                // Assigning the bit instead of OR-ing it drops the other pending bits, because the
                // full pass covers them anyway.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the toolbar binding as well, so a full rebind also refreshes it.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit of this binding is set or if the included toolbar
            // binding still has work.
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
        // 3 is the id that setViewModel notifies with. Any other id is rejected, and false tells
        // the caller this binding has no such variable.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.start.binding.BindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.start.binding.BindingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Each model section mask in executeBindings (0x31, 0x34, 0x38 and 0x30) contains
            // 0x10. A new model therefore re-reads every field and moves every registration to it.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the viewModel property, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar binding the same lifecycle owner, so its lifecycle-aware
        // observation follows this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is pwdStr, 2 is phoneStr, 3 is
        // codeStr and 1 is the include. A true result means a bit was set and a rebind is
        // requested; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdStr, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Sets 0x2, but no section of executeBindings tests that bit; the toolbar refreshes
        // through executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        // A whole-object change of phoneStr sets bit 0x4 and selects the phone section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        // A whole-object change of codeStr sets bit 0x8 and selects the code section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask inside one lock keeps any bits that listeners set during
        // this pass for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so a missing model or field clears the matching views and
        // commands instead of keeping old values.
        java.lang.String viewModelPwdStrGet = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.jalsatra.flank.ui.start.binding.BindingViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
        java.lang.String viewModelPhoneStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCodeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;

        // 0x3d is every bit except 0x2, so model values are read only when a model-related bit or
        // the full-rebind bit is set.
        if ((dirtyFlags & 0x3dL) != 0) {



                // Example: a pwdStr change sets only 0x1. 0x1 & 0x31 is non-zero while 0x1 & 0x34
                // and 0x1 & 0x38 are zero, so only pwdStr is re-read and only edPwd is rewritten
                // below.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pwdStr
                            viewModelPwdStr = viewModel.pwdStr;
                        }
                        // Moves the slot-0 observer to the current pwdStr, or drops it when that
                        // is null, so later changes reach onFieldChange with id 0.
                        updateRegistration(0, viewModelPwdStr);


                        if (viewModelPwdStr != null) {
                            // read viewModel.pwdStr.get()
                            viewModelPwdStrGet = viewModelPwdStr.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneStr
                            viewModelPhoneStr = viewModel.phoneStr;
                        }
                        // Slot 2 follows the current phoneStr in the same way.
                        updateRegistration(2, viewModelPhoneStr);


                        if (viewModelPhoneStr != null) {
                            // read viewModel.phoneStr.get()
                            viewModelPhoneStrGet = viewModelPhoneStr.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.codeStr
                            viewModelCodeStr = viewModel.codeStr;
                        }
                        // Slot 3 follows the current codeStr in the same way.
                        updateRegistration(3, viewModelCodeStr);


                        if (viewModelCodeStr != null) {
                            // read viewModel.codeStr.get()
                            viewModelCodeStrGet = viewModelCodeStr.get();
                        }
                }
                // toolbarViewModel, sendCodeCommand and nextCommand are plain fields, so they are
                // re-read only when a new viewModel is set or on a full rebind.
                if ((dirtyFlags & 0x30L) != 0) {



                        // With a null model all three stay null, which clears both click commands
                        // and the toolbar model below.
                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.sendCodeCommand
                            viewModelSendCodeCommand = viewModel.sendCodeCommand;
                            // read viewModel.nextCommand
                            viewModelNextCommand = viewModel.nextCommand;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Both buttons get their commands again whenever the model is replaced or a full
            // rebind runs.
            ViewAdapter.onClickCommand(this.btnSend, viewModelSendCodeCommand, false);
            ViewAdapter.onClickCommand(this.btnSubmit, viewModelNextCommand, false);
            // Passes the toolbar model to the included binding before executeBindingsOn runs it at
            // the end of this pass.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are installed only with 0x20, which means once after construction or after
            // an explicit invalidateAll. Each watcher calls the matching inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs for a phoneStr change, a new model or a full rebind, as selected by mask 0x34.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for a pwdStr change, a new model or a full rebind, as selected by mask 0x31.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPwd, viewModelPwdStrGet);
        }
        // Runs the toolbar binding's pending work in this same frame, after it has received the
        // current toolbar model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdStr
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.phoneStr
        flag 3 (0x8L): viewModel.codeStr
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
