/*
 * Keeps the forgot-password layout in step with a ForGetPwdViewModel in both directions. Setting
 * the view model, or a change in one of its observed string fields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the view model fields whose bits are set, and pushes them into the phone and code fields, the
 * two buttons and the nested toolbar binding. Text typed into edPhone or edCode goes back through
 * the two inverse listeners into phoneStr or codeStr. The toolbar binding is run at the end of
 * every pass.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalsatra.flank.R;

public class ActivityForGetBindingImpl extends ActivityForGetBinding  {

    /**
     * Index 0 of the bindings array holds a layout_toolbar include whose binding lands at index 5,
     * and 8 is the slot count later handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {5}, new int[] {R.layout.layout_toolbar});
        // la_phone and la_code have ids but no expressions, so they are placed in slots 6 and 7,
        // which the private constructor casts to LineAnimView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.la_phone, 6);
        sViewsWithIds.put(R.id.la_code, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Reads edCode's text as a String and writes it into viewModel.codeStr, dropping it when
        // there is no view model or codeStr is null. mViewModel is read at change time, so the
        // listener follows a later setViewModel without being attached again.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr.get()
            //         is viewModel.codeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edCode);
            com.jalsatra.flank.ui.start.forgetpwd.ForGetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = viewModel.codeStr;
                if (viewModelCodeStr != null) {
                    viewModelCodeStr.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as the code listener, but for edPhone and viewModel.phoneStr; the set reaches
     * onChangeViewModelPhoneStr through registration slot 1 and schedules a pass.
     */
    private InverseBindingListener edPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edPhone);
            com.jalsatra.flank.ui.start.forgetpwd.ForGetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = viewModel.phoneStr;
                if (viewModelPhoneStr != null) {
                    viewModelPhoneStr.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Walks the inflated tree into an 8-slot array using the include and id tables above, then
     * passes it to the private constructor.
     */
    public ActivityForGetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForGetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves registration slots 0 to 3, which onFieldChange
        // decodes. Slot 0 is the root LinearLayout, 1 edPhone, 2 edCode, 3 btnSend, 4 btnSubmit
        // and 5 the toolbar include.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[5]
            , (com.jalsatra.flank.expand.weight.LineAnimView) bindings[7]
            , (com.jalsatra.flank.expand.weight.LineAnimView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings matched on, so the views carry no
        // leftover binding tag.
        this.btnSend.setTag(null);
        this.btnSubmit.setTag(null);
        this.edCode.setTag(null);
        this.edPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers, including mDirtyFlags set to all ones and both inverse listeners,
        // run before this body, and invalidateAll then narrows the flags to 0x20 so the first pass
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so a full invalidation
                // redoes every view and is the only case that attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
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
        // Work is pending if either this binding or the nested toolbar binding still has bits set.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.start.forgetpwd.ForGetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.start.forgetpwd.ForGetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in the 0x30, 0x32, 0x34 and 0x38 masks, so a new view model rereads all
            // four groups but does not add the watchers again, since that needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 the include, 1 phoneStr, 2 codeStr, 3
        // codeSendStr, marking bits 0x1 to 0x8 in that order. A true result tells the base to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeSendStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only field id 0, the whole-object change, sets the bit; any other id returns false and
        // causes no rebind.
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
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeSendStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeSendStr, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelCodeSendStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCodeCommand = null;
        com.jalsatra.flank.ui.start.forgetpwd.ForGetPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeSendStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        java.lang.String viewModelCodeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;

        // 0x3e is every bit except the include's 0x1, so an include-only change skips all view
        // model reads and only runs the nested binding at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


            // The toolbar view model and both commands are plain fields, not observed, so they are
            // reread only for a new view model (0x10) or a full invalidation (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                        viewModelNextCommand = viewModel.nextCommand;
                    }
            }
            // Example: typing in edPhone sets 0x2, and 0x2 & 0x32 is nonzero while the 0x30, 0x34
            // and 0x38 checks fail, so only phoneStr is read and only edPhone is updated.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneStr
                            viewModelPhoneStr = viewModel.phoneStr;
                        }
                        // This runs even when the field is null, so slot 1 always tracks the
                        // current view model's phoneStr rather than one from a replaced view
                        // model.
                        updateRegistration(1, viewModelPhoneStr);


                        if (viewModelPhoneStr != null) {
                            // read viewModel.phoneStr.get()
                            viewModelPhoneStrGet = viewModelPhoneStr.get();
                        }
            }
            // Same pattern for codeStr, tied to bit 0x4 and registration slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.codeStr
                            viewModelCodeStr = viewModel.codeStr;
                        }
                        updateRegistration(2, viewModelCodeStr);


                        if (viewModelCodeStr != null) {
                            // read viewModel.codeStr.get()
                            viewModelCodeStrGet = viewModelCodeStr.get();
                        }
            }
            // Same pattern for codeSendStr, tied to bit 0x8 and registration slot 3; its text is
            // shown on btnSend.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.codeSendStr
                            viewModelCodeSendStr = viewModel.codeSendStr;
                        }
                        updateRegistration(3, viewModelCodeSendStr);


                        if (viewModelCodeSendStr != null) {
                            // read viewModel.codeSendStr.get()
                            viewModelCodeSendStrGet = viewModelCodeSendStr.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // With no view model or a null codeSendStr, btnSend is given null text.
            TextViewBindingAdapter.setText(this.btnSend, viewModelCodeSendStrGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model both commands are null and are passed on as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSend, viewModelSendCodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelNextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.edCode, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These watchers call the inverse listeners on each edit, which is what carries the
            // typed text back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.edCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setText leaves the view alone when the text is unchanged, so the echo from the
            // inverse listener does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.edPhone, viewModelPhoneStrGet);
        }
        // Runs the toolbar binding last, after its view model was handed over above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.phoneStr
        flag 2 (0x4L): viewModel.codeStr
        flag 3 (0x8L): viewModel.codeSendStr
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
