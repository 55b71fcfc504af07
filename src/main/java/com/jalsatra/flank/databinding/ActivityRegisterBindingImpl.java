/*
 * Connects the registration screen's views to a RegisterViewModel in both directions. The view
 * model's observable fields (password, phone, code, code-send label, agreement flag) are
 * registered as local slots 0, 1, 3, 4 and 5. When one changes, onFieldChange sets its bit in
 * mDirtyFlags, and the next rebind runs executeBindings, which reads only the fields whose bits
 * are set and pushes those values into the views. In the other direction, each editable view gets
 * an inverse listener that copies its text or checked state back into the matching field. The
 * included toolbar binding receives the view model's toolbarViewModel and is bound at the end of
 * each pass.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.start.register.RegisterViewModel;

/**
 * The unchecked casts in onFieldChange depend on each local slot always being registered with the
 * type that its case casts to.
 */
@SuppressWarnings("unchecked")
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Describes the single include in the root view at index 0: the toolbar layout, whose binding
     * is placed in slot 11 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of binding slots. It must equal the count passed to mapBindings,
        // which is the highest slot used (13) plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar});
        // These views have ids but no binding expressions, so they get slots 12 and 13 only so
        // that the base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_more_user, 12);
        sViewsWithIds.put(R.id.tv_more, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btnSendandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when btnSend's text changes through the watcher attached in executeBindings. It
        // reads the view's current text and stores it in viewModel.codeSendStr, and does nothing
        // when either the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeSendStr.get()
            //         is viewModel.codeSendStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(btnSend);
            // localize variables for thread safety
            // viewModel.codeSendStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeSendStr = null;
            // viewModel.codeSendStr != null
            boolean viewModelCodeSendStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.start.register.RegisterViewModel viewModel = mViewModel;



            // The same flag first holds viewModel != null and is then reused for codeSendStr !=
            // null.
            viewModelCodeSendStrJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeSendStrJavaLangObjectNull) {




                viewModelCodeSendStr = viewModel.codeSendStr;

                viewModelCodeSendStrJavaLangObjectNull = (viewModelCodeSendStr) != (null);
                if (viewModelCodeSendStrJavaLangObjectNull) {




                    // This set notifies the binding through slot 1, so a rebind follows and writes
                    // the text back to btnSend. The text adapter leaves the view alone when its
                    // content already matches, which ends the round trip.
                    viewModelCodeSendStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbUserAgreementandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every checked-state change of cbUserAgreement, including changes made by
        // setChecked during binding. It copies isChecked() into viewModel.isUserAgreement when
        // both the view model and the field exist.
        @Override
        public void onChange() {
            // Inverse of viewModel.isUserAgreement.get()
            //         is viewModel.isUserAgreement.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbUserAgreement.isChecked();
            // localize variables for thread safety
            // viewModel
            com.jalsatra.flank.ui.start.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.isUserAgreement != null
            boolean viewModelIsUserAgreementJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isUserAgreement
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUserAgreement = null;



            // Unlike the text listeners, this one keeps the two null checks in separate flags.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsUserAgreement = viewModel.isUserAgreement;

                viewModelIsUserAgreementJavaLangObjectNull = (viewModelIsUserAgreement) != (null);
                if (viewModelIsUserAgreementJavaLangObjectNull) {




                    // The primitive is boxed into the Boolean field. The rebind that follows calls
                    // setChecked with the same value, which produces no further change event.
                    viewModelIsUserAgreement.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edCode's current text into viewModel.codeStr, following the same null checks and
        // round trip as the btnSend listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr.get()
            //         is viewModel.codeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edCode);
            // localize variables for thread safety
            // viewModel
            com.jalsatra.flank.ui.start.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.codeStr != null
            boolean viewModelCodeStrJavaLangObjectNull = false;
            // viewModel.codeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;



            viewModelCodeStrJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeStrJavaLangObjectNull) {




                viewModelCodeStr = viewModel.codeStr;

                viewModelCodeStrJavaLangObjectNull = (viewModelCodeStr) != (null);
                if (viewModelCodeStrJavaLangObjectNull) {




                    viewModelCodeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edPhone's current text into viewModel.phoneStr. Nothing is written if the view
        // model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edPhone);
            // localize variables for thread safety
            // viewModel
            com.jalsatra.flank.ui.start.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.phoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel.phoneStr != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;



            viewModelPhoneStrJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneStrJavaLangObjectNull) {




                viewModelPhoneStr = viewModel.phoneStr;

                viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                if (viewModelPhoneStrJavaLangObjectNull) {




                    viewModelPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edPwd's current text into viewModel.pwdStr. Nothing is written if the view model
        // or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdStr.get()
            //         is viewModel.pwdStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edPwd);
            // localize variables for thread safety
            // viewModel.pwdStr != null
            boolean viewModelPwdStrJavaLangObjectNull = false;
            // viewModel.pwdStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
            // viewModel
            com.jalsatra.flank.ui.start.register.RegisterViewModel viewModel = mViewModel;



            viewModelPwdStrJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPwdStrJavaLangObjectNull) {




                viewModelPwdStr = viewModel.pwdStr;

                viewModelPwdStrJavaLangObjectNull = (viewModelPwdStr) != (null);
                if (viewModelPwdStrJavaLangObjectNull) {




                    viewModelPwdStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    
    /**
     * mapBindings walks the inflated view tree and fills a 14-slot array using the include and id
     * tables above. The private constructor then takes its views from that array.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching ids 0 to 5 in updateRegistration and
        // onFieldChange. The array entries follow the base constructor's parameter order, not slot
        // order; for example, slot 5 is the first view.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views, which
        // leaves each view's plain tag free afterwards.
        this.btnOpenOrClose.setTag(null);
        this.btnQq.setTag(null);
        this.btnSend.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnWechat.setTag(null);
        this.btnWeibo.setTag(null);
        this.cbUserAgreement.setTag(null);
        this.edCode.setTag(null);
        this.edPhone.setTag(null);
        this.edPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first bind. Without this call, no value or listener reaches the views
        // until some field is marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but every read mask in executeBindings (0xc1, 0xc0, 0xc2,
                // 0xc8, 0xd0, 0xe0) includes 0x80, so this one bit re-reads all values. It is also
                // the only bit that attaches the inverse listeners.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar binding keeps its own dirty flags, so it must be invalidated
        // separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. A pending toolbar pass also counts, so callers
            // see the whole screen as not yet bound.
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
        // Only variable id 3 is accepted. Any other id leaves the state unchanged and returns
        // false, so the caller can tell that the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every read mask, so a new view model makes the next pass re-read
            // every field and move the observers to the new instance's fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that its bindable view model property has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding, so both bindings follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The slot numbers here, in
        // executeBindings and in the flag mapping must stay in step, or a change would mark the
        // wrong bit.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelCodeSendStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
        case 3 :
            return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewModelIsUserAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelPwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdStr, int fieldId) {
        // A fieldId of 0 is what ObservableField reports when its whole value is set. Returning
        // true makes the base class request a rebind, and the bit records which field to re-read.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // A toolbar change sets bit 0x4, which lies outside mask 0xfb. So executeBindings reads no
        // view-model values for it and only runs the toolbar's own pass at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserAgreement(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUserAgreement, int fieldId) {
        // Sets bit 0x20, which selects the 0xe0 read block and the setChecked step.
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
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // set fresh bits and are handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.pwdStr != null
        boolean viewModelPwdStrJavaLangObjectNull = false;
        // safeUnbox(viewModel.isUserAgreement.get())
        boolean viewModelIsUserAgreementGet = false;
        // viewModel.closeOrOpenCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseOrOpenCommand = null;
        // viewModel.pwdStr
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
        // viewModel.wechatCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWechatCommand = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.qqCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQqCommand = null;
        // viewModel.toolbarViewModel
        ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.codeSendStr != null
        boolean viewModelCodeSendStrJavaLangObjectNull = false;
        // viewModel.pwdStr.get()
        java.lang.String viewModelPwdStrGet = null;
        // viewModel.sendCodeCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCodeCommand = null;
        // viewModel.nextCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        // viewModel.useragreementCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUseragreementCommand = null;
        // viewModel.weiboCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWeiboCommand = null;
        // viewModel.codeSendStr.get()
        java.lang.String viewModelCodeSendStrGet = null;
        // viewModel.phoneStr != null
        boolean viewModelPhoneStrJavaLangObjectNull = false;
        // viewModel.phoneStr.get()
        java.lang.String viewModelPhoneStrGet = null;
        // viewModel.codeStr != null
        boolean viewModelCodeStrJavaLangObjectNull = false;
        // viewModel.codeStr.get()
        java.lang.String viewModelCodeStrGet = null;
        // viewModel.isUserAgreement != null
        boolean viewModelIsUserAgreementJavaLangObjectNull = false;
        // viewModel
        RegisterViewModel viewModel = mViewModel;
        // viewModel.isUserAgreement
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUserAgreement = null;
        // viewModel.codeSendStr
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeSendStr = null;
        // viewModel.codeStr
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
        // viewModel.phoneStr
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        // viewModel.isUserAgreement.get()
        java.lang.Boolean viewModelIsUserAgreementValue = null;



        // 0xfb is every bit except 0x4, so a pass caused only by the toolbar skips all reads.
        if ((dirtyFlags & 0xfbL) != 0) {


                // Example: a phone edit sets only 0x8. Since 0x8 & 0xc1 is 0, this block is
                // skipped. Of all the read and write blocks, only the 0xc8 ones run, so edPhone
                // alone gets new text.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewModel.pwdStr
                        viewModelPwdStr = (viewModel != null) ? viewModel.pwdStr : null;
                        // Registering slot 0 with the current field replaces any observer on a
                        // previous view model's field. When the field or view model is null, the
                        // observer is removed.
                        updateRegistration(0, viewModelPwdStr);

                        viewModelPwdStrJavaLangObjectNull = (viewModelPwdStr) != (null);
                        if (viewModelPwdStrJavaLangObjectNull) {


                                // read viewModel.pwdStr.get()
                                viewModelPwdStrGet = viewModelPwdStr.get();
                        }
                }

                // The commands and the toolbar view model are plain references with no observer.
                // They are refreshed only when the view model is replaced or everything is
                // invalidated, not when they are reassigned inside the view model.
                if (((dirtyFlags & 0xc0L) != 0)) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                                viewModelCloseOrOpenCommand = viewModel.closeOrOpenCommand;
                                viewModelWechatCommand = viewModel.wechatCommand;
                                viewModelQqCommand = viewModel.qqCommand;
                                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                                viewModelSendCodeCommand = viewModel.sendCodeCommand;
                                viewModelNextCommand = viewModel.nextCommand;
                                viewModelUseragreementCommand = viewModel.useragreementCommand;
                                viewModelWeiboCommand = viewModel.weiboCommand;
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        // read viewModel.codeSendStr
                        viewModelCodeSendStr = (viewModel != null) ? viewModel.codeSendStr : null;
                        // Keeps slot 1 observing whatever codeSendStr the current view model
                        // holds.
                        updateRegistration(1, viewModelCodeSendStr);

                        viewModelCodeSendStrJavaLangObjectNull = (viewModelCodeSendStr) != (null);
                        if (viewModelCodeSendStrJavaLangObjectNull) {


                                // read viewModel.codeSendStr.get()
                                viewModelCodeSendStrGet = viewModelCodeSendStr.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewModel.phoneStr
                        viewModelPhoneStr = (viewModel != null) ? viewModel.phoneStr : null;
                        updateRegistration(3, viewModelPhoneStr);

                        viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                        if (viewModelPhoneStrJavaLangObjectNull) {


                                // read viewModel.phoneStr.get()
                                viewModelPhoneStrGet = viewModelPhoneStr.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewModel.codeStr
                        viewModelCodeStr = (viewModel != null) ? viewModel.codeStr : null;
                        updateRegistration(4, viewModelCodeStr);

                        viewModelCodeStrJavaLangObjectNull = (viewModelCodeStr) != (null);
                        if (viewModelCodeStrJavaLangObjectNull) {


                                // read viewModel.codeStr.get()
                                viewModelCodeStrGet = viewModelCodeStr.get();
                        }
                }
                // The agreement value is unboxed here so that setChecked below gets a primitive
                // even when the field or view model is missing.
                if ((dirtyFlags & 0xe0L) != 0) {

                        // read viewModel.isUserAgreement
                        viewModelIsUserAgreement = (viewModel != null) ? viewModel.isUserAgreement : null;
                        updateRegistration(5, viewModelIsUserAgreement);

                        viewModelIsUserAgreementJavaLangObjectNull = (viewModelIsUserAgreement) != (null);
                        if (viewModelIsUserAgreementJavaLangObjectNull) {


                                // read viewModel.isUserAgreement.get()
                                viewModelIsUserAgreementValue = viewModelIsUserAgreement.get();
                        }
                        // a null value counts as false
                        viewModelIsUserAgreementGet = ViewDataBinding.safeUnbox(viewModelIsUserAgreementValue);
                }
        }
        // With a null view model, each click adapter and the toolbar receive null.
        if ((dirtyFlags & 0xc0L) != 0) {

            // btnOpenOrClose and cbUserAgreement pass true as the third argument, and the other
            // buttons pass false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnOpenOrClose, viewModelCloseOrOpenCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnQq, viewModelQqCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSend, viewModelSendCodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelNextCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnWechat, viewModelWechatCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnWeibo, viewModelWeiboCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cbUserAgreement, viewModelUseragreementCommand, true);
            // Setting the toolbar's view model only marks the child dirty. Its views change when
            // executeBindingsOn runs at the end of this pass.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // btnSend shows codeSendStr, and the watcher attached below also writes its text back
            // into that field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, viewModelCodeSendStrGet);
        }
        // Bit 0x80 is set only by invalidateAll, so the watchers and the check listener are
        // attached once per full invalidate, not once per view model. They read mViewModel when
        // they fire, so they follow later setViewModel calls without being reattached.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnSend, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnSendandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbUserAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbUserAgreementandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The adapter calls setChecked only when the state differs, so binding the same value
            // again does not fire the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbUserAgreement, viewModelIsUserAgreementGet);
        }
        // The remaining text writes run in the same order pattern: each view is set only when its
        // field's bit or the view model bit is dirty.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPwd, viewModelPwdStrGet);
        }
        // Runs the toolbar binding's pending pass after its view model was set above, so both
        // layouts update in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdStr
        flag 1 (0x2L): viewModel.codeSendStr
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.phoneStr
        flag 4 (0x10L): viewModel.codeStr
        flag 5 (0x20L): viewModel.isUserAgreement
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
