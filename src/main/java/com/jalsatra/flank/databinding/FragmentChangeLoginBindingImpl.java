/*
 * Connects the change-login layout to a ChangeLoginViewModel. Three password EditTexts show the
 * model's oldpwdStr, pwdStr and newpwdStr fields and write typed text back into them. Three image
 * buttons and a submit text view run the model's commands, and the included toolbar binding
 * receives the model's toolbarViewModel. Changes are kept as bits in mDirtyFlags: setViewModel,
 * invalidateAll and onFieldChange set bits under the object lock and a rebind is scheduled, then
 * executeBindings takes and clears the bits and updates only the views whose mask matches. The
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.jalsatra.flank.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentChangeLoginBindingImpl extends FragmentChangeLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are mapped from the view tree; slot 9 is filled by the included
        // toolbar layout, which sits under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {R.layout.layout_toolbar});
        // No view is looked up by id alone; every bound view comes from one of the ten slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container whose visibility follows viewModel.isEdit in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener edNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when edNewPwd's text changes and copies the current text into viewModel.newpwdStr;
        // nothing is written if the model or the field is null. Setting the field fires its change
        // notification, which sets flag 0x10 and schedules a rebind of edNewPwd's text.
        @Override
        public void onChange() {
            // Inverse of viewModel.newpwdStr.get()
            //         is viewModel.newpwdStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNewPwd);
            // localize variables for thread safety
            // viewModel.newpwdStr
            androidx.databinding.ObservableField<java.lang.String> viewModelNewpwdStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newpwdStr != null
            boolean viewModelNewpwdStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.myself.setting.account.changelogin.ChangeLoginViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewpwdStr = viewModel.newpwdStr;

                viewModelNewpwdStrJavaLangObjectNull = (viewModelNewpwdStr) != (null);
                if (viewModelNewpwdStrJavaLangObjectNull) {




                    viewModelNewpwdStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the listener above, for edOldPwd into viewModel.oldpwdStr; the write comes back as
     * flag 0x4.
     */
    private InverseBindingListener edOldPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldpwdStr.get()
            //         is viewModel.oldpwdStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edOldPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.myself.setting.account.changelogin.ChangeLoginViewModel viewModel = mViewModel;
            // viewModel.oldpwdStr
            androidx.databinding.ObservableField<java.lang.String> viewModelOldpwdStr = null;
            // viewModel.oldpwdStr != null
            boolean viewModelOldpwdStrJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldpwdStr = viewModel.oldpwdStr;

                viewModelOldpwdStrJavaLangObjectNull = (viewModelOldpwdStr) != (null);
                if (viewModelOldpwdStrJavaLangObjectNull) {




                    viewModelOldpwdStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same again, for edPwd into viewModel.pwdStr; the write comes back as flag 0x1.
     */
    private InverseBindingListener edPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdStr.get()
            //         is viewModel.pwdStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPwd);
            // localize variables for thread safety
            // viewModel.pwdStr != null
            boolean viewModelPwdStrJavaLangObjectNull = false;
            // viewModel.pwdStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
            // viewModel
            com.jalsatra.flank.ui.myself.setting.account.changelogin.ChangeLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // viewModel != null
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
    // Multiply invalidated properties flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the tagged views under root into a ten-slot array and hands it to the private
     * constructor.
     */
    public FragmentChangeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) that onFieldChange dispatches on. The
        // casts fix the slot order: 7 new toggle, 3 old toggle, 5 toggle, 8 submit, 6 new
        // password, 2 old password, 4 password, 9 toolbar.
        super(bindingComponent, root, 5
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (EditText) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[9]
            );
        // Tags are cleared once the views are mapped, so the views keep no binding markers.
        this.btnNewOpenOrClose.setTag(null);
        this.btnOldOpenOrClose.setTag(null);
        this.btnOpenOrClose.setTag(null);
        this.btnSubmit.setTag(null);
        this.edNewPwd.setTag(null);
        this.edOldPwd.setTag(null);
        this.edPwd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation, so the first pass reads every model value and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces any earlier bits, including the all-ones start value.
                // Every mask in executeBindings contains 0x40, so all views refresh, and the text
                // watchers are attached only when this bit is set.
                mDirtyFlags = 0x40L;
        }
        // The toolbar binding is invalidated as well, so both refresh in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this binding has dirty bits or when the toolbar binding reports
            // pending work.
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
        // Id 3 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // rejected with false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.setting.account.changelogin.ChangeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.setting.account.changelogin.ChangeLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of masks 0x60, 0x61, 0x64, 0x68 and 0x70, so a new model re-reads every
            // field and command and re-registers the listeners. It is not part of 0x40, so the
            // text watchers stay as they were attached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, with slot 1
        // holding the toolbar binding. Unknown slots return false and set no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOldpwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEdit((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelNewpwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdStr, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set; other ids
        // return false and leave the flags unchanged. For example, pwdStr.set("abc") sets 0x1, and
        // the next pass matches only mask 0x61, so only edPwd is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Sets bit 0x2 for the toolbar binding; none of the masks in executeBindings tests this
        // bit, but hasPendingBindings sees it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldpwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOldpwdStr, int fieldId) {
        // For example, oldpwdStr.set("x") arrives here as onFieldChange(2, field, 0) and sets 0x4.
        // 0x4 & 0x64 is nonzero, while 0x4 against 0x61, 0x60, 0x68 and 0x70 gives 0, so only
        // edOldPwd's text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsEdit, int fieldId) {
        // Bit 0x8 selects mask 0x68, which re-reads isEdit and resets mboundView1's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewpwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNewpwdStr, int fieldId) {
        // Bit 0x10 selects mask 0x70, which re-reads newpwdStr and resets edNewPwd's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPwdStrGet = null;
        BindingCommand viewModelCloseOrOpenCommand = null;
        BindingCommand viewModelCloseOldOrOpenCommand = null;
        java.lang.String viewModelOldpwdStrGet = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelIsEditGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewpwdStr = null;
        BindingCommand viewModelCloseNewOrOpenCommand = null;
        BindingCommand viewModelNextCommand = null;
        java.lang.Integer viewModelIsEditGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldpwdStr = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsEdit = null;
        java.lang.String viewModelNewpwdStrGet = null;
        // The model is read once, and every block below uses this snapshot; a null model leaves
        // all values at null, 0 or false.
        com.jalsatra.flank.ui.myself.setting.account.changelogin.ChangeLoginViewModel viewModel = mViewModel;

        // 0x61 combines pwdStr (0x1), the model (0x20) and the full refresh (0x40).
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwdStr
                    viewModelPwdStr = viewModel.pwdStr;
                }
                // Re-registering slot 0 moves the change listener onto the current pwdStr object;
                // passing null drops the earlier registration.
                updateRegistration(0, viewModelPwdStr);


                if (viewModelPwdStr != null) {
                    // read viewModel.pwdStr.get()
                    viewModelPwdStrGet = viewModelPwdStr.get();
                }
        }
        // The commands and toolbarViewModel are plain fields, not observables, so they are re-read
        // only when the model changes or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeOrOpenCommand
                    viewModelCloseOrOpenCommand = viewModel.closeOrOpenCommand;
                    // read viewModel.closeOldOrOpenCommand
                    viewModelCloseOldOrOpenCommand = viewModel.closeOldOrOpenCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.closeNewOrOpenCommand
                    viewModelCloseNewOrOpenCommand = viewModel.closeNewOrOpenCommand;
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.nextCommand;
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldpwdStr
                    viewModelOldpwdStr = viewModel.oldpwdStr;
                }
                updateRegistration(2, viewModelOldpwdStr);


                if (viewModelOldpwdStr != null) {
                    // read viewModel.oldpwdStr.get()
                    viewModelOldpwdStrGet = viewModelOldpwdStr.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEdit
                    viewModelIsEdit = viewModel.isEdit;
                }
                updateRegistration(3, viewModelIsEdit);


                if (viewModelIsEdit != null) {
                    // read viewModel.isEdit.get()
                    viewModelIsEditGet = viewModelIsEdit.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEdit.get())
                viewModelIsEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newpwdStr
                    viewModelNewpwdStr = viewModel.newpwdStr;
                }
                updateRegistration(4, viewModelNewpwdStr);


                if (viewModelNewpwdStr != null) {
                    // read viewModel.newpwdStr.get()
                    viewModelNewpwdStrGet = viewModelNewpwdStr.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The three toggle buttons pass true as the third argument and the submit button
            // passes false.
            ViewAdapter.onClickCommand(this.btnNewOpenOrClose, viewModelCloseNewOrOpenCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            ViewAdapter.onClickCommand(this.btnOldOpenOrClose, viewModelCloseOldOrOpenCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            ViewAdapter.onClickCommand(this.btnOpenOrClose, viewModelCloseOrOpenCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            ViewAdapter.onClickCommand(this.btnSubmit, viewModelNextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNewPwd, viewModelNewpwdStrGet);
        }
        // The watchers are attached only on a full refresh (0x40), so once after invalidateAll and
        // not on every pass.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edOldPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edOldPwd, viewModelOldpwdStrGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPwd, viewModelPwdStrGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The isEdit integer goes straight to setVisibility, so it must hold a View visibility
            // constant; a null value becomes 0, which is View.VISIBLE.
            this.mboundView1.setVisibility((viewModelIsEditGetValue));
        }
        // Runs the toolbar binding's pending work after this pass has set its model.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdStr
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.oldpwdStr
        flag 3 (0x8L): viewModel.isEdit
        flag 4 (0x10L): viewModel.newpwdStr
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
