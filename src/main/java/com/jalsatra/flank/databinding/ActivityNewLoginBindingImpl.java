/*
 * Connects the login layout's views to a LoginViewModel through Android data binding. Three
 * EditTexts mirror the view model's phoneStr, pwdStr and codeStr in both directions, btnCode shows
 * codeSendStr, and six views forward clicks to the view model's BindingCommand fields. Changes are
 * recorded as bits in mDirtyFlags by setViewModel, invalidateAll and the onChange helpers of the
 * four observed fields. executeBindings later takes and clears those bits in one locked step and
 * refreshes only the views whose bits are set. Typed text flows back through the three
 * InverseBindingListener fields, which the first full pass attaches as text watchers.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.start.login.LoginViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding whose base class holds the typed view fields and mViewModel; this subclass adds
 * the dirty-flag bookkeeping and the code that pushes view model values into the views.
 */
public class ActivityNewLoginBindingImpl extends ActivityNewLoginBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps IDs of views that carry no binding expression to their slot in the bindings array;
     * slots 0 to 9 are filled from tagged views instead. The constructor's casts rely on these
     * exact indices, so R.id.video lands in slot 10 and is cast to VideoView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video, 10);
        sViewsWithIds.put(R.id.ivIP, 11);
        sViewsWithIds.put(R.id.ivLogo, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.layInputInfo, 14);
        sViewsWithIds.put(R.id.lay_pws, 15);
        sViewsWithIds.put(R.id.lay_code, 16);
        sViewsWithIds.put(R.id.btn_register, 17);
        sViewsWithIds.put(R.id.layFastLogin, 18);
        sViewsWithIds.put(R.id.tvUseAgreement, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Two-way callback for edCode that copies its current text into viewModel.codeStr. It does
     * nothing while no view model is set or codeStr is null, so text typed then is left only in
     * the view.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener edCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr.get()
            //         is viewModel.codeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCode);
            // localize variables
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.codeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
            // viewModel.codeStr != null
            boolean viewModelCodeStrJavaLangObjectNull = false;



            // Both null checks guard the write; a missing view model or field drops the edit
            // without an error.
            viewModelCodeStrJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeStrJavaLangObjectNull) {


                viewModelCodeStr = viewModel.codeStr;

                viewModelCodeStrJavaLangObjectNull = (viewModelCodeStr) != (null);
                if (viewModelCodeStrJavaLangObjectNull) {




                    // set notifies this binding through registration slot 3, so bit 0x8 is marked
                    // and the next pass writes the field back into edCode.
                    viewModelCodeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edLogin, copying its text into viewModel.phoneStr.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener edLoginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edLogin);
            // localize variables
            // viewModel.phoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneStr != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneStr = viewModel.phoneStr;

                viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                if (viewModelPhoneStrJavaLangObjectNull) {




                    // The change comes back to this binding as bit 0x4 through registration slot
                    // 2.
                    viewModelPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edPwd, copying its text into viewModel.pwdStr.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener edPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdStr.get()
            //         is viewModel.pwdStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPwd);
            // localize variables
            // viewModel.pwdStr != null
            boolean viewModelPwdStrJavaLangObjectNull = false;
            // viewModel.pwdStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwdStr = viewModel.pwdStr;

                viewModelPwdStrJavaLangObjectNull = (viewModelPwdStr) != (null);
                if (viewModelPwdStrJavaLangObjectNull) {




                    // The change comes back to this binding as bit 0x1 through registration slot
                    // 0.
                    viewModelPwdStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and fills 20 slots (0 to 19) from view tags and
     * sViewsWithIds, then hands the array to the private constructor.
     */
    public ActivityNewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can register, matching slots 0 to 3 used
        // with updateRegistration. Each cast must match the layout's view type, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.VideoView) bindings[10]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.btnCode.setTag(null);
        this.btnForgetPwd.setTag(null);
        this.edCode.setTag(null);
        this.edLogin.setTag(null);
        this.edPwd.setTag(null);
        this.imgNext.setTag(null);
        this.imgNextCode.setTag(null);
        this.ivQQLogin.setTag(null);
        this.ivWeChatLogin.setTag(null);
        // Slot 0 is the root ConstraintLayout, which only this subclass keeps a reference to.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later binding lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass. Bit 0x20 makes executeBindings read every field and attach the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Every mask in executeBindings
                // includes 0x20, so the next pass refreshes all views, and this is the only setter
                // of the bit that installs the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits from field changes that no pass
            // has handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the binding framework. Variable id 3 is the viewModel variable, and
     * any other id is reported as unhandled by returning false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: viewModel
        if (3 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x10. Every field mask includes 0x10, so the next pass
     * rereads all four fields and six commands and moves the registrations to the new model's
     * observables. The text watchers are not reattached, since that needs bit 0x20.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells anything observing this binding's property 3 (viewModel) that it changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration (0 pwdStr, 1 codeSendStr, 2 phoneStr, 3 codeStr). The matching helper
     * turns the slot into a dirty bit, and a true result asks for a rebind. Unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeSendStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdStr, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks it dirty; other ids are ignored. For
        // example, pwdStr.set("abc") reports slot 0 with fieldId 0, which sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeSendStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeSendStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives only btnCode's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives only edLogin's text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 drives only edCode's text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: it reads view model values for the bits in the snapshot, then writes them to
     * the views. Each block tests its own bit together with 0x10 (new view model) and 0x20 (full
     * refresh).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a field change that arrives during the pass set
        // a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelPwdStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCodeSendStr = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr = null;
        com.jalsatra.flank.ui.start.login.LoginViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelWechatCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelSendCodeCommand = null;
        java.lang.String viewModelCodeSendStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelQqCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPwdStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelNextCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelNextCommandCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelForgetPwdCommand = null;
        java.lang.String ViewModelPhoneStrGet = null;
        java.lang.String ViewModelCodeStrGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr = null;

        // 0x3f covers all six bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, after only pwdStr changes dirtyFlags is 0x1. 0x1 & 0x31 is nonzero, so
            // this block runs, while 0x32, 0x30, 0x34 and 0x38 all give zero and their blocks are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pwdStr
                            ViewModelPwdStr = viewModel.pwdStr;
                        }
                        // Called even with a null field, so the listener on an old model's pwdStr
                        // is dropped and one on the current field is added. Later changes reach
                        // onFieldChange as slot 0.
                        updateRegistration(0, ViewModelPwdStr);


                        if (ViewModelPwdStr != null) {
                            // read viewModel.pwdStr.get()
                            ViewModelPwdStrGet = ViewModelPwdStr.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.codeSendStr
                            ViewModelCodeSendStr = viewModel.codeSendStr;
                        }
                        // Registers codeSendStr as slot 1; its value is only displayed on btnCode
                        // and never written back.
                        updateRegistration(1, ViewModelCodeSendStr);


                        if (ViewModelCodeSendStr != null) {
                            // read viewModel.codeSendStr.get()
                            viewModelCodeSendStrGet = ViewModelCodeSendStr.get();
                        }
            }
            // Commands are plain fields, not observables, so they are reread only for a new view
            // model or a full refresh. Replacing a command on the same model does not reach the
            // views.
            if ((dirtyFlags & 0x30L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.wechatCommand
                            ViewModelWechatCommand = viewModel.wechatCommand;
                            // read viewModel.sendCodeCommand
                            ViewModelSendCodeCommand = viewModel.sendCodeCommand;
                            // read viewModel.qqCommand
                            ViewModelQqCommand = viewModel.qqCommand;
                            // read viewModel.nextCommand
                            ViewModelNextCommand = viewModel.nextCommand;
                            // read viewModel.nextCommandCode
                            ViewModelNextCommandCode = viewModel.nextCommandCode;
                            // read viewModel.forgetPwdCommand
                            ViewModelForgetPwdCommand = viewModel.forgetPwdCommand;
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneStr
                            ViewModelPhoneStr = viewModel.phoneStr;
                        }
                        updateRegistration(2, ViewModelPhoneStr);


                        if (ViewModelPhoneStr != null) {
                            // read viewModel.phoneStr.get()
                            ViewModelPhoneStrGet = ViewModelPhoneStr.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.codeStr
                            ViewModelCodeStr = viewModel.codeStr;
                        }
                        updateRegistration(3, ViewModelCodeStr);


                        if (ViewModelCodeStr != null) {
                            // read viewModel.codeStr.get()
                            ViewModelCodeStrGet1 = ViewModelCodeStr.get();
                        }
            }
        }
        // Only btnForgetPwd passes true as the third argument; the other five click bindings pass
        // false. With no view model, every command passed here is null.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.btnCode, ViewModelSendCodeCommand, false);
            ViewAdapter.onClickCommand(this.btnForgetPwd, ViewModelForgetPwdCommand, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            ViewAdapter.onClickCommand(this.imgNext, ViewModelNextCommand, false);
            ViewAdapter.onClickCommand(this.imgNextCode, ViewModelNextCommandCode, false);
            ViewAdapter.onClickCommand(this.ivQQLogin, ViewModelQqCommand, false);
            ViewAdapter.onClickCommand(this.ivWeChatLogin, ViewModelWechatCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCode, viewModelCodeSendStrGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, ViewModelCodeStrGet1);
        }
        // Watchers are attached only on a full refresh. The listeners read mViewModel when text
        // changes, so they keep working after setViewModel swaps the model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edLoginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edLogin, ViewModelPhoneStrGet);
        }
        // Writing edPwd can fire its watcher, which calls pwdStr.set with the text just read.
        // ObservableField.set ignores an equal value, so no further change is reported.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPwd, ViewModelPwdStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdStr
        flag 1 (0x2L): viewModel.codeSendStr
        flag 2 (0x4L): viewModel.phoneStr
        flag 3 (0x8L): viewModel.codeStr
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
