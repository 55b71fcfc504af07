/*
 * Keeps the fragment_vip_manage views in step with a VipManagerViewModel. The avatar, name, VIP
 * badge, two texts and the pay button take their values from the model, and the toolbar include
 * gets the model's toolbar view model. Each observable field is registered in a numbered slot, and
 * a change in one sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the
 * flags, reads only the model parts whose bits are set, writes the matching views and finally runs
 * the include's pending bindings. invalidateAll, setViewModel and the field callbacks only set
 * bits; views are written only in executeBindings.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 root, 1 avatar, 2 name, 3 VIP badge, 4 vipStr, 5 vipAbout, 6 pay button, 7 toolbar include, 8-10 pager container and pagers (by id).
 */
public class FragmentVipManageBindingImpl extends FragmentVipManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 entries match the array that mapBindings fills; the include sits under the root
        // (index 0) and its binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.jalsatra.flank.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions take slots 8 to 10.
        sViewsWithIds.put(com.jalsatra.flank.R.id.ll_view_pager, 8);
        sViewsWithIds.put(com.jalsatra.flank.R.id.viewpager, 9);
        sViewsWithIds.put(com.jalsatra.flank.R.id.viewpager_bottom, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables

    public FragmentVipManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVipManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields match slots 0 to 5 in onFieldChange: the include and five observable
        // fields.
        super(bindingComponent, root, 6
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Slots 0 to 6 are the views with binding expressions; each cast must match the view type
        // in the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit; every mask tested in executeBindings contains
                // it, so every view is written on the next pass.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, because its views are bound by its own binding.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindingsOn(include) is what
        // flushes it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects viewModel; other ids return false, which tells the caller the variable is
        // not declared here.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.vip.VipManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.vip.VipManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks the model itself as replaced; every view mask contains 0x40, so a new
            // model rewrites all views and re-registers each observable.
            mDirtyFlags |= 0x40L;
        }
        // Observers of the @Bindable viewModel property are notified before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include's lifecycle-aware observation follows the same owner as
        // this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration, and a true result tells the base
        // class a rebind is needed. Example: the name field changes, slot 2 sets 0x4, and the next
        // pass runs only the name block.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVip((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelVipStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVipAbout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only the _all id marks a change; other field ids coming from the include are ignored.
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // ObservableField reports a changed value with the _all id, so this bit is set each time
        // set() changes the avatar.
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsVip, int fieldId) {
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipStr(androidx.databinding.ObservableField<java.lang.String> ViewModelVipStr, int fieldId) {
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipAbout(androidx.databinding.ObservableField<java.lang.String> ViewModelVipAbout, int fieldId) {
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a change that arrives during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsVip = null;
        java.lang.Integer viewModelIsVipGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsVipGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipStr = null;
        java.lang.String viewModelVipStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipAbout = null;
        java.lang.String viewModelVipAboutGet = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPay = null;
        com.jalsatra.flank.ui.myself.vip.VipManagerViewModel viewModel = mViewModel;

        // 0xfe is every bit except the include's 0x1, so a change only inside the include skips
        // every model read here.
        if ((dirtyFlags & 0xfeL) != 0) {


            // 0xc2 = invalidate-all 0x80 + model 0x40 + avatar 0x2. Example: if only the avatar
            // changed, flags are 0x2, so this block runs and the name block (0xc4) does not.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    // Registering in slot 1 moves the listener to the current field, or removes it
                    // when the model or the field is null.
                    updateRegistration(1, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // 0xc8 adds the isVip bit 0x8; a null field or null value leaves isVip at 0 after
            // safeUnbox.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVip
                        viewModelIsVip = viewModel.isVip;
                    }
                    updateRegistration(3, viewModelIsVip);


                    if (viewModelIsVip != null) {
                        // read viewModel.isVip.get()
                        viewModelIsVipGet = viewModelIsVip.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVip.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsVipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVipGet);
            }
            // 0xd0 = 0xc0 + vipStr bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipStr
                        viewModelVipStr = viewModel.vipStr;
                    }
                    updateRegistration(4, viewModelVipStr);


                    if (viewModelVipStr != null) {
                        // read viewModel.vipStr.get()
                        viewModelVipStrGet = viewModelVipStr.get();
                    }
            }
            // 0xe0 = 0xc0 + vipAbout bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipAbout
                        viewModelVipAbout = viewModel.vipAbout;
                    }
                    updateRegistration(5, viewModelVipAbout);


                    if (viewModelVipAbout != null) {
                        // read viewModel.vipAbout.get()
                        viewModelVipAboutGet = viewModelVipAbout.get();
                    }
            }
            // toolbarViewModel and onPay are plain fields, not observables, so they are read again
            // only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onPay
                        viewModelOnPay = viewModel.onPay;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // api target 1

            com.jalsatra.flank.expand.binding.ViewAdapter.setImageUri(this.mboundView1, viewModelAvatarGet, 0, true);
        }
        // When the model or the field is null, the text is set to null, which empties the view.
        if ((dirtyFlags & 0xc4L) != 0) {

            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        // The Integer goes straight to setVisibility, so isVip must hold View.VISIBLE, INVISIBLE
        // or GONE; null unboxes to 0, which is VISIBLE.
        if ((dirtyFlags & 0xc8L) != 0) {

            // api target 1

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVipGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVipStrGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVipAboutGet);
        }
        // The pay click command and the toolbar model are written together because both come from
        // the 0xc0 read above.
        if ((dirtyFlags & 0xc0L) != 0) {

            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnPay, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the include's own pending bindings on every pass, after its toolbar model has been
        // set.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.avatar
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.isVip
        flag 4 (0x10L): viewModel.vipStr
        flag 5 (0x20L): viewModel.vipAbout
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
