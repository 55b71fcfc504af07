/*
 * Binds a LikeViewModel to the like-manager layout: the toolbar view model goes into the included
 * toolbar, two click commands go to the two radio buttons, and the observable isLike and isUnLike
 * booleans set whether each button is checked. Each change sets a bit in mDirtyFlags and then
 * requests a rebind: setViewModel sets 0x8, the observed fields set 0x1 (isUnLike) and 0x4
 * (isLike) through onFieldChange, the include sets 0x2, and invalidateAll sets 0x10.
 * executeBindings takes and clears the mask under the lock, then recomputes only the groups whose
 * masks 0x19, 0x18 or 0x1c overlap the taken bits.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

public class FragmentLikeManagerBindingImpl extends FragmentLikeManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots in all; slot 0, the root, includes layout_toolbar, whose binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The ViewPager has an id but no expressions, so it is only looked up by id and placed in
        // slot 4.
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;

    public FragmentLikeManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array: 0 the root LinearLayout, 1 and 2 the radio
        // buttons, 3 the toolbar binding, 4 the ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentLikeManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the registration ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings sees every group as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x10 instead of OR-ing; 0x10 falls inside 0x19, 0x18
                // and 0x1c, so all three groups run on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The child toolbar is invalidated as well, so its own bindings run again too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included toolbar still has
            // pending work.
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
        // Id 3 is the viewModel variable, the same id sent to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not taken.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.like.LikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.like.LikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside all three masks (0x19, 0x18, 0x1c), so a new view model makes every
            // view read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding uses the same lifecycle owner as this
        // one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isUnLike and 2 for isLike; 1
        // is the include.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUnLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUnLike(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUnLike, int fieldId) {
        // ObservableField.set reports fieldId 0, meaning the whole value changed; any other id
        // marks nothing and returns false.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change made while binding sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsUnLikeGet = null;
        java.lang.Boolean viewModelIsLikeGet = null;
        boolean viewModelIsUnLikeGetBoolean = false;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnMyLikeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLikeMeCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUnLike = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLike = null;
        boolean viewModelIsLikeGetBoolean = false;
        com.jalsatra.flank.ui.myself.like.LikeViewModel viewModel = mViewModel;

        // 0x19 is isUnLike (0x1), viewModel (0x8) or invalidateAll (0x10); a change to isLike
        // alone (0x4) skips this group.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isUnLike
                    viewModelIsUnLike = viewModel.isUnLike;
                }
                // Moves the slot-0 listener to the current isUnLike field; with a null view model,
                // null is passed and slot 0 ends up watching nothing.
                updateRegistration(0, viewModelIsUnLike);


                // If the view model, the field or its value is null, viewModelIsUnLikeGet stays
                // null and safeUnbox turns it into false, so the button is shown unchecked.
                if (viewModelIsUnLike != null) {
                    // read viewModel.isUnLike.get()
                    viewModelIsUnLikeGet = viewModelIsUnLike.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUnLike.get())
                viewModelIsUnLikeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUnLikeGet);
        }
        // 0x18 is viewModel or invalidateAll only: the toolbar view model and the commands are
        // plain fields, not observed, so they are re-read only when the model is replaced.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onMyLikeCommand
                    viewModelOnMyLikeCommand = viewModel.onMyLikeCommand;
                    // read viewModel.onLikeMeCommand
                    viewModelOnLikeMeCommand = viewModel.onLikeMeCommand;
                }
        }
        // 0x1c covers isLike (0x4), viewModel and invalidateAll; for example, isLike.set alone
        // gives 0x4 & 0x1c = 0x4, so only this group and the setChecked below run.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLike
                    viewModelIsLike = viewModel.isLike;
                }
                // Same re-subscription for slot 2 as for slot 0 above.
                updateRegistration(2, viewModelIsLike);


                if (viewModelIsLike != null) {
                    // read viewModel.isLike.get()
                    viewModelIsLikeGet = viewModelIsLike.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLike.get())
                viewModelIsLikeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLikeGet);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model the toolbar and both buttons receive null here.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // The first radio button gets onMyLikeCommand, and its checked state comes from isLike
            // below.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnMyLikeCommand, false);
            // The second radio button gets onLikeMeCommand, and its checked state comes from
            // isUnLike below.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnLikeMeCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsLikeGetBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsUnLikeGetBoolean);
        }
        // Runs after setToolbarViewModel, so the child binds the new toolbar view model in the
        // same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUnLike
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.isLike
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
