/*
 * Binds fragment_vip_bottom so that the Integer observable isVip on VipBottomViewModel sets the
 * visibility of the inner LinearLayout mboundView1. A new model or an isVip change ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears the bits and
 * re-applies the value whenever any bit was set. The list and tvVip are only located here, never
 * bound.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

public class FragmentVipBottomBindingImpl extends FragmentVipBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the two LinearLayouts that carry binding data, so the id views take
        // slots 2 and 3 and the array has 4 entries.
        sViewsWithIds.put(R.id.rl_list, 2);
        sViewsWithIds.put(R.id.tv_vip, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentVipBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVipBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, which isVip is registered in.
        super(bindingComponent, root, 1
            , (com.jalsatra.flank.expand.weight.MyRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which is inside mask 0x7, so the first pass applies the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only accepted one; any other returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.vip.VipBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.vip.VipBottomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a model change; it leads to a fresh read of isVip from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVip((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsVip, int fieldId) {
        // Only fieldId 0, which a set on the ObservableField reports, marks isVip dirty and asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock so changes arriving during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIsVipGet = null;
        com.jalsatra.flank.ui.myself.vip.VipBottomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsVip = null;
        int viewModelIsVipVisibility = 0;

        // Each bit this binding uses (0x1 isVip, 0x2 model, 0x4 full pass) is in 0x7, so any
        // pending change re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isVip
                    viewModelIsVip = viewModel.isVip;
                }
                // Moves slot 0's listener onto the current isVip field; with no model the slot is
                // given null and observes nothing.
                updateRegistration(0, viewModelIsVip);


                if (viewModelIsVip != null) {
                    // read viewModel.isVip.get()
                    viewModelIsVipGet = viewModelIsVip.get();
                }


                // isVip holds the visibility value of the bottom block directly
                viewModelIsVipVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVipGet);
        }
        // safeUnbox turns a missing model or null value into 0, which is View.VISIBLE. For
        // example, isVip holding 8 (View.GONE) removes mboundView1 from the layout.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelIsVipVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVip
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
