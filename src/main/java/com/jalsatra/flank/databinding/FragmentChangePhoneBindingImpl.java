/*
 * Generated data binding for the change-phone fragment layout: it keeps four text views and two
 * click targets in step with a ChangePhoneViewModel, and it passes that model's toolbar view model
 * to an included toolbar binding. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, re-reads just the affected view
 * model values and pushes them into the views. In the other direction, four InverseBindingListener
 * fields copy text from the views back into the matching ObservableField; they are attached as
 * text watchers only on a full invalidation.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.flank.R;

public class FragmentChangePhoneBindingImpl extends FragmentChangePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots are mapped: slot 0 is the root LinearLayout and slot 6 is the
        // layout_toolbar include under the root; because sViewsWithIds is null, the other views
        // are found by their binding tags rather than by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    //
    // Inverse Binding Event Handlers
    private InverseBindingListener btnSendandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when btnSend's text changes once the watcher is attached, and stores the current
        // text in viewModel.codeSendStr; when mViewModel or its codeSendStr field is null, the
        // text is dropped and nothing is written.
        @Override
        public void onChange() {
            //         is viewModel.codeSendStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(btnSend);
            // localize variables for thread safety
            // viewModel.codeSendStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeSendStr = null;
            // viewModel
            com.jalsatra.flank.ui.myself.setting.account.changephone.ChangePhoneViewModel viewModel = mViewModel;
            // viewModel.codeSendStr != null
            boolean viewModelCodeSendStrJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCodeSendStr = viewModel.codeSendStr;

                viewModelCodeSendStrJavaLangObjectNull = (viewModelCodeSendStr) != (null);
                if (viewModelCodeSendStrJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through the
                    // slot 3 registration made in executeBindings, so a rebind of btnSend with the
                    // same text follows.
                    viewModelCodeSendStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the btnSend listener: text from edCode goes into viewModel.codeStr, skipped
     * when the view model or the field is null.
     */
    private InverseBindingListener edCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.codeStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edCode);
            // localize variables for thread safety
            // viewModel.codeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeStr != null
            boolean viewModelCodeStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.myself.setting.account.changephone.ChangePhoneViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCodeStr = viewModel.codeStr;

                viewModelCodeStrJavaLangObjectNull = (viewModelCodeStr) != (null);
                if (viewModelCodeStrJavaLangObjectNull) {



                    viewModelCodeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text from edOlgPhone goes into viewModel.phoneStr, skipped when the view model or the field
     * is null.
     */
    private InverseBindingListener edOlgPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edOlgPhone);
            // localize variables for thread safety
            // viewModel.phoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneStr != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.myself.setting.account.changephone.ChangePhoneViewModel viewModel = mViewModel;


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
    /**
     * Text from edPhone goes into viewModel.newPhoneStr, skipped when the view model or the field
     * is null.
     */
    private InverseBindingListener edPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.newPhoneStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPhoneStr != null
            boolean viewModelNewPhoneStrJavaLangObjectNull = false;
            // viewModel.newPhoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPhoneStr = null;
            // viewModel
            com.jalsatra.flank.ui.myself.setting.account.changephone.ChangePhoneViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModelNewPhoneStr = viewModel.newPhoneStr;

                viewModelNewPhoneStrJavaLangObjectNull = (viewModelNewPhoneStr) != (null);
                if (viewModelNewPhoneStrJavaLangObjectNull) {



                    viewModelNewPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks the inflated root and fills a 7-element array with the views and the
     * included binding, and the private constructor then unpacks that array by slot.
     */
    public FragmentChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields: slot 0 for the included toolbar binding and
        // slots 1 to 4 for the four ObservableFields registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnSend.setTag(null);
        this.btnSubmit.setTag(null);
        this.edCode.setTag(null);
        this.edOlgPhone.setTag(null);
        this.edPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of that view return this
        // instance.
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x40 and
        // schedules the first executeBindings, which is where the text watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x7e, 0x62, 0x64, 0x68, 0x60, 0x70, 0x40)
                // contains 0x40, so a full invalidation re-reads every value, resets every view
                // and re-attaches the watchers.
                mDirtyFlags = 0x40L;
        }
        // The toolbar binding is invalidated as well, so both bindings redo all their work on the
        // next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any dirty bit is set here or in the included toolbar binding.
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
        // Only variable id 3 is handled; any other id leaves the binding untouched and returns
        // false, so the caller learns the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.setting.account.changephone.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.setting.account.changephone.ChangePhoneViewModel ViewModel) {
        // Bit 0x20 takes part in every view-model mask; for example, 0x20 & 0x62 is non-zero, so
        // phoneStr is re-read and re-registered from the new model. A null model leaves every read
        // null, so the texts are set to null and all four registrations are dropped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its property with id 3, the one setVariable
        // accepts, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar binding use the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (1 to 4), or slot 0 for the
        // included toolbar binding; a true result makes the framework schedule a rebind.
        switch(localFieldId) {
            case 0 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeSendStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the toolbar dirty; any
        // other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only the 0x62 mask among the update blocks (0x2 & 0x64, 0x68, 0x60 and 0x70
     * are all 0), so a phoneStr change refreshes only edOlgPhone.
     */
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only the 0x64 mask, so a codeStr change refreshes only edCode.
     */
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only the 0x68 mask, so a codeSendStr change refreshes only btnSend's text.
     */
    private boolean onChangeViewModelCodeSendStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeSendStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only the 0x70 mask, so a newPhoneStr change refreshes only edPhone.
     */
    private boolean onChangeViewModelNewPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPhoneStr, int fieldId) {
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
        // The flags are copied and reset under the lock, so changes that arrive while the views
        // are being updated set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPhoneStr = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
        com.jalsatra.flank.ui.myself.setting.account.changephone.ChangePhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeSendStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        java.lang.String viewModelCodeSendStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCodeCommand = null;
        java.lang.String viewModelNewPhoneStrGet = null;

        // 0x7e covers bits 1 to 6, so a pass with only bit 0 set (a toolbar change) skips all view
        // model reads and goes straight to executeBindingsOn(include).
        if ((dirtyFlags & 0x7eL) != 0) {


                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneStr
                            viewModelPhoneStr = viewModel.phoneStr;
                        }
                        // updateRegistration moves this binding's slot 1 listener onto the current
                        // phoneStr instance, or removes it when that is null, so a field from a
                        // replaced view model no longer triggers rebinds here.
                        updateRegistration(1, viewModelPhoneStr);


                        if (viewModelPhoneStr != null) {
                            // read viewModel.phoneStr.get()
                            viewModelPhoneStrGet = viewModelPhoneStr.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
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
                if ((dirtyFlags & 0x68L) != 0) {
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
                // The toolbar view model and the two commands are not registered for changes, so
                // they are re-read only when the view model is replaced or on a full invalidation.
                if ((dirtyFlags & 0x60L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.sendCodeCommand
                            viewModelSendCodeCommand = viewModel.sendCodeCommand;
                            // read viewModel.nextCommand
                            viewModelNextCommand = viewModel.nextCommand;
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.newPhoneStr
                            viewModelNewPhoneStr = viewModel.newPhoneStr;
                        }
                        updateRegistration(4, viewModelNewPhoneStr);


                        if (viewModelNewPhoneStr != null) {
                            // read viewModel.newPhoneStr.get()
                            viewModelNewPhoneStrGet = viewModelNewPhoneStr.get();
                        }
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, viewModelCodeSendStrGet);
        }
        // In this class only invalidateAll sets bit 0x40, so the four text watchers are attached
        // on the first pass and after later full invalidations, not on each value change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnSend, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnSendandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edOlgPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edOlgPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The send and submit buttons are given the view model's send-code and next commands;
            // with a null view model both receive null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSend, (me.goldze.mvvmhabit.binding.command.BindingCommand)viewModelSendCodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, (me.goldze.mvvmhabit.binding.command.BindingCommand)viewModelNextCommand, false);
                include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edOlgPhone, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, viewModelNewPhoneStrGet);
        }
        // Runs the toolbar binding's pending updates after its view model has been set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.phoneStr
        flag 2 (0x4L): viewModel.codeStr
        flag 3 (0x8L): viewModel.codeSendStr
        flag 4 (0x10L): viewModel.newPhoneStr
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
