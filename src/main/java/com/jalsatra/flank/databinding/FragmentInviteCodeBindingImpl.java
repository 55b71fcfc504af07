/*
 * Binds the invite-code screen to an InviteCodeViewModel in both directions. Outward,
 * executeBindings writes viewModel.codeStr into edCode, attaches four BindingCommand click
 * handlers, and hands toolbarViewModel to the include. Inward, a text watcher installed on full
 * passes calls edCodeandroidTextAttrChanged, which sets codeStr. setViewModel, codeStr changes
 * routed through onFieldChange, include changes and invalidateAll only set bits in mDirtyFlags and
 * request a pass; each pass takes and clears those bits under the lock before reading the model.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

/**
 * Binds an InviteCodeViewModel: edCode two-way to viewModel.codeStr, btnSubmit to onNextCommand,
 * btnAsk to freeApplyCommand, the two links to applycommand and getCodeCommand, and the included
 * toolbar to viewModel.toolbarViewModel.
 */
public class FragmentInviteCodeBindingImpl extends FragmentInviteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root LinearLayout, 1 edCode, 2 btnSubmit, 3 btnAsk, 4 and 5 the two
        // links, 6 the toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // Every mapped view is either bound by an expression or is the include, so no id-only map
        // is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.codeStr
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCode);
            com.jalsatra.flank.ui.start.invitecode.InviteCodeViewModel viewModel = mViewModel;
            // With no view model or a null codeStr, the edit is dropped and stays only in edCode.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = viewModel.codeStr;
                if (viewModelCodeStr != null) {
                    viewModelCodeStr.set(text);
                }
            }
        }
    };

    public FragmentInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 viewModel.codeStr, 1 include.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[6]
            );
        // Clearing the tags drops the layout markers that mapBindings used to locate the bound
        // views.
        this.btnAsk.setTag(null);
        this.btnSubmit.setTag(null);
        this.edCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Everything is dirty, so the first pass installs the text watcher and the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all three masks (0xd, 0xc and 0x8), and only this bit installs the
                // text watcher.
                mDirtyFlags = 0x8L;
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the view model, is accepted; other ids return false with no change.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.start.invitecode.InviteCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.start.invitecode.InviteCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reaches the 0xd and 0xc masks but not 0x8, so a new model refreshes the text,
            // commands and toolbar without reinstalling the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        // fieldId 0 is what ObservableField.set reports; it sets 0x1 and returns true so the base
        // schedules a pass.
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
                    // No mask tests 0x2, so an include change only causes a pass that ends in
                    // executeBindingsOn(include).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps changes that arrive during the pass for a
            // later one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeStrGet = null;
        com.jalsatra.flank.ui.start.invitecode.InviteCodeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNextCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFreeApplyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelApplycommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetCodeCommand = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeStr
                    viewModelCodeStr = viewModel.codeStr;
                }
                // Runs even when the field is null, so the observer moves to the current codeStr
                // or is removed.
                updateRegistration(0, viewModelCodeStr);

                if (viewModelCodeStr != null) {
                    // read viewModel.codeStr.get()
                    viewModelCodeStrGet = viewModelCodeStr.get();
                }
        }
        // A codeStr change alone skips the commands: 0x1 & 0xc is 0, so they are re-read only for
        // a new model or a full pass.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onNextCommand
                    viewModelOnNextCommand = viewModel.onNextCommand;
                    // read viewModel.freeApplyCommand
                    viewModelFreeApplyCommand = viewModel.freeApplyCommand;
                    // read viewModel.applycommand
                    viewModelApplycommand = viewModel.applycommand;
                    // read viewModel.getCodeCommand
                    viewModelGetCodeCommand = viewModel.getCodeCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Without a view model, all four commands and the toolbar model are null here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAsk, viewModelFreeApplyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelOnNextCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelApplycommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelGetCodeCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: typing X9 fires the listener, codeStr.set("X9") sets 0x1, and the pass
            // reaches here; TextViewBindingAdapter.setText sees the same text and leaves edCode as
            // it is, so the echo neither resets the cursor nor loops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on full passes; the three null arguments mean no before, on or after
            // callbacks besides the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCodeandroidTextAttrChanged);
        }
        // The include's own pending bindings run last, after it has its toolbar model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeStr
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
