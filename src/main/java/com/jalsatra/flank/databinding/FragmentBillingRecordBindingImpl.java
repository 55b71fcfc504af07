/*
 * Concrete binding for fragment_billing_record that pushes the view model's title and right-hand
 * texts, two checked states and three click commands onto the views. Each of the four observable
 * fields has its own dirty bit, the view model itself uses 0x10, and a full invalidation uses
 * 0x20. A change callback or a setter ORs its bit in under the lock, and then a rebind is
 * requested. executeBindings takes and clears the flags, rereads and re-registers only the fields
 * whose mask matches, then writes only the affected views.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.BR;
import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentBillingRecordBindingImpl extends FragmentBillingRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the view pager carry ids but no expressions, so they are looked up by id
        // into slots 6 and 7 and never receive bound values.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    @NonNull
    private final android.widget.RadioButton mboundView5;

    public FragmentBillingRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root layout at 0, bound views at 1 to 5, and the id-only views at 6 and
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBillingRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, one per ObservableField the view model exposes:
        // titleText 0, isBalance 1, isCmCoin 2 and rightText 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two radio buttons are not exposed as public fields, so they are kept only here. Slot
        // 4 follows isCmCoin and slot 5 follows isBalance.
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask tested in executeBindings, so an invalidation
                // rereads and rewrites everything.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.jalsatra.flank.ui.myself.wallet.billingrecords.BillingRecordsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.wallet.billingrecords.BillingRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new view model rebinds all views and moves each
            // field registration to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked. The slot index alone decides which ObservableField type
                // is expected.
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBalance((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCmCoin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only BR._all is handled, which is the id an ObservableField reports when it is set.
        // Returning true lets the change lead to a rebind that updates the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBalance(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCmCoin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCmCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them under the lock means a change arriving mid-pass
            // sets a fresh bit and is handled by the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBalanceCommand = null;
        boolean viewModelIsBalanceGet = false;
        com.jalsatra.flank.ui.myself.wallet.billingrecords.BillingRecordsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBalance = null;
        boolean viewModelIsCmCoinGet = false;
        java.lang.String viewModelRightTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCmCoinCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCmCoin = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        // 0x3f covers every flag, so this gate skips the reads only when nothing at all is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // Registers slot 0 on the current titleText, replacing an earlier registration
                    // or dropping it when the field is null, so later set calls on the field reach
                    // onFieldChange.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // view model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBalanceCommand
                        viewModelOnBalanceCommand = viewModel.onBalanceCommand;
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.onCmCoinCommand
                        viewModelOnCmCoinCommand = viewModel.onCmCoinCommand;
                    }
            }
            // Example: a set on isBalance sets flag 0x2. Since 0x2 & 0x32 is non-zero, only this
            // block and the setChecked on the slot 5 radio button run.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBalance
                        viewModelIsBalance = viewModel.isBalance;
                    }
                    updateRegistration(1, viewModelIsBalance);


                    if (viewModelIsBalance != null) {
                        // read viewModel.isBalance.get()
                        viewModelIsBalanceGet = ViewDataBinding.safeUnbox(viewModelIsBalance.get());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCmCoin
                        viewModelIsCmCoin = viewModel.isCmCoin;
                    }
                    updateRegistration(2, viewModelIsCmCoin);


                    if (viewModelIsCmCoin != null) {
                        // read viewModel.isCmCoin.get()
                        viewModelIsCmCoinGet = ViewDataBinding.safeUnbox(viewModelIsCmCoin.get());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightText
                        viewModelRightText = viewModel.rightText;
                    }
                    // rightText is registered in slot 3. Its own change sets 0x8, which only the
                    // 0x38 and 0x3f masks test, so just the right-hand text is rewritten.
                    updateRegistration(3, viewModelRightText);


                    if (viewModelRightText != null) {
                        // read viewModel.rightText.get()
                        viewModelRightTextGet = viewModelRightText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model, null commands are passed to the click adapter.
            ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnCmCoinCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnBalanceCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelIsCmCoinGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsBalanceGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, viewModelRightTextGet);
        }
        // A null title string is passed through when the field or the view model is missing.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.isBalance
        flag 2 (0x4L): viewModel.isCmCoin
        flag 3 (0x8L): viewModel.rightText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
