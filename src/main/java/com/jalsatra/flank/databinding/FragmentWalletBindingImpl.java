/*
 * Binds a wallet screen layout to a WalletViewModel. Two radio buttons follow the model's isTopup
 * and isEarnings observable booleans, and four views get the model's click commands. Three things
 * raise a bit in mDirtyFlags and ask for a rebind: setting the model, invalidating everything, or
 * a change in either observable. executeBindings later takes and clears those bits and touches
 * only the views whose inputs are marked. The ViewPager in slot 5 is handed to the base class and
 * gets no binding here.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 root, 1 back, 2 top-up tab, 3 earnings tab, 4 records text, 5 pager (by id).
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    /**
     * There are no included layouts, and only the pager appears in the id table, so slots 0 to 4
     * must be located through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.flank.R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, are mapped, and the returned array is indexed by the slot numbers the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for isTopup and 1 for isEarnings, matching
        // the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find the view, once the reference
        // is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 rather than OR-ing it in. Bit 0x8 is the invalidate-all bit,
                // and every mask in executeBindings contains it, so the next pass re-reads and
                // rewrites every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the moment any bit is raised until executeBindings takes and
            // clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is ignored and reported by returning false.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.wallet.WalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new model, even null, re-registers and
            // re-reads both observables and rebinds all four commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class the change needs a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTopup((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEarnings((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTopup(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTopup, int fieldId) {
        // Only a whole-field change (BR._all) marks isTopup dirty. Any other property id returns
        // false and schedules nothing.
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEarnings(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEarnings, int fieldId) {
        // As for isTopup, but this raises bit 0x2, which only mask 0xe covers, so only the
        // earnings radio button is rewritten.
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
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
            // The bits are copied and zeroed under the lock. A change arriving while this pass
            // runs then raises fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTopup = null;
        boolean viewModelIsTopupGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEarnings = null;
        boolean viewModelIsEarningsGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnTopupCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEaringCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightTextOnClick = null;
        com.jalsatra.flank.ui.myself.wallet.WalletViewModel viewModel = mViewModel;

        // 0xf covers all four bits; with no bit set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isTopup, model and invalidate-all. For example, if isTopup changes,
            // dirtyFlags is 0x1: 0xd matches while 0xe and 0xc do not, so only the top-up button's
            // checked state is written.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTopup
                        viewModelIsTopup = viewModel.isTopup;
                    }
                    // This runs even when the field is null, so local field 0 follows whichever
                    // observable the current model holds and drops the old model's.
                    updateRegistration(0, viewModelIsTopup);


                    if (viewModelIsTopup != null) {
                        // read viewModel.isTopup.get()
                        viewModelIsTopupGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTopup.get());
                    }
            }
            // 0xe is isEarnings, model and invalidate-all, so a top-up change alone does not reach
            // this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEarnings
                        viewModelIsEarnings = viewModel.isEarnings;
                    }
                    updateRegistration(1, viewModelIsEarnings);


                    if (viewModelIsEarnings != null) {
                        // read viewModel.isEarnings.get()
                        viewModelIsEarningsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEarnings.get());
                    }
            }
            // The commands are plain fields, not observables, so only a new model or
            // invalidate-all (0xc) re-reads them. With a null model all four stay null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.onTopupCommand
                        viewModelOnTopupCommand = viewModel.onTopupCommand;
                        // read viewModel.onEaringCommand
                        viewModelOnEaringCommand = viewModel.onEaringCommand;
                        // read viewModel.rightTextOnClick
                        viewModelRightTextOnClick = viewModel.rightTextOnClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            // Besides these click commands, the two radio buttons take their checked state from
            // the observables in the blocks below.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnTopupCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnEaringCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelRightTextOnClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsTopupGet);
        }
        // Each write uses the same mask as its read, so a value is written only in the pass that
        // read it. In any other pass the local still holds its false default and must not reach
        // the view.
        if ((dirtyFlags & 0xeL) != 0) {

            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelIsEarningsGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTopup
        flag 1 (0x2L): viewModel.isEarnings
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
