/*
 * Keeps six check boxes in step, both ways, with six Boolean ObservableFields of a
 * SettingMessageViewModel, and hands the model's toolbarViewModel to an included toolbar binding.
 * Changes come in through onFieldChange, setViewModel or invalidateAll, each of which sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits, re-reads only
 * the fields whose bits are set, moves its change registrations onto them and pushes the values
 * into the check boxes. Taps go back out through one InverseBindingListener per box, which writes
 * isChecked() into the matching field. The listeners are attached only on a pass that carries the
 * 0x100 bit, which the constructor sets through invalidateAll.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The parent constructor receives cbPrivateChat from binding slot 1 and the toolbar binding,
 * include, from slot 7; the other five check boxes are kept only in the private fields below.
 */
public class FragmentMessageSettingBindingImpl extends FragmentMessageSettingBinding  {

    /**
     * Records that the root view, index 0, includes layout_toolbar, and that its binding must be
     * stored in slot 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 is the size of the bindings array: slot 0 is the root LinearLayout, slots 1 to 6
        // are the check boxes and slot 7 is the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.jalsatra.flank.R.layout.layout_toolbar});
        // No view here is looked up by id; every slot is filled from the view's binding tag, which
        // the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Check box bound to viewModel.receiveLikeNotify, as executeBindings and
     * mboundView2androidCheckedAttrChanged show.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /**
     * Check box bound to viewModel.receiveCommentNotify.
     */
    @NonNull
    private final android.widget.CheckBox mboundView3;
    /**
     * Check box bound to viewModel.receiveApplyNotify.
     */
    @NonNull
    private final android.widget.CheckBox mboundView4;
    /**
     * Check box bound to viewModel.soundSwitch.
     */
    @NonNull
    private final android.widget.CheckBox mboundView5;
    /**
     * Check box bound to viewModel.vibrationSwitch.
     */
    @NonNull
    private final android.widget.CheckBox mboundView6;

    /**
     * mapBindings walks the inflated tree under root and returns an array of 8 views and bindings,
     * laid out as described for sIncludes, which the private constructor casts into fields.
     */
    public FragmentMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids used with updateRegistration and onFieldChange:
        // ids 0 to 6, one per observable field plus id 2 for the include.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[1]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[7]
            );
        // Clears the tag that mapBindings used to find this view, so the view no longer carries it
        // once it is bound.
        this.cbPrivateChat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding from that view
        // finds this object.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the check boxes show neither model values
        // nor write-back listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask in executeBindings contains it, so this one bit
                // re-reads every field and also attaches the check box listeners; plain assignment
                // is enough because it already covers all other bits.
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding is invalidated too, so it redraws its own views on the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own dirty bit is set or the included toolbar still has work
        // of its own.
        synchronized(this) {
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
        // 3 is the variable id this binding uses for viewModel; any other id is ignored and
        // reported with false so the caller knows it was not applied.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.message.setting.SettingMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.message.setting.SettingMessageViewModel ViewModel) {
        // Setting flag 7 (0x80) invalidates every block that reads through viewModel, because each
        // of their masks contains 0x80; for example, 0x181 makes the next pass re-read soundSwitch
        // from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners of this binding that the viewModel property, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar binding shares the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 soundSwitch, 1 vibrationSwitch,
        // 2 include, 3 receiveCommentNotify, 4 receiveLikeNotify, 5 privateChatNotify, 6
        // receiveApplyNotify. Each handler sets bit 1 shifted left by that id, so slot 5 sets
        // 0x20. Returning true makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSoundSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVibrationSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelReceiveCommentNotify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReceiveLikeNotify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPrivateChatNotify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelReceiveApplyNotify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with fieldId 0; any other field id leaves the flags untouched
     * and returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelSoundSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSoundSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVibrationSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVibrationSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveCommentNotify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReceiveCommentNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveLikeNotify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReceiveLikeNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivateChatNotify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPrivateChatNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveApplyNotify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReceiveApplyNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as false, so a missing model or a missing field leaves its check box
        // unchecked.
        java.lang.Boolean viewModelReceiveLikeNotifyGet = false;
        com.jalsatra.flank.ui.message.setting.SettingMessageViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSoundSwitchGet = false;
        java.lang.Boolean viewModelPrivateChatNotifyGet = false;
        java.lang.Boolean viewModelVibrationSwitchGet = false;
        java.lang.Boolean viewModelReceiveApplyNotifyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSoundSwitch = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReceiveCommentNotify = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReceiveLikeNotify = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrivateChatNotify = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVibrationSwitch = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReceiveApplyNotify = null;
        java.lang.Boolean viewModelReceiveCommentNotifyGet = false;

        // 0x1fb is the union of the seven read masks below; if none of their bits is set, no field
        // is read at all.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // 0x181 is the soundSwitch bit plus the viewModel bit plus the full-refresh bit; a
            // change to vibrationSwitch alone (0x2) skips this block and leaves the sound box as
            // it is.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundSwitch
                        viewModelSoundSwitch = viewModel.soundSwitch;
                    }
                    // Moves the change listener for slot 0 onto the field just read, or removes it
                    // when that field is null, so later set() calls on the current field reach
                    // onFieldChange with id 0.
                    updateRegistration(0, viewModelSoundSwitch);


                    if (viewModelSoundSwitch != null) {
                        // read viewModel.soundSwitch.get()
                        viewModelSoundSwitchGet = viewModelSoundSwitch.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vibrationSwitch
                        viewModelVibrationSwitch = viewModel.vibrationSwitch;
                    }
                    // Same as slot 0, for vibrationSwitch in slot 1.
                    updateRegistration(1, viewModelVibrationSwitch);


                    if (viewModelVibrationSwitch != null) {
                        // read viewModel.vibrationSwitch.get()
                        viewModelVibrationSwitchGet = viewModelVibrationSwitch.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveCommentNotify
                        viewModelReceiveCommentNotify = viewModel.receiveCommentNotify;
                    }
                    // Slot 3 is used here because slot 2 belongs to the included toolbar.
                    updateRegistration(3, viewModelReceiveCommentNotify);


                    if (viewModelReceiveCommentNotify != null) {
                        // read viewModel.receiveCommentNotify.get()
                        viewModelReceiveCommentNotifyGet = viewModelReceiveCommentNotify.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveLikeNotify
                        viewModelReceiveLikeNotify = viewModel.receiveLikeNotify;
                    }
                    updateRegistration(4, viewModelReceiveLikeNotify);


                    if (viewModelReceiveLikeNotify != null) {
                        // read viewModel.receiveLikeNotify.get()
                        viewModelReceiveLikeNotifyGet = viewModelReceiveLikeNotify.get();
                    }
            }
            // toolbarViewModel is a plain field with no registration, so it is re-read only when
            // the model is replaced (0x80) or everything is invalidated (0x100).
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            // 0x1a0 is the privateChatNotify bit 0x20 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privateChatNotify
                        viewModelPrivateChatNotify = viewModel.privateChatNotify;
                    }
                    updateRegistration(5, viewModelPrivateChatNotify);


                    if (viewModelPrivateChatNotify != null) {
                        // read viewModel.privateChatNotify.get()
                        viewModelPrivateChatNotifyGet = viewModelPrivateChatNotify.get();
                    }
            }
            // 0x1c0 is the receiveApplyNotify bit 0x40 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveApplyNotify
                        viewModelReceiveApplyNotify = viewModel.receiveApplyNotify;
                    }
                    updateRegistration(6, viewModelReceiveApplyNotify);


                    if (viewModelReceiveApplyNotify != null) {
                        // read viewModel.receiveApplyNotify.get()
                        viewModelReceiveApplyNotifyGet = viewModelReceiveApplyNotify.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // safeUnbox turns a null Boolean from the field into false before it is passed to
            // setChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPrivateChat, ViewDataBinding.safeUnbox(viewModelPrivateChatNotifyGet));
        }
        // The write-back listeners are attached only on a full refresh; they need not change with
        // the model because each one reads mViewModel when it fires. The null argument means no
        // extra OnCheckedChangeListener is attached.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPrivateChat, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPrivateChatandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Passes the toolbar view model, possibly null, to the included binding; this only
            // marks that binding dirty.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Each check box is refreshed under the same mask that read its value above, so the
            // read and the write always happen together.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, ViewDataBinding.safeUnbox(viewModelReceiveLikeNotifyGet));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, ViewDataBinding.safeUnbox(viewModelReceiveCommentNotifyGet));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, ViewDataBinding.safeUnbox(viewModelReceiveApplyNotifyGet));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, ViewDataBinding.safeUnbox(viewModelSoundSwitchGet));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, ViewDataBinding.safeUnbox(viewModelVibrationSwitchGet));
        }
        // Runs the included toolbar binding's pending work, including the toolbar view model set
        // above, in this same pass.
        executeBindingsOn(include);
    }
    /**
     * Called when cbPrivateChat's checked state changes; copies isChecked() into
     * viewModel.privateChatNotify. That set() comes back through onFieldChange as bit 0x20, and
     * the next pass calls setChecked with the same value.
     */
    private androidx.databinding.InverseBindingListener cbPrivateChatandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.privateChatNotify.get()
                // is viewModel.privateChatNotify.set((java.lang.Boolean) callbackArg_0)
            boolean CallbackArg0 = cbPrivateChat.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.privateChatNotify != null
            boolean viewModelPrivateChatNotifyJavaLangObjectNull = false;
            // viewModel.privateChatNotify
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrivateChatNotify = null;
            // viewModel
            com.jalsatra.flank.ui.message.setting.SettingMessageViewModel viewModel = mViewModel;



            // With no model, or a null field, the tap is not recorded and the box keeps the state
            // the user gave it until the next bind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrivateChatNotify = viewModel.privateChatNotify;

                viewModelPrivateChatNotifyJavaLangObjectNull = (viewModelPrivateChatNotify) != (null);
                if (viewModelPrivateChatNotifyJavaLangObjectNull) {

                    viewModelPrivateChatNotify.set(((java.lang.Boolean) CallbackArg0));
                }
            }
        }
    };
    /**
     * Write-back for mboundView2 into viewModel.receiveLikeNotify, with the same null checks; the
     * set() returns as bit 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.receiveLikeNotify.get()
                // is viewModel.receiveLikeNotify.set((java.lang.Boolean) callbackArg_0)
            boolean CallbackArg0 = mboundView2.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.receiveLikeNotify != null
            boolean viewModelReceiveLikeNotifyJavaLangObjectNull = false;
            // viewModel.receiveLikeNotify
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelReceiveLikeNotify = null;
            // viewModel
            com.jalsatra.flank.ui.message.setting.SettingMessageViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReceiveLikeNotify = viewModel.receiveLikeNotify;

                viewModelReceiveLikeNotifyJavaLangObjectNull = (viewModelReceiveLikeNotify) != (null);
                if (viewModelReceiveLikeNotifyJavaLangObjectNull) {

                    viewModelReceiveLikeNotify.set(((java.lang.Boolean) CallbackArg0));
                }
            }
        }
    };
    /**
     * Write-back for mboundView3 into viewModel.receiveCommentNotify; the set() returns as bit
     * 0x8.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.receiveCommentNotify.get()
                // is viewModel.receiveCommentNotify.set((java.lang.Boolean) callbackArg_0)
            boolean CallbackArg0 = mboundView3.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.receiveCommentNotify != null
            boolean viewModelReceiveCommentNotifyJavaLangObjectNull = false;
            // viewModel.receiveCommentNotify
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelReceiveCommentNotify = null;
            // viewModel
            com.jalsatra.flank.ui.message.setting.SettingMessageViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReceiveCommentNotify = viewModel.receiveCommentNotify;

                viewModelReceiveCommentNotifyJavaLangObjectNull = (viewModelReceiveCommentNotify) != (null);
                if (viewModelReceiveCommentNotifyJavaLangObjectNull) {

                    viewModelReceiveCommentNotify.set(((java.lang.Boolean) CallbackArg0));
                }
            }
        }
    };
    /**
     * Write-back for mboundView4 into viewModel.receiveApplyNotify; the set() returns as bit 0x40.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.receiveApplyNotify.get()
                // is viewModel.receiveApplyNotify.set((java.lang.Boolean) callbackArg_0)
            boolean CallbackArg0 = mboundView4.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.receiveApplyNotify != null
            boolean viewModelReceiveApplyNotifyJavaLangObjectNull = false;
            // viewModel.receiveApplyNotify
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelReceiveApplyNotify = null;
            // viewModel
            com.jalsatra.flank.ui.message.setting.SettingMessageViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReceiveApplyNotify = viewModel.receiveApplyNotify;

                viewModelReceiveApplyNotifyJavaLangObjectNull = (viewModelReceiveApplyNotify) != (null);
                if (viewModelReceiveApplyNotifyJavaLangObjectNull) {

                    viewModelReceiveApplyNotify.set(((java.lang.Boolean) CallbackArg0));
                }
            }
        }
    };
    /**
     * Write-back for mboundView5 into viewModel.soundSwitch; the set() returns as bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.soundSwitch.get()
                // is viewModel.soundSwitch.set((java.lang.Boolean) callbackArg_0)
            boolean CallbackArg0 = mboundView5.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.soundSwitch != null
            boolean viewModelSoundSwitchJavaLangObjectNull = false;
            // viewModel.soundSwitch
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelSoundSwitch = null;
            // viewModel
            com.jalsatra.flank.ui.message.setting.SettingMessageViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSoundSwitch = viewModel.soundSwitch;

                viewModelSoundSwitchJavaLangObjectNull = (viewModelSoundSwitch) != (null);
                if (viewModelSoundSwitchJavaLangObjectNull) {

                    viewModelSoundSwitch.set(((java.lang.Boolean) CallbackArg0));
                }
            }
        }
    };
    /**
     * Write-back for mboundView6 into viewModel.vibrationSwitch; the set() returns as bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.vibrationSwitch.get()
                // is viewModel.vibrationSwitch.set((java.lang.Boolean) callbackArg_0)
            boolean CallbackArg0 = mboundView6.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vibrationSwitch != null
            boolean viewModelVibrationSwitchJavaLangObjectNull = false;
            // viewModel.vibrationSwitch
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelVibrationSwitch = null;
            // viewModel
            com.jalsatra.flank.ui.message.setting.SettingMessageViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVibrationSwitch = viewModel.vibrationSwitch;

                viewModelVibrationSwitchJavaLangObjectNull = (viewModelVibrationSwitch) != (null);
                if (viewModelVibrationSwitchJavaLangObjectNull) {

                    viewModelVibrationSwitch.set(((java.lang.Boolean) CallbackArg0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.soundSwitch
        flag 1 (0x2L): viewModel.vibrationSwitch
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.receiveCommentNotify
        flag 4 (0x10L): viewModel.receiveLikeNotify
        flag 5 (0x20L): viewModel.privateChatNotify
        flag 6 (0x40L): viewModel.receiveApplyNotify
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
