/*
 * Binds the toolbar views to a ToolbarViewModel. The title and right-hand text follow two
 * observable strings, and the visibility of the right text and right icon follows two observable
 * integers. Back, right text and right icon get the model's click commands. Each observable has a
 * local field slot 0 to 3 and a dirty bit 0x1 to 0x8; a new model sets 0x10 and invalidateAll sets
 * 0x20. Changes only raise bits and request a rebind, and executeBindings then reads and writes
 * just the values whose masks match.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root Toolbar, 1 ivBack, 2 tvTitle, 3 tvRightText, 4 ivRightIcon,
        // all found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: titleText, rightText and the two visibilities.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // These clear the tags mapBindings used to locate each view, after the base constructor
        // has stored the references.
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 0x20 rather than OR-ing it in. Every mask in executeBindings
                // includes it, so the next pass reads all four observables and the commands and
                // writes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between any bit being raised and executeBindings clearing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the toolbarViewModel variable
        if (1 == variableId) {
            setToolbarViewModel((com.jalsatra.flank.expand.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.jalsatra.flank.expand.viewmodel.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask from 0x31 to 0x30. A new model, even null, therefore
            // re-registers all four observables and rebinds the three commands.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding learn that variable 1 changed before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 title, 1 right text, 2 right text
        // visibility, 3 right icon visibility. A true result asks the base for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        // Only fieldId 0, a whole-field change, raises the bit. Any other id returns false, so the
        // title view is not refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        // This raises 0x2, which only masks 0x32 and 0x3f cover, so only the right text's content
        // is re-read and rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        // This raises 0x4, covered only by 0x34 among the write masks, so only the right text's
        // visibility is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        // This raises 0x8, and only 0x38 among the write masks covers it, so only the right icon's
        // visibility changes.
        if (fieldId == 0) {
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
            // The bits are snapshotted and cleared under the lock, so changes arriving during the
            // pass raise fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightTextVisibleObservable = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightIconVisibleObservable = null;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

        // 0x3f is all six bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is titleText, model and invalidate-all. For example, if a new title arrives,
            // dirtyFlags is 0x1: this read and the tvTitle setText match, while rightText and both
            // visibilities are neither read nor written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    // This runs even when the field is null, so slot 0 follows the current model's
                    // titleText and stops listening to the old one.
                    updateRegistration(0, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read toolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateRegistration(1, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read toolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(2, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableGet = ViewDataBinding.safeUnbox(toolbarViewModelRightTextVisibleObservable.get());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    updateRegistration(3, toolbarViewModelRightIconVisibleObservable);


                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read toolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableGet = ViewDataBinding.safeUnbox(toolbarViewModelRightIconVisibleObservable.get());
                    }
            }
            // Commands are not observed, so only bits 0x10 and 0x20 re-read them. With a null
            // model all three stay null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.backOnClick
                        toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                        // read toolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.ivBack, toolbarViewModelBackOnClick, false);
            // The right text view gets a click command here and its text and visibility below,
            // each under its own mask.
            ViewAdapter.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClick, false);
            ViewAdapter.onClickCommand(this.tvRightText, toolbarViewModelRightTextOnClick, false);
        }
        // Each write uses the same mask as its read, so a view is written only in a pass that
        // refreshed its local. Otherwise the local still holds its null or 0 default and would
        // wipe the view.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvRightText, toolbarViewModelRightTextGet);
        }
        // The integer goes straight to setVisibility, so the observable must hold View constants
        // such as VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.tvRightText.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleText
        flag 1 (0x2L): toolbarViewModel.rightText
        flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
        flag 3 (0x8L): toolbarViewModel.rightIconVisibleObservable
        flag 4 (0x10L): toolbarViewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
