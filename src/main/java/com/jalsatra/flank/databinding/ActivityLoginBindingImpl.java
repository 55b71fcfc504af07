/*
 * Keeps the login layout in step with a LoginViewModel: edLogin and edPwd are bound both ways to
 * phoneStr and pwdStr, six clickable views are bound to commands, and a toolbar binding is nested
 * inside. Setting the view model or an observed change ORs bits into mDirtyFlags and requests a
 * rebind. executeBindings takes those bits under the lock, reads the matching view model fields
 * and updates only the affected views, then runs the toolbar binding. Typing in either edit field
 * runs an inverse listener that writes the text back into the view model.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The inflated tree fills 14 slots; slot 1, the inner LinearLayout, contains a
        // layout_toolbar include whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {10}, new int[] {R.layout.layout_toolbar});
        // la_phone, img_see_pwd and la_pwd have ids but no expressions, so they are placed in
        // slots 11, 12 and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.la_phone, 11);
        sViewsWithIds.put(R.id.img_see_pwd, 12);
        sViewsWithIds.put(R.id.la_pwd, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three registration slots: 0 pwdStr, 1 the include, 2 phoneStr, each slot n marking bit
        // 1<<n. The views come from slots 6, 8, 5, 7, 9, 2, 3, 4, 12, 10, 11 and 13 in the base's
        // parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[10]
            , (com.jalsatra.flank.expand.weight.LineAnimView) bindings[11]
            , (com.jalsatra.flank.expand.weight.LineAnimView) bindings[13]
            );
        this.btnForgetPwd.setTag(null);
        this.btnQq.setTag(null);
        this.btnRegister.setTag(null);
        this.btnWechat.setTag(null);
        this.btnWeibo.setTag(null);
        this.edLogin.setTag(null);
        this.edPwd.setTag(null);
        this.imgNext.setTag(null);
        // Slot 0 is the root FrameLayout and slot 1 the LinearLayout that holds the include.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The inverse listener fields, though written further down, are initialized before this
        // body runs, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so a full invalidation
                // rebinds every view and is the only case that attaches the text watchers.
                mDirtyFlags = 0x10L;
        }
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
        // The toolbar binding keeps its own flags, so its pending work counts as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 matches the id reported in setViewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.start.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.start.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in the 0x18, 0x19 and 0x1c masks, so a new view model rereads the
            // commands, pwdStr and phoneStr but does not attach the watchers again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot passed to updateRegistration or held by the include; returning
        // true asks the base for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdStr, int fieldId) {
        // Only the whole-object field id 0 marks the bit; any other id is ignored.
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
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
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
            // Copying and clearing together under the lock keeps a change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWeiboCommand = null;
        java.lang.String viewModelPwdStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelForgetPwdCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
        com.jalsatra.flank.ui.start.login.LoginViewModel viewModel = mViewModel;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQqCommand = null;
        java.lang.String viewModelPhoneStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWechatCommand = null;

        // 0x1d is every bit except the include's 0x2, so a toolbar-only change skips every view
        // model read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // The commands and the toolbar view model are plain fields that are not observed, so
            // they are reread only for 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        viewModelRegisterCommand = viewModel.registerCommand;
                        viewModelWechatCommand = viewModel.wechatCommand;
                        viewModelQqCommand = viewModel.qqCommand;
                        viewModelForgetPwdCommand = viewModel.forgetPwdCommand;
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelWeiboCommand = viewModel.weiboCommand;
                        viewModelNextCommand = viewModel.nextCommand;
                    }
            }
            // Example: a pwdStr change sets 0x1. 0x1 & 0x19 is nonzero, while 0x1 & 0x18 and 0x1 &
            // 0x1c are zero, so only pwdStr is read and only edPwd is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pwdStr
                            viewModelPwdStr = viewModel.pwdStr;
                        }
                        // This runs even with a null field, so slot 0 follows the current view
                        // model's pwdStr.
                        updateRegistration(0, viewModelPwdStr);


                        if (viewModelPwdStr != null) {
                            // read viewModel.pwdStr.get()
                            viewModelPwdStrGet = viewModelPwdStr.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneStr
                            viewModelPhoneStr = viewModel.phoneStr;
                        }
                        // Slot 2 follows phoneStr in the same way.
                        updateRegistration(2, viewModelPhoneStr);


                        if (viewModelPhoneStr != null) {
                            // read viewModel.phoneStr.get()
                            viewModelPhoneStrGet = viewModelPhoneStr.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The forgot-password and register views pass true as the third argument and the other
            // four pass false; with no view model every command is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnForgetPwd, viewModelForgetPwdCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnQq, viewModelQqCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegister, viewModelRegisterCommand, true);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnWechat, viewModelWechatCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnWeibo, viewModelWeiboCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgNext, viewModelNextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // edLogin shows phoneStr, so its mask pairs the phoneStr bit 0x4 with 0x8 and 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.edLogin, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation; each edit then runs the matching inverse
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.edLogin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edLoginandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText skips unchanged text, so the write-back from edPwd's own listener does not
            // disturb the cursor or loop.
            TextViewBindingAdapter.setText(this.edPwd, viewModelPwdStrGet);
        }
        // Runs the toolbar binding after its view model was set above.
        executeBindingsOn(include);
    }
    // Inverse Binding Event Handlers
    private  InverseBindingListener edLoginandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edLogin's text into viewModel.phoneStr; the edit is dropped when there is no view
        // model or phoneStr is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edLogin);
            com.jalsatra.flank.ui.start.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = viewModel.phoneStr;
                if (viewModelPhoneStr != null) {
                    viewModelPhoneStr.set(callbackArg_0);
                }
            }
        }
    };
    private  InverseBindingListener edPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edPwd's text into pwdStr, whose change reaches onChangeViewModelPwdStr through
        // slot 0 and schedules a pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdStr.get()
            //         is viewModel.pwdStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edPwd);
            com.jalsatra.flank.ui.start.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = viewModel.pwdStr;
                if (viewModelPwdStr != null) {
                    viewModelPwdStr.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdStr
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.phoneStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
