/*
 * Ties the settings screen's views to a SettingViewModel. The constructor gathers ten views and
 * the included toolbar binding from the inflated tree. Pending work is tracked as bits in
 * mDirtyFlags: setViewModel sets one bit, callbacks from viewModel.countKg and from the toolbar
 * binding each set another, and invalidateAll replaces them all with a full-pass bit.
 * executeBindings takes a snapshot of the bits, clears them under a lock, reads only the model
 * members those bits cover, pushes the values into the views and then runs the toolbar binding's
 * own pending work. The constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The mboundView0 to mboundView9 fields hold views found through binding tags rather than ids,
 * since sViewsWithIds is null; they are reachable only inside this class.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the bindings array; the root at index 0 includes layout_toolbar,
        // whose binding lands at index 10 and reaches the superclass as include.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {com.jalsatra.flank.R.layout.layout_toolbar});
        // Null means no view is looked up by id, so every array entry comes from a tagged view or
        // from the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 11-element array, indexed as sIncludes
        // describes; the private constructor then unpacks it by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, matching the two cases in onFieldChange: slot 0
        // for viewModel.countKg and slot 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view has its tag cleared once it is stored, dropping the binding marker that
        // mapBindings used to find it; every view taken from the array is treated the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers this binding on the root view, so a lookup starting from the root returns this
        // instance.
        setRootTag(root);
        // Must come last, after every field is assigned: it sets bit 0x8, which passes both the
        // 0xc and 0xd tests in executeBindings, so the first pass binds all views even before any
        // view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, so any earlier bits are folded into one full pass. The
     * toolbar binding is invalidated too, so its views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the toolbar binding has its own; the lock
     * guards only the read of mDirtyFlags.
     */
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

    /**
     * Only variable id 3 is accepted and sent to setViewModel; any other id returns false to tell
     * the caller nothing was applied. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, notifies listeners of id 3 and schedules a rebind. A null model is allowed:
     * the next pass drops the countKg registration and passes null commands, a null toolbar model
     * and null text to the views.
     */
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the toolbar binding, so parent and child observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration. A true result means a bit was
     * marked, and the base class then schedules a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountKg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1, so the next pass re-reads countKg and refreshes its text; any
     * other field id is ignored and returns false.
     */
    private boolean onChangeViewModelCountKg(androidx.databinding.ObservableField<java.lang.String> ViewModelCountKg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x2. Neither mask in executeBindings includes 0x2, so for this bit
     * alone the pass does nothing except executeBindingsOn(include).
     */
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and zeroed in one locked step, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountKgGet = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnserverCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLogoutCommand = null;
        com.jalsatra.flank.ui.myself.setting.SettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountKg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnfeedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPrivacyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnMessageSettingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnaboutCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAccountCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOncachetCommand = null;

        // 0xd covers bits 0x1, 0x4 and 0x8. For example, countKg.set() alone gives dirtyFlags 0x1,
        // which passes this test but fails the 0xc test, so only the text on mboundView5 is
        // refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.countKg
                    viewModelCountKg = viewModel.countKg;
                }
                // Registers slot 0 on the current countKg, or on nothing when it is null; this
                // replaces the old registration, so a swapped-out model no longer triggers
                // rebinds.
                updateRegistration(0, viewModelCountKg);

                if (viewModelCountKg != null) {
                    // read viewModel.countKg.get()
                    viewModelCountKgGet = viewModelCountKg.get();
                }
            // The commands and the toolbar model are plain fields, read only when the model bit
            // 0x4 or the full-pass bit 0x8 is set. A later reassignment on the same model goes
            // unseen until setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onserverCommand
                        viewModelOnserverCommand = viewModel.onserverCommand;
                        // read viewModel.onLogoutCommand
                        viewModelOnLogoutCommand = viewModel.onLogoutCommand;
                        // read viewModel.onfeedCommand
                        viewModelOnfeedCommand = viewModel.onfeedCommand;
                        // read viewModel.oncachetCommand
                        viewModelOncachetCommand = viewModel.oncachetCommand;
                        // read viewModel.onaboutCommand
                        viewModelOnaboutCommand = viewModel.onaboutCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onAccountCommand
                        viewModelOnAccountCommand = viewModel.onAccountCommand;
                        // read viewModel.onMessageSettingCommand
                        viewModelOnMessageSettingCommand = viewModel.onMessageSettingCommand;
                        // read viewModel.onPrivacyCommand
                        viewModelOnPrivacyCommand = viewModel.onPrivacyCommand;
                    }
            }
        }
        // Each clickable row gets its own command: views 1 to 4 get account, message settings,
        // privacy and cache; views 6 to 8 get about, feed and server; text view 9 gets logout.
        // View 5 is left out because it shows text only.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnAccountCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnMessageSettingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnPrivacyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOncachetCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnaboutCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnfeedCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnserverCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnLogoutCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the model or its countKg is missing, viewModelCountKgGet stays null, and that
            // null is what the adapter receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCountKgGet);
        }
        // Runs after the toolbar model has been handed to include above, so the child binds with
        // the new model in the same pass.
        executeBindingsOn(include);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countKg
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
