/*
 * Connects the login-code screen to LoginCodeViewModel in both directions: phoneStr, codeStr and
 * codeSendStr are pushed into edPhone, edCode and btnCode, typed text is written back through two
 * inverse listeners, and three clicks are routed to model commands. Changes are tracked as bits in
 * mDirtyFlags: observable callbacks and setViewModel set bits under a lock, requestRebind
 * schedules executeBindings, and that method takes and clears the bits before updating only the
 * views whose bits are set. The constructor must finish with invalidateAll so the first pass reads
 * every value and attaches the text watchers.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag, each mapped to its slot in the bindings
        // array; they fill slots 6 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.la_phone, 6);
        sViewsWithIds.put(R.id.la_code, 7);
        sViewsWithIds.put(R.id.cb_user_agreement, 8);
        sViewsWithIds.put(R.id.tv_more_user, 9);
        sViewsWithIds.put(R.id.tv_more, 10);
    }
    /**
     * Root layout and the TextView wired to loginCommand; they have no public field, so only this
     * class keeps them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 11 slots: tagged views fill slots 0 to 5
        // and the views listed in sViewsWithIds fill 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves registration slots 0, 1 and 2 for phoneStr, codeStr
        // and codeSendStr. Slot order differs from parameter order; for example edCode comes from
        // slot 3 and edPhone from slot 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.jalsatra.flank.expand.weight.LineAnimView) bindings[7]
            , (com.jalsatra.flank.expand.weight.LineAnimView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags on the views found by tag; the id-only views in slots 6 to 10
        // carry no such tag.
        this.btnCode.setTag(null);
        this.btnSubmit.setTag(null);
        this.edCode.setTag(null);
        this.edPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding from that view can
        // return it.
        setRootTag(root);
        // Sets flag 0x10 so the first executeBindings pushes every model value and attaches both
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x10 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // field change or setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.start.login.LoginCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.start.login.LoginCodeViewModel ViewModel) {
        // Setting 0x8 makes the next pass reread all three observable fields and all three
        // commands from the new model. With a null model the three texts are set to null and the
        // field registrations are dropped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the model property changed, then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is phoneStr,
        // 1 is codeStr, 2 is codeSendStr. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeSendStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        // Only a change reported with fieldId 0 sets the phone bit; any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeSendStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeSendStr, int fieldId) {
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
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeStrGet = null;
        BindingCommand viewModelLoginCommand = null;
        com.jalsatra.flank.ui.start.login.LoginCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeSendStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        java.lang.String viewModelPhoneStrGet = null;
        BindingCommand viewModelNextCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
        BindingCommand viewModelSendCodeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeSendStr = null;

        // 0x1f covers all five bits, and each inner mask joins one field bit with 0x8 (model) and
        // 0x10 (invalidate). Example: a codeStr change leaves 0x2, so only the 0x1a block runs and
        // only the edCode text is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneStr
                        viewModelPhoneStr = viewModel.phoneStr;
                    }
                    // Puts the slot 0 listener on the current phoneStr, replacing any earlier
                    // field; passing null, as with a null model, removes it.
                    updateRegistration(0, viewModelPhoneStr);


                    if (viewModelPhoneStr != null) {
                        // read viewModel.phoneStr.get()
                        viewModelPhoneStrGet = viewModelPhoneStr.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeStr
                        viewModelCodeStr = viewModel.codeStr;
                    }
                    updateRegistration(1, viewModelCodeStr);


                    if (viewModelCodeStr != null) {
                        // read viewModel.codeStr.get()
                        viewModelCodeStrGet = viewModelCodeStr.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeSendStr
                        viewModelCodeSendStr = viewModel.codeSendStr;
                    }
                    updateRegistration(2, viewModelCodeSendStr);


                    if (viewModelCodeSendStr != null) {
                        // read viewModel.codeSendStr.get()
                        viewModelCodeSendStrGet = viewModelCodeSendStr.get();
                    }
            }
            // The commands are plain fields with no observable of their own, so they are reread
            // only when the model is replaced or on invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                        // read viewModel.sendCodeCommand
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                        // read viewModel.nextCommand
                        viewModelNextCommand = viewModel.nextCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // btnCode shows codeSendStr, so its label comes from the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCode, viewModelCodeSendStrGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // btnCode runs sendCodeCommand, btnSubmit runs nextCommand and mboundView1 runs
            // loginCommand; the third argument is false in all three calls.
            ViewAdapter.onClickCommand(this.btnCode, viewModelSendCodeCommand, false);
            ViewAdapter.onClickCommand(this.btnSubmit, viewModelNextCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelLoginCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Text the user types reaches codeStr through the inverse listener and comes back
            // here; the adapter's setText skips a value equal to the current text, which ends that
            // cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only under 0x10, not on a model change, because each listener
            // reads mViewModel at the moment of the edit and so follows a new model without being
            // reattached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, viewModelPhoneStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneStr
        flag 1 (0x2L): viewModel.codeStr
        flag 2 (0x4L): viewModel.codeSendStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private androidx.databinding.InverseBindingListener  edCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of edCode and writes the text into viewModel.codeStr; that set
        // fires onChangeViewModelCodeStr, which raises flag 0x2 and a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr.get()
            //         is viewModel.codeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCode);
            // viewModel
            com.jalsatra.flank.ui.start.login.LoginCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;



            // With a null model or a null codeStr the edit is dropped: the EditText keeps the text
            // but the model never sees it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCodeStr = viewModel.codeStr;


                if (viewModelCodeStr != null) {
                    // read viewModel.codeStr.set((java.lang.String) callbackArg_0)
                    viewModelCodeStr.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener  edPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for edPhone: the text goes into phoneStr, which raises flag 0x1 and a pass
        // that touches only edPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            // viewModel.phoneStr != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.start.login.LoginCodeViewModel viewModel = mViewModel;
            // viewModel.phoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneStr = viewModel.phoneStr;

                viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                if (viewModelPhoneStrJavaLangObjectNull) {




                    viewModelPhoneStr.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
