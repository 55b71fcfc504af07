/*
 * Binds the withdraw-manager screen's views to a WithdrawManagerViewModel and an included toolbar
 * binding. Three clickable frames each run one view-model command, and a text view beside each
 * shows the matching observable string. The setters and the observable-change callbacks only set
 * bits in mDirtyFlags and then ask for a rebind. executeBindings later takes those bits, reads
 * only the view-model parts whose bits are set, and re-listens to the current observable fields.
 * It then pushes the values to the views and finally runs the toolbar binding.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWithdrawManagerBindingImpl extends FragmentWithdrawManagerBinding  {

    /**
     * Describes the single included toolbar layout: under root view 0, the "layout_toolbar"
     * include fills bindings slot 7, so mapBindings needs 8 slots (0 to 6 are plain views).
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.jalsatra.flank.R.layout.layout_toolbar});
        // No view is looked up by id, so every bound view is found through the tag it carries and
        // there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Frames 1, 3 and 5 take the wechat, ali and bank click commands. The text views 2, 4 and 6
     * show wechatStr, aliStr and bankStr, so each frame pairs with the text view after it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns the 8-slot array that the private
     * constructor unpacks by index.
     */
    public FragmentWithdrawManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots are reserved: 0 for the toolbar binding, 1 for bankStr, 2
        // for wechatStr and 3 for aliStr, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask in executeBindings (0x30, 0x32,
                // 0x34, 0x38) contains it, so every block runs. Assigning rather than OR-ing drops
                // earlier bits, which is harmless because 0x20 covers them.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is work pending if any local bit is set or the toolbar binding still has work.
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
        // Variable id 3 is the only one this layout accepts; any other id returns false, so the
        // caller knows it was not applied.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.wallet.withdraw.manager.WithdrawManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.wallet.withdraw.manager.WithdrawManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the view-model bit and is part of all four masks, so swapping the view model
            // re-reads every field and command.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the @Bindable view-model property, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so the toolbar binding follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; fieldId 0 is the whole-object
        // change that ObservableField.set reports.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBankStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWechatStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAliStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks a toolbar change. No mask in executeBindings tests it; the toolbar
                    // refreshes through executeBindingsOn at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBankStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // bankStr changed: 0x2 matches only mask 0x32, so just the bank text is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatStr(androidx.databinding.ObservableField<java.lang.String> ViewModelWechatStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // wechatStr changed: 0x4 matches only mask 0x34, which refreshes mboundView2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAliStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAliStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // aliStr changed: 0x8 matches only mask 0x38, which refreshes mboundView4.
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
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBankStrGet = null;
        java.lang.String viewModelAliStrGet = null;
        com.jalsatra.flank.ui.myself.wallet.withdraw.manager.WithdrawManagerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWechatStr = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAliStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBindBankCommand = null;
        java.lang.String viewModelWechatStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBindAliCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBindWechatCommand = null;

        // Runs on a view-model swap or a full rebind. With a null view model, the toolbar model
        // and all three commands stay null and are pushed as null below.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onBindBankCommand
                    viewModelOnBindBankCommand = viewModel.onBindBankCommand;
                    // read viewModel.onBindAliCommand
                    viewModelOnBindAliCommand = viewModel.onBindAliCommand;
                    // read viewModel.onBindWechatCommand
                    viewModelOnBindWechatCommand = viewModel.onBindWechatCommand;
                }
        }
        // Example: only bankStr.set(...) was called, so dirtyFlags is 0x2; 0x2 & 0x32 is non-zero
        // while 0x2 & 0x30, 0x34 and 0x38 are all zero, so only the bank read and the mboundView6
        // text run.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bankStr
                    viewModelBankStr = viewModel.bankStr;
                }
                // Re-points slot 1 at the current bankStr field, replacing any listener on a
                // previous field; a null field leaves slot 1 without a listener.
                updateRegistration(1, viewModelBankStr);


                if (viewModelBankStr != null) {
                    // read viewModel.bankStr.get()
                    viewModelBankStrGet = viewModelBankStr.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.wechatStr
                    viewModelWechatStr = viewModel.wechatStr;
                }
                // Same re-registration for wechatStr in slot 2.
                updateRegistration(2, viewModelWechatStr);


                if (viewModelWechatStr != null) {
                    // read viewModel.wechatStr.get()
                    viewModelWechatStrGet = viewModelWechatStr.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.aliStr
                    viewModelAliStr = viewModel.aliStr;
                }
                // Same re-registration for aliStr in slot 3.
                updateRegistration(3, viewModelAliStr);


                if (viewModelAliStr != null) {
                    // read viewModel.aliStr.get()
                    viewModelAliStrGet = viewModelAliStr.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            
            // Hands the toolbar view model to the included binding, which binds it on its own
            // pass.
            include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBindWechatCommand,  false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnBindAliCommand,  false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnBindBankCommand,  false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null wechatStr field or value reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWechatStrGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAliStrGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBankStrGet);
        }
        // Runs the toolbar binding's pending work after its view model was set above, so it sees
        // the new value in the same pass.
        executeBindingsOn(include);
    }
}
