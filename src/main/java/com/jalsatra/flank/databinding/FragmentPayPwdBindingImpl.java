/*
 * Binds the pay-password form layout to a PayPwdVeiwModel in both directions. Five string fields
 * of the view model fill four edit fields and the send button's text, and text watchers write user
 * edits back into those fields. A view-model change, an observed field change or a full invalidate
 * each set one bit in mDirtyFlags and request a rebind. executeBindings then snapshots the bits
 * and runs only the blocks whose masks match. The two click commands and the toolbar model are
 * rebound only on a view-model change or a full invalidate, and the included toolbar binding is
 * executed at the end of every pass.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

public class FragmentPayPwdBindingImpl extends FragmentPayPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_toolbar, and its binding goes into slot 7 of the
        // eight-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // There are no id-only views, so every slot comes from binding tags or from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btnSendandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // btnSend is a TextView rather than an edit field, so this fires whenever its shown text
        // changes; with a null view model or a null field, the text is dropped.
        @Override
        public void onChange() {
            // writes the shown text back into viewModel.codeSendStr
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnSend);
            com.jalsatra.flank.ui.myself.setting.account.pay.PayPwdVeiwModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCodeSendStr = viewModel.codeSendStr;
                if (viewModelCodeSendStr != null) {
                    viewModelCodeSendStr.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Like the other edit-field watchers below, this does nothing when the view model or its
        // field is null, so text typed before setViewModel is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.codeStr
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCode);
            com.jalsatra.flank.ui.myself.setting.account.pay.PayPwdVeiwModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = viewModel.codeStr;
                if (viewModelCodeStr != null) {
                    viewModelCodeStr.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.newPwdStr
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNewPwd);
            com.jalsatra.flank.ui.myself.setting.account.pay.PayPwdVeiwModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNewPwdStr = viewModel.newPwdStr;
                if (viewModelNewPwdStr != null) {
                    viewModelNewPwdStr.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.phoneStr
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            com.jalsatra.flank.ui.myself.setting.account.pay.PayPwdVeiwModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = viewModel.phoneStr;
                if (viewModelPhoneStr != null) {
                    viewModelPhoneStr.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.pwdStr
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPwd);
            com.jalsatra.flank.ui.myself.setting.account.pay.PayPwdVeiwModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = viewModel.pwdStr;
                if (viewModelPwdStr != null) {
                    viewModelPwdStr.set(text);
                }
            }
        }
    };

    public FragmentPayPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: the root at 0, the four edit fields at 1, 2, 4 and 5, the
        // two buttons at 3 and 6, and the toolbar binding at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPayPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields, numbered as in onFieldChange: 0 pwdStr, 1 include, 2
        // phoneStr, 3 codeStr, 4 codeSendStr, 5 newPwdStr.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.btnSend.setTag(null);
        this.btnSubmit.setTag(null);
        this.edCode.setTag(null);
        this.edNewPwd.setTag(null);
        this.edPhone.setTag(null);
        this.edPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also installs the five text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone drives a full bind because it is in every mask in executeBindings:
                // 0xfd, 0xc1, 0xc4, 0xc8, 0xd0, 0xc0, 0xe0 and 0x80.
                mDirtyFlags = 0x80L;
        }
        // The toolbar's own first pass happens through executeBindingsOn at the end of the next
        // executeBindings.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any own bit is set or the toolbar binding still has work.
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
        boolean variableSet = true;
        // Only variable id 3 is taken, for the view model; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.setting.account.pay.PayPwdVeiwModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.setting.account.pay.PayPwdVeiwModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every field mask except 0x80. A new or null view model therefore
            // re-reads and re-registers all five strings and rebinds both commands and the toolbar
            // model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the toolbar binding so LiveData inside it follows the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id that was given to updateRegistration; an unknown id returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCodeSendStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNewPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdStr, int fieldId) {
        // Field id 0 is a whole-value change such as ObservableField.set. Each handler sets only
        // its own bit, 0x1 through 0x20, and returns true to request a rebind.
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
                    // Bit 1 is in none of the masks below, so a toolbar change only leads to a
                    // pass whose effect is executeBindingsOn(include).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeSendStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeSendStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwdStr, int fieldId) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives mid-pass sets
            // fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsatra.flank.ui.myself.setting.account.pay.PayPwdVeiwModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCodeCommand = null;
        java.lang.String viewModelPwdStrGet = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeSendStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPwdStr = null;
        java.lang.String viewModelCodeSendStrGet = null;
        java.lang.String viewModelPhoneStrGet = null;
        java.lang.String viewModelCodeStrGet = null;
        java.lang.String viewModelNewPwdStrGet = null;

        // 0xfd is every bit except bit 1, so all reads are skipped when only the toolbar changed.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xc1 covers a pwdStr change, a view-model change or a full invalidate. For example,
            // typing in edPwd makes the watcher set pwdStr, and onChangeViewModelPwdStr sets 0x1.
            // The next pass then runs only this block and the edPwd setText block, because 0x1
            // misses 0xc4, 0xc8, 0xd0, 0xc0, 0xe0 and 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdStr
                        viewModelPwdStr = viewModel.pwdStr;
                    }
                    // Re-points observer 0 at the current pwdStr, so after a view-model swap the
                    // old field is no longer watched; a null field leaves slot 0 unobserved.
                    updateRegistration(0, viewModelPwdStr);


                    if (viewModelPwdStr != null) {
                        // read viewModel.pwdStr.get()
                        viewModelPwdStrGet = viewModelPwdStr.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneStr
                        viewModelPhoneStr = viewModel.phoneStr;
                    }
                    // The ids passed here and below (2, 3, 4, 5) must match the cases in
                    // onFieldChange, or a change would set the wrong dirty bit.
                    updateRegistration(2, viewModelPhoneStr);


                    if (viewModelPhoneStr != null) {
                        // read viewModel.phoneStr.get()
                        viewModelPhoneStrGet = viewModelPhoneStr.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeStr
                        viewModelCodeStr = viewModel.codeStr;
                    }
                    updateRegistration(3, viewModelCodeStr);


                    if (viewModelCodeStr != null) {
                        // read viewModel.codeStr.get()
                        viewModelCodeStrGet = viewModelCodeStr.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeSendStr
                        viewModelCodeSendStr = viewModel.codeSendStr;
                    }
                    updateRegistration(4, viewModelCodeSendStr);


                    if (viewModelCodeSendStr != null) {
                        // read viewModel.codeSendStr.get()
                        viewModelCodeSendStrGet = viewModelCodeSendStr.get();
                    }
            }
            // The commands and the toolbar model are plain reads with no observer. They refresh
            // only when bit 6 or bit 7 is set, not when they are reassigned inside the view model.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.sendCodeCommand
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                        // read viewModel.nextCommand
                        viewModelNextCommand = viewModel.nextCommand;
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newPwdStr
                        viewModelNewPwdStr = viewModel.newPwdStr;
                    }
                    updateRegistration(5, viewModelNewPwdStr);


                    if (viewModelNewPwdStr != null) {
                        // read viewModel.newPwdStr.get()
                        viewModelNewPwdStrGet = viewModelNewPwdStr.get();
                    }
            }
        }
        // 0xd0 covers a codeSendStr change, a view-model change or a full invalidate, so btnSend's
        // text follows codeSendStr.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, viewModelCodeSendStrGet);
        }
        // Watchers are attached only on a full invalidate, and the same listener objects stay on
        // the views after that.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnSend, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnSendandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPwdandroidTextAttrChanged);
        }
        // Both click commands and the toolbar model are set together under 0xc0, the view-model
        // and full-invalidate bits.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSend, viewModelSendCodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelNextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Each setText here runs under its own field's mask. The library adapter skips the call
        // when the content is unchanged, so a watcher writing the same text back does not loop.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNewPwd, viewModelNewPwdStrGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPwd, viewModelPwdStrGet);
        }
        // Runs the toolbar binding's pending work after its view model was set above, so it binds
        // the new model in this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdStr
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.phoneStr
        flag 3 (0x8L): viewModel.codeStr
        flag 4 (0x10L): viewModel.codeSendStr
        flag 5 (0x20L): viewModel.newPwdStr
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
