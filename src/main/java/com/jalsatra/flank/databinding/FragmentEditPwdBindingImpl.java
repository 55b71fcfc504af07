/*
 * Keeps the edit-password screen in step with a ForEditPwdViewModel. Its two ObservableField
 * strings drive the two EditTexts, and user edits flow back into those fields through two inverse
 * listeners. The submit button gets the model's onNextCommand, and the included toolbar gets its
 * toolbarViewModel. Every source of change (setViewModel, a field notification, invalidateAll)
 * only ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock and updates only the views whose mask matches, and the
 * toolbar binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsatra.flank.R;

public class FragmentEditPwdBindingImpl extends FragmentEditPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root LinearLayout, 1 is edPwd, 2 is edNewPwd and 3 is
        // btnSubmit, all found by tag. Slot 4 is the toolbar include declared on the root, and
        // slots 5 and 6 hold the two LineAnimViews reached by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // These two views have no expressions but still need slots, so mapBindings stores la_pwd
        // at 5 and la_new_pwd at 6 for the constructor to pass to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.la_pwd, 5);
        sViewsWithIds.put(R.id.la_new_pwd, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of edNewPwd once executeBindings has installed it, and copies
        // the current text into viewModel.newpwdStr. When the view model or that field is null the
        // text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.newpwdStr.get()
            //         is viewModel.newpwdStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNewPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newpwdStr
            androidx.databinding.ObservableField<java.lang.String> viewModelNewpwdStr = null;
            // viewModel.newpwdStr != null
            boolean viewModelNewpwdStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.start.forgetpwd.ForEditPwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewpwdStr = viewModel.newpwdStr;

                viewModelNewpwdStrJavaLangObjectNull = (viewModelNewpwdStr) != (null);
                if (viewModelNewpwdStrJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 2, which marks 0x4 and
                    // rebinds edNewPwd. TextViewBindingAdapter.setText returns early when the text
                    // is unchanged, so this round trip does not loop.
                    viewModelNewpwdStr.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same as the listener above, but for edPwd and viewModel.pwdStr, whose change comes back
     * through slot 0 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener edPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdStr.get()
            //         is viewModel.pwdStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwdStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
            // viewModel.pwdStr != null
            boolean viewModelPwdStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.start.forgetpwd.ForEditPwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwdStr = viewModel.pwdStr;

                viewModelPwdStrJavaLangObjectNull = (viewModelPwdStr) != (null);
                if (viewModelPwdStrJavaLangObjectNull) {




                    viewModelPwdStr.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // State fields.
    private long mDirtyFlags = -1;
    /** Constructor */
    public FragmentEditPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-slot array using the include and
        // id tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /** Special purpose constructor used by Data Binding. DO NOT USE.*/
    private FragmentEditPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for pwdStr, 1 for the toolbar include and 2 for
        // newpwdStr, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[4]
            , (com.jalsatra.flank.expand.weight.LineAnimView) bindings[6]
            , (com.jalsatra.flank.expand.weight.LineAnimView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then attaches
        // this binding to the root view.
        this.btnSubmit.setTag(null);
        this.edNewPwd.setTag(null);
        this.edPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x10, so the first executeBindings reads every expression and installs
        // both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x10 is set, yet it refreshes everything because every read mask in executeBindings
        // includes it; for example, 0x10 & 0x19 = 0x10, which is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the toolbar binding as well, so its views are refreshed when
        // executeBindingsOn(include) runs at the end of the pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any bit is set here or in the toolbar binding. The lock is
        // released before the include is asked.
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
        // Only variable id 3 is handled, as the view model; any other id returns false and changes
        // nothing. An object of the wrong type for id 3 fails at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.start.forgetpwd.ForEditPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.start.forgetpwd.ForEditPwdViewModel ViewModel) {
        // Stores the model (null allowed) before raising 0x8. Bit 0x8 passes the 0x19, 0x18 and
        // 0x1c masks, so both texts, the command and the toolbar model are reread, but the text
        // watchers are not reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding uses the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to the contained include. Each
        // handler marks its bit only for fieldId 0; for any other field id it returns false and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdStr(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeInclude(((com.jalsatra.flank.databinding.LayoutToolbarBinding) object), fieldId);
            case 2 :
                return onChangeViewModelNewpwdStr(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewpwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNewpwdStr, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.jalsatra.flank.ui.start.forgetpwd.ForEditPwdViewModel viewModel = mViewModel;
        // viewModel.toolbarViewModel
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.pwdStr.get()
        java.lang.String viewModelPwdStrGet = null;
        // viewModel.newpwdStr
        androidx.databinding.ObservableField<java.lang.String> viewModelNewpwdStr = null;
        // viewModel.newpwdStr.get()
        java.lang.String viewModelNewpwdStrGet = null;
        // viewModel.pwdStr
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
        // viewModel.onNextCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNextCommand = null;

        // 0x1d is the union of the three read masks below, so a change that sets only 0x2 reads
        // nothing from the model.
        if ((dirtyFlags & 0x1dL) != 0) {



                // Runs for a pwdStr change (0x1), a new model (0x8) or a full refresh (0x10).
                // updateRegistration moves slot 0's listener to the current field or drops it when
                // the model or field is null; in that case edPwd is given null text.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pwdStr
                            viewModelPwdStr = viewModel.pwdStr;
                        }
                        updateRegistration(0, viewModelPwdStr);


                        if (viewModelPwdStr != null) {
                            // read viewModel.pwdStr.get()
                            viewModelPwdStrGet = viewModelPwdStr.get();
                        }
                }
                // The toolbar model and the submit command depend only on the model object, so
                // only 0x8 or 0x10 rereads them. With a null model both stay null and are passed
                // on as null.
                if ((dirtyFlags & 0x18L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.onNextCommand
                            viewModelOnNextCommand = viewModel.onNextCommand;
                        }
                }
                // Same as the pwdStr block, using newpwdStr in slot 2. Flags 0x4 alone pass 0x1c
                // but fail 0x19 and 0x18, so only edNewPwd is updated.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.newpwdStr
                            viewModelNewpwdStr = viewModel.newpwdStr;
                        }
                        updateRegistration(2, viewModelNewpwdStr);


                        if (viewModelNewpwdStr != null) {
                            // read viewModel.newpwdStr.get()
                            viewModelNewpwdStrGet = viewModelNewpwdStr.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelOnNextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNewPwd, viewModelNewpwdStrGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are installed only on a full refresh because they depend on no model
            // value; they call the inverse listeners above whenever the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPwd, viewModelPwdStrGet);
        }
        // Runs the toolbar's own pending bindings last, after it has received the new
        // toolbarViewModel.
        executeBindingsOn(include);
    }
    /*flag mapping
        flag 0 (0x1L): viewModel.pwdStr
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.newpwdStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
