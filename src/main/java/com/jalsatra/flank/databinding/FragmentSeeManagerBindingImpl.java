/*
 * Concrete binding that pushes SeeViewModel state into the see-manager screen. The constructor
 * maps the inflated tree into a seven-slot array, keeps the tagged views and marks everything
 * dirty. setViewModel and the listeners on the view model's observable fields set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, rereads only
 * the values whose bits are set and writes them to the radio buttons, text views and toolbar
 * binding. All flag reads and writes happen under the instance lock, so changes arriving mid-pass
 * are kept for the next pass.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

public class FragmentSeeManagerBindingImpl extends FragmentSeeManagerBinding  {

    /**
     * Records that slot 5 of the bindings array receives a layout_toolbar binding included under
     * the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ViewPager's id to slot 6, so it is found by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 to 4 are tagged views, 5 is the toolbar include and 6 is the ViewPager.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Checked state follows viewModel.isLike and clicks run onMyLikeCommand; mboundView2 pairs
     * isUnLike with onLikeMeCommand.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    /**
     * mboundView3 shows dayCount and mboundView4 shows totalCount.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentSeeManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSeeManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of listener slots, ids 0 to 4, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags served only to locate views during mapping; clearing them leaves each view's tag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh flag, so the
        // first pass reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The toolbar binding must refresh fully as well, or its views would keep stale values.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The toolbar's pending work counts too, so a caller flushing bindings waits on both.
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
        // Only variable id 3 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.see.SeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.see.SeeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 hits every group mask in executeBindings, so a new view model rereads all
            // fields and re-registers listeners on its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it now, so several setters in a row end in
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding follows the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the base class
        // schedule a rebind, and false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUnLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDayCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUnLike(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUnLike, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set; other ids are
        // ignored.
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
    private boolean onChangeViewModelDayCount(androidx.databinding.ObservableField<java.lang.String> ViewModelDayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsUnLikeGet = false;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.jalsatra.flank.ui.myself.see.SeeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnMyLikeCommand = null;
        java.lang.String viewModelDayCountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLike = null;
        boolean viewModelIsLikeGet = false;
        java.lang.Boolean viewModelIsUnLikeGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalCount = null;
        java.lang.String viewModelTotalCountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUnLike = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLikeMeCommand = null;

        // 0x7d covers every flag except the toolbar's 0x2, so a toolbar-only change skips all view
        // model reads and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Runs when isUnLike changed, the view model was replaced or everything was
            // invalidated; for example, after setViewModel the flags are 0x20, and 0x20 & 0x61 is
            // nonzero.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUnLike
                        viewModelIsUnLike = viewModel.isUnLike;
                    }
                    // Passing null here, with no view model or no field, drops the listener left
                    // in slot 0 from an earlier view model.
                    updateRegistration(0, viewModelIsUnLike);


                    if (viewModelIsUnLike != null) {
                        // read viewModel.isUnLike.get()
                        viewModelIsUnLikeGet1 = viewModelIsUnLike.get();
                    }


                    // read safeUnbox(viewModel.isUnLike.get())
                    viewModelIsUnLikeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUnLikeGet1);
            }
            // The commands and the toolbar view model are plain fields with no listener, so they
            // are reread only when flag 0x20 or 0x40 is set.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onMyLikeCommand
                        viewModelOnMyLikeCommand = viewModel.onMyLikeCommand;
                        // read viewModel.onLikeMeCommand
                        viewModelOnLikeMeCommand = viewModel.onLikeMeCommand;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayCount
                        viewModelDayCount = viewModel.dayCount;
                    }
                    // A set on dayCount marks only 0x4, which reruns this group and the
                    // mboundView3 text update.
                    updateRegistration(2, viewModelDayCount);


                    if (viewModelDayCount != null) {
                        // read viewModel.dayCount.get()
                        viewModelDayCountGet = viewModelDayCount.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLike
                        viewModelIsLike = viewModel.isLike;
                    }
                    updateRegistration(3, viewModelIsLike);


                    // safeUnbox turns a null Boolean into false, so a missing view model or value
                    // leaves the button unchecked.
                    if (viewModelIsLike != null) {
                        // read safeUnbox(viewModel.isLike.get())
                        viewModelIsLikeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLike.get());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCount
                        viewModelTotalCount = viewModel.totalCount;
                    }
                    // Slot 4 watches totalCount; its changes mark 0x10 and refresh only
                    // mboundView4.
                    updateRegistration(4, viewModelTotalCount);


                    if (viewModelTotalCount != null) {
                        // read viewModel.totalCount.get()
                        viewModelTotalCountGet = viewModelTotalCount.get();
                    }
            }
        }
        // The write phase reuses the read-phase masks, so each view is touched only when one of
        // its inputs changed.
        if ((dirtyFlags & 0x60L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnMyLikeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnLikeMeCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsLikeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsUnLikeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDayCountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalCountGet);
        }
        // Runs the toolbar binding's pending work after this pass, so the toolbar view model set
        // above takes effect in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUnLike
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.dayCount
        flag 3 (0x8L): viewModel.isLike
        flag 4 (0x10L): viewModel.totalCount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
