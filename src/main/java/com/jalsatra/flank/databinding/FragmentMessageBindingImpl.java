/*
 * Binds the message screen layout to a MessageViewModel. Two rows get the view model's chat and
 * system click commands, two text views get sizes from integer observable fields, and two views
 * get their visibility from two more integer fields. Setting the view model, or a change in any of
 * the four observed fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under a lock and updates only the views whose bits are set,
 * re-registering each observable it reads so listeners follow the view model currently held.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots (7 to 10) in the bindings
     * array; slots 1 to 6 are the bound views found through their binding tags, and slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dsl_layout, 7);
        sViewsWithIds.put(R.id.tv_more, 8);
        sViewsWithIds.put(R.id.ll_bar, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    /**
     * Root LinearLayout from slot 0, kept only so its binding tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * One bit per source as in the flag mapping at the end; field initializers run before the
     * constructor body, so the constructor's invalidateAll replaces this -1 with 0x20.
     */
    private long mDirtyFlags = -1;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one slot for each view index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching cases 0 to 3 in onFieldChange; each
        // cast relies on its slot holding that view type.
        super(bindingComponent, root, 4
                , (com.angcyo.tablayout.DslTabLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[10]
                , (android.view.View) bindings[6]
        );
        // Clearing the tags mapBindings used to find the bound views leaves those tags free for
        // other use.
        this.llChatList.setTag(null);
        this.llSystemList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChat.setTag(null);
        this.tvSystem.setTag(null);
        this.viewChat.setTag(null);
        this.viewSystem.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit; every mask in executeBindings includes it, so all
            // views are rewritten on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id this binding uses for its view model, as notifyPropertyChanged(3) in
        // setViewModel shows; any other id is refused with false.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.message.MessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.message.MessageViewModel ViewModel) {
        // Bit 0x10 matches every mask in executeBindings, so all four fields and both commands are
        // read again; with a null view model the fields unregister, sizes and visibilities fall to
        // 0 and the commands become null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 chat count, 1
        // chat visibility, 2 system count, 3 system visibility; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChatCountSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelChatViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelSystemCountSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelSystemViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChatCountSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChatCountSize, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports from set; only then is
        // bit 0x1 set and true returned, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChatViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChatViewVisibility, int fieldId) {
        // Same rule as the chat count handler, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSystemCountSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSystemCountSize, int fieldId) {
        // Same rule, setting bit 0x4 for the system count.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSystemViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSystemViewVisibility, int fieldId) {
        // Same rule, setting bit 0x8 for the system visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fallbacks when the view model or a field is null: 0 for each int, null for each command.
        int viewModelChatCountSizeGet = 0;
        com.jalsatra.flank.ui.message.MessageViewModel viewModel = mViewModel;
        int viewModelSystemCountSizeGet = 0;
        int viewModelChatViewVisibilityGet = 0;
        int viewModelSystemViewVisibilityGet = 0;
        BindingCommand viewModelOnChatCommand = null;
        BindingCommand viewModelOnSystemCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSystemCountSize = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelChatCountSize = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSystemViewVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelChatViewVisibility = null;

        // 0x3f covers all six bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the chat count bit 0x1 plus the view model bit 0x10 and the full bit 0x20.
            // Example: a set on chatViewVisibility alone leaves dirtyFlags at 0x2, which fails
            // this mask and passes only 0x32, so only viewChat's visibility is touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatCountSize
                        viewModelChatCountSize = viewModel.chatCountSize;
                    }
                    // Registering slot 0 with the current field moves the listener onto it; a null
                    // field removes the listener.
                    updateRegistration(0, viewModelChatCountSize);


                    // safeUnbox turns a null Integer into 0.
                    if (viewModelChatCountSize != null) {
                        // read viewModel.chatCountSize.get()
                        viewModelChatCountSizeGet = ViewDataBinding.safeUnbox(viewModelChatCountSize.get());
                    }
            }
            // The commands have no observable of their own, so only a new view model or a full
            // refresh (0x30) reads them again.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onChatCommand
                        viewModelOnChatCommand = viewModel.onChatCommand;
                        // read viewModel.onSystemCommand
                        viewModelOnSystemCommand = viewModel.onSystemCommand;
                    }
            }
            // 0x32 is the chat visibility bit 0x2 plus the view model and full bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatViewVisibility
                        viewModelChatViewVisibility = viewModel.chatViewVisibility;
                    }
                    updateRegistration(1, viewModelChatViewVisibility);


                    if (viewModelChatViewVisibility != null) {
                        // read viewModel.chatViewVisibility.get()
                        viewModelChatViewVisibilityGet = ViewDataBinding.safeUnbox(viewModelChatViewVisibility.get());
                    }
            }
            // 0x34 is the system count bit 0x4 plus the view model and full bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.systemCountSize
                        viewModelSystemCountSize = viewModel.systemCountSize;
                    }
                    updateRegistration(2, viewModelSystemCountSize);


                    if (viewModelSystemCountSize != null) {
                        // read viewModel.systemCountSize.get()
                        viewModelSystemCountSizeGet = ViewDataBinding.safeUnbox(viewModelSystemCountSize.get());
                    }
            }
            // 0x38 is the system visibility bit 0x8 plus the view model and full bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.systemViewVisibility
                        viewModelSystemViewVisibility = viewModel.systemViewVisibility;
                    }
                    updateRegistration(3, viewModelSystemViewVisibility);


                    if (viewModelSystemViewVisibility != null) {
                        // read viewModel.systemViewVisibility.get()
                        viewModelSystemViewVisibilityGet = ViewDataBinding.safeUnbox(viewModelSystemViewVisibility.get());
                    }
            }
        }
        // Each view write below uses the same mask as the read that produced its value, so a view
        // is written only when its value was just read.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.llChatList, viewModelOnChatCommand, false);
            ViewAdapter.onClickCommand(this.llSystemList, viewModelOnSystemCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The unboxed chat count is handed to TextViewBindingAdapter.setTextSize for tvChat.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvChat, viewModelChatCountSizeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSystem, viewModelSystemCountSizeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The integer goes straight to setVisibility, so the field must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.viewChat.setVisibility(viewModelChatViewVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.viewSystem.setVisibility(viewModelSystemViewVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.chatCountSize
        flag 1 (0x2L): viewModel.chatViewVisibility
        flag 2 (0x4L): viewModel.systemCountSize
        flag 3 (0x8L): viewModel.systemViewVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
