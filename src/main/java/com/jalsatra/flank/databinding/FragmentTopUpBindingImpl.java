/*
 * Binds a TopUpViewModel to a top-up screen: the balance and quotaCoin text, observed as
 * ObservableFields in local slots 0 and 1, plus the pay command attached to a clickable view. Bits
 * 0x1 (balance), 0x2 (quotaCoin), 0x4 (view model) and 0x8 (full rebind) are ORed into mDirtyFlags
 * under the object lock. executeBindings takes and clears them, rereads only the fields whose
 * masks match, re-registers observers on the two ObservableFields and writes the results. There is
 * no included layout, so nothing is forwarded to a child binding.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 root refresh layout, 1 balance, 2 exchangeable coins, 3 pay button, 4 exchange text and 5 plan list (by id).
 */
public class FragmentTopUpBindingImpl extends FragmentTopUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the exchange-balance text and the list are found by id; the three bound text views
        // are located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.flank.R.id.tv_exchange_balance, 4);
        sViewsWithIds.put(com.jalsatra.flank.R.id.list, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables

    public FragmentTopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 balance and 1 quotaCoin.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The root is the refresh layout, so its tag is cleared through the superclass field
        // rather than a private one.
        this.refresh.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this after the field initializer of mDirtyFlags (all ones,
                // declared below) has run, so 0x8 replaces it; 0x8 is part of masks 0xf, 0xd, 0xe
                // and 0xc, so every read and write happens.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layout, pending work means only nonzero local flags.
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
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.wallet.topup.TopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.wallet.topup.TopUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new view model rereads balance, quotaCoin and
            // onPayCommand.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuotaCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        // Only a whole-object change (BR._all) marks balance dirty; a callback for any other
        // property id returns false.
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * quotaCoin follows the same rule with bit 0x2.
     */
    private boolean onChangeViewModelQuotaCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelQuotaCoin, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        java.lang.String viewModelBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuotaCoin = null;
        java.lang.String viewModelQuotaCoinGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPayCommand = null;
        com.jalsatra.flank.ui.myself.wallet.topup.TopUpViewModel viewModel = mViewModel;

        // 0xf covers every bit, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: balance changes, so flags are 0x1; 0x1 & 0xd = 0x1, but 0x1 & 0xe and 0x1 &
            // 0xc are 0, so only balance is read and only mboundView1 is written.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    // Registers slot 0 on the current balance field, or on none when the view
                    // model or field is null.
                    updateRegistration(0, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.get()
                        viewModelBalanceGet = viewModelBalance.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotaCoin
                        viewModelQuotaCoin = viewModel.quotaCoin;
                    }
                    updateRegistration(1, viewModelQuotaCoin);


                    if (viewModelQuotaCoin != null) {
                        // read viewModel.quotaCoin.get()
                        viewModelQuotaCoinGet = viewModelQuotaCoin.get();
                    }
            }
            // onPayCommand is a plain field, not observed, so it is read again only for a new view
            // model or a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPayCommand
                        viewModelOnPayCommand = viewModel.onPayCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBalanceGet);
        }
        // A null view model or null field leaves this text null.
        if ((dirtyFlags & 0xeL) != 0) {

            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelQuotaCoinGet);
        }
        // Passes onPayCommand, possibly null, together with false to ViewAdapter.onClickCommand
        // for mboundView3.
        if ((dirtyFlags & 0xcL) != 0) {

            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnPayCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): viewModel.quotaCoin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
