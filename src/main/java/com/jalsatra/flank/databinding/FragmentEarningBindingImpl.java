/*
 * Concrete binding for fragment_earning that shows five string fields of EarningsViewModel in five
 * text views and hooks its withdraw command to a sixth. Each field is an ObservableField
 * registered in its own local slot, 0 to 4. When one fires, onFieldChange sets that slot's dirty
 * bit and the base class schedules executeBindings. executeBindings takes the bits, re-reads only
 * the fields whose own bit, the view-model bit or the all bit is set, re-registers those
 * observables and writes their text. setViewModel and invalidateAll set the wider bits that
 * refresh every part.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

public class FragmentEarningBindingImpl extends FragmentEarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so there are no inner bindings to invalidate or run.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 is the only view found by id. Slot 0 is the root, and slots 1 to 6 are the bound
        // text views located by their binding tags.
        sViewsWithIds.put(R.id.tv_exchange, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Bits 0x1 to 0x10 stand for unBalance, redbalance, frozenMoney, balance and sharebalance in
     * that order. 0x20 means a new view model and 0x40 means invalidate all. The constructor
     * replaces the starting -1 with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentEarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root, the six bound text views and the exchange label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed ObservableField, numbered as onFieldChange switches
        // on them.
        super(bindingComponent, root, 5
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // The root is a bound view too, so its layout tag is cleared as well.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask in executeBindings includes it, so the
                // next pass refreshes all six views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.wallet.earnings.EarningsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.wallet.earnings.EarningsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask from 0x60 up, so the command and all five texts are
            // re-read from the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateRegistration in executeBindings. Any other
        // slot returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRedbalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFrozenMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSharebalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports field id 0. Returning true after setting bit 0x1 lets the base
     * class request a rebind that refreshes only the unBalance text.
     */
    private boolean onChangeViewModelUnBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelUnBalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 1: bit 0x2 makes the next pass refresh only the redbalance text.
     */
    private boolean onChangeViewModelRedbalance(androidx.databinding.ObservableField<java.lang.String> ViewModelRedbalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 2: bit 0x4 makes the next pass refresh only the frozenMoney text.
     */
    private boolean onChangeViewModelFrozenMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelFrozenMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 3: bit 0x8 makes the next pass refresh only the balance text.
     */
    private boolean onChangeViewModelBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 4: bit 0x10 makes the next pass refresh only the sharebalance text.
     */
    private boolean onChangeViewModelSharebalance(androidx.databinding.ObservableField<java.lang.String> ViewModelSharebalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives during this pass set its bit
            // again for a later pass.
            mDirtyFlags = 0;
        }
        // viewModel
        com.jalsatra.flank.ui.myself.wallet.earnings.EarningsViewModel viewModel = mViewModel;
        // viewModel.onWithdrawCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnWithdrawCommand = null;
        // viewModel.unBalance != null
        boolean viewModelUnBalanceJavaLangObjectNull = false;
        // viewModel.redbalance != null
        boolean viewModelRedbalanceJavaLangObjectNull = false;
        // viewModel.frozenMoney != null
        boolean viewModelFrozenMoneyJavaLangObjectNull = false;
        // viewModel.unBalance.get()
        java.lang.String viewModelUnBalanceGet = null;
        // viewModel.frozenMoney.get()
        java.lang.String viewModelFrozenMoneyGet = null;
        // viewModel.balance != null
        boolean viewModelBalanceJavaLangObjectNull = false;
        // viewModel.sharebalance != null
        boolean viewModelSharebalanceJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.redbalance
        androidx.databinding.ObservableField<java.lang.String> viewModelRedbalance = null;
        // viewModel.frozenMoney
        androidx.databinding.ObservableField<java.lang.String> viewModelFrozenMoney = null;
        // viewModel.balance
        androidx.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        // viewModel.unBalance
        androidx.databinding.ObservableField<java.lang.String> viewModelUnBalance = null;
        // viewModel.sharebalance
        androidx.databinding.ObservableField<java.lang.String> viewModelSharebalance = null;
        // viewModel.balance.get()
        java.lang.String viewModelBalanceGet = null;
        // viewModel.sharebalance.get()
        java.lang.String viewModelSharebalanceGet = null;
        // viewModel.redbalance.get()
        java.lang.String viewModelRedbalanceGet = null;

        // 0x7f covers every bit. When none is set, nothing is read and every write below is
        // skipped as well, since each write mask lies within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The command depends only on the view model object, so only 0x20 or 0x40 cause it to
            // be re-read.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {


                    // read viewModel.onWithdrawCommand
                    viewModelOnWithdrawCommand = viewModel.onWithdrawCommand;
                }
            }
            // Mask 0x61 is the unBalance bit plus the view-model and all bits. For example, if
            // only sharebalance fired, dirtyFlags is 0x10: 0x10 & 0x61 is 0, so unBalance is
            // skipped, while 0x10 & 0x70 is non-zero and sharebalance is refreshed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unBalance
                        viewModelUnBalance = viewModel.unBalance;
                    }
                    // Points the slot-0 listener at the current field, or drops it when the view
                    // model or field is null, so a replaced view model's old field no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelUnBalance);


                    // read viewModel.unBalance != null
                    viewModelUnBalanceJavaLangObjectNull = (viewModelUnBalance) != (null);
                // A null field leaves the text value null.
                if(viewModelUnBalanceJavaLangObjectNull) {




                    // read viewModel.unBalance.get()
                    viewModelUnBalanceGet = viewModelUnBalance.get();
                }
            }
            // Same steps for redbalance, with slot 1 and mask 0x62.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redbalance
                        viewModelRedbalance = viewModel.redbalance;
                    }
                    updateRegistration(1, viewModelRedbalance);


                    // read viewModel.redbalance != null
                    viewModelRedbalanceJavaLangObjectNull = (viewModelRedbalance) != (null);
                if(viewModelRedbalanceJavaLangObjectNull) {




                    // read viewModel.redbalance.get()
                    viewModelRedbalanceGet = viewModelRedbalance.get();
                }
            }
            // Same steps for frozenMoney, with slot 2 and mask 0x64.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frozenMoney
                        viewModelFrozenMoney = viewModel.frozenMoney;
                    }
                    updateRegistration(2, viewModelFrozenMoney);


                    // read viewModel.frozenMoney != null
                    viewModelFrozenMoneyJavaLangObjectNull = (viewModelFrozenMoney) != (null);
                if(viewModelFrozenMoneyJavaLangObjectNull) {




                    // read viewModel.frozenMoney.get()
                    viewModelFrozenMoneyGet = viewModelFrozenMoney.get();
                }
            }
            // Same steps for balance, with slot 3 and mask 0x68.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    updateRegistration(3, viewModelBalance);


                    // read viewModel.balance != null
                    viewModelBalanceJavaLangObjectNull = (viewModelBalance) != (null);
                if(viewModelBalanceJavaLangObjectNull) {




                    // read viewModel.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
            }
            // Same steps for sharebalance, with slot 4 and mask 0x70.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sharebalance
                        viewModelSharebalance = viewModel.sharebalance;
                    }
                    updateRegistration(4, viewModelSharebalance);


                    // read viewModel.sharebalance != null
                    viewModelSharebalanceJavaLangObjectNull = (viewModelSharebalance) != (null);
                if(viewModelSharebalanceJavaLangObjectNull) {




                    // read viewModel.sharebalance.get()
                    viewModelSharebalanceGet = viewModelSharebalance.get();
                }
            }
        }
        // View numbers do not follow slot numbers: view 1 shows balance from slot 3. The text
        // adapter leaves a view alone when its text is unchanged.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBalanceGet);
        }
        // View 2 shows frozenMoney.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFrozenMoneyGet);
        }
        // View 3 shows unBalance.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUnBalanceGet);
        }
        // View 4 shows redbalance.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRedbalanceGet);
        }
        // View 5 shows sharebalance.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSharebalanceGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // When the view model is null, a null command is passed for view 6.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnWithdrawCommand, false);
        }
    }
}
