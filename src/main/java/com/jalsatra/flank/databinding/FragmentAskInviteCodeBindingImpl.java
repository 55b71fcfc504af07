/*
 * Keeps the invite-code request screen in step with an AskInviteCodeViewModel in both directions.
 * The view model's four string ObservableFields (channel, wechat, address, referees) are pushed
 * into text views, and edits in those views are written back through InverseBindingListeners.
 * setViewModel, invalidateAll and the onChange… handlers record pending work as bits in
 * mDirtyFlags, and a rebind is then requested. executeBindings snapshots and clears those bits and
 * refreshes only the views whose bits are set. It also wires the submit and city click commands,
 * hands the toolbar view model to the included toolbar binding, and finally runs that binding's
 * own pending work.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding: btnSubmit, include, tvAddress, tvChannel and tvName are inherited from
 * FragmentAskInviteCodeBinding, while the root and wechatView are held here.
 */
public class FragmentAskInviteCodeBindingImpl extends FragmentAskInviteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has seven bound slots. Slot 0, the root, contains one include of
        // layout_toolbar, whose binding is placed in slot 6. No views are found by id alone, so
        // sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {6}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.EditText wechatView;
    // Inverse Binding Event Handlers
    private InverseBindingListener wechatViewAttrChanged = new InverseBindingListener() {
        // Fires when wechatView's text changes, through the watcher attached in executeBindings.
        // It copies the text into viewModel.wechat, and drops it when the view model or its wechat
        // field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.wechat.get()
            //         is viewModel.wechat.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wechatView);
            // localize variables for thread safety
            // viewModel
            com.jalsatra.flank.ui.start.invitecode.ask.AskInviteCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wechat != null
            boolean viewModelWechatJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.wechat != null
                viewModelWechatJavaLangObjectNull = (viewModel.wechat) != (null);
                // Setting the field fires its change callback, which marks bit 0x4 and schedules a
                // rebind. The adapter's setText in that pass finds the same text already in the
                // view and leaves it alone, so an edit does not loop back into the view.
                if (viewModelWechatJavaLangObjectNull) {

                    // viewModel.wechat.set((java.lang.String) callbackArg_0)
                    viewModel.wechat.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for wechatView, copying tvAddress's text into viewModel.address when both
     * are non-null; the resulting notification marks bit 0x8.
     */
    private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.start.invitecode.ask.AskInviteCodeViewModel viewModel = mViewModel;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressJavaLangObjectNull = (viewModel.address) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModel.address.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvChannel's text into viewModel.channel when both are non-null; the resulting
     * notification marks bit 0x2.
     */
    private InverseBindingListener tvChannelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.channel.get()
            //         is viewModel.channel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvChannel);
            // localize variables for thread safety
            // viewModel
            com.jalsatra.flank.ui.start.invitecode.ask.AskInviteCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.channel != null
            boolean viewModelChannelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelChannelJavaLangObjectNull = (viewModel.channel) != (null);
                if (viewModelChannelJavaLangObjectNull) {

                    viewModel.channel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvName's text into viewModel.referees, the same field that the 0x70 block reads to
     * fill tvName.
     */
    private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.referees.get()
            //         is viewModel.referees.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // viewModel
            com.jalsatra.flank.ui.start.invitecode.ask.AskInviteCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.referees != null
            boolean viewModelRefereesJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRefereesJavaLangObjectNull = (viewModel.referees) != (null);
                if (viewModelRefereesJavaLangObjectNull) {

                    viewModel.referees.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bits, one per source as given in the flag mapping at the end of the class. It
     * starts as all ones, but the constructor's invalidateAll narrows it to 0x40 before any pass
     * runs. Every read and write of it is made under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and collects the seven slot objects (views and the
     * included toolbar binding), which the private constructor then unpacks.
     */
    public FragmentAskInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAskInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields: slot 0 for the toolbar include, and slots
        // 1 to 4 for the channel, wechat, address and referees fields, matching onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[5]
                , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[4]
        );
        // The tags served only as markers for mapBindings to find these views; clearing them
        // leaves each view's tag unset.
        btnSubmit.setTag(null);
        rootView = (android.widget.LinearLayout) bindings[0];
        rootView.setTag(null);
        wechatView = (android.widget.EditText) bindings[3];
        wechatView.setTag(null);
        tvAddress.setTag(null);
        tvChannel.setTag(null);
        tvName.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Forces the full first pass. Without it, no text would be set and no text watchers would
        // be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x40 (for
                // example 0x62 & 0x40 != 0), so this single bit makes every block run, and it is
                // the only bit that attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar binding is invalidated too, so its views refresh in the same cycle
        // through executeBindingsOn.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts as pending if any bit is set here or if the included binding still has work of
        // its own.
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
        // Only variable id 3 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.start.invitecode.ask.AskInviteCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.start.invitecode.ask.AskInviteCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is contained in each of 0x62, 0x64, 0x60, 0x68 and 0x70, so swapping the
            // view model re-reads every field and moves every field registration to the new
            // object. It does not reattach the watchers, since that needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding, so both follow the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (1 to 4), or 0 for the toolbar
        // include. The returned flag tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelChannel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWechat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReferees((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only property id 0, the whole-object change, marks the include dirty with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannel(androidx.databinding.ObservableField<java.lang.String> ViewModelChannel, int fieldId) {
        // Each field handler follows the same rule: property id 0, which an ObservableField
        // reports when set, turns on that field's own bit (here 0x2) and returns true. Anything
        // else returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechat(androidx.databinding.ObservableField<java.lang.String> ViewModelWechat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReferees(androidx.databinding.ObservableField<java.lang.String> ViewModelReferees, int fieldId) {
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
            // The bits are copied and cleared inside the lock. A change that arrives while this
            // pass runs therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChannelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannel = null;
        java.lang.String viewModelWechatGet = null;
        com.jalsatra.flank.ui.start.invitecode.ask.AskInviteCodeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelWechat = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        BindingCommand viewModelOnSubmitCommand = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReferees = null;
        java.lang.String viewModelRefereesGet = null;
        BindingCommand viewModelOnCityCommand = null;

        // 0x7e is every bit except the include's 0x1. If only the toolbar changed, no view-model
        // values are read and the pass goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x7eL) != 0) {

            // Example: after viewModel.channel.set(...) only 0x2 is set. This block and the
            // tvChannel setText further down run, while the wechat, address, referees and command
            // blocks are skipped.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModelChannel = viewModel.channel;
                    }
                    // Re-registering on every pass that reaches here moves the listener to the
                    // current view model's field; a null field, as with no view model, drops the
                    // registration for slot 1.
                    updateRegistration(1, viewModelChannel);

                    if (viewModelChannel != null) {
                        // read viewModel.channel.get()
                        viewModelChannelGet = viewModelChannel.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wechat
                        viewModelWechat = viewModel.wechat;
                    }
                    updateRegistration(2, viewModelWechat);

                    if (viewModelWechat != null) {
                        // read viewModel.wechat.get()
                        viewModelWechatGet = viewModelWechat.get();
                    }
            }
            // The two commands and the toolbar view model are plain fields, not observables. They
            // are re-read only when the view model is replaced (0x20) or on the full pass (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onSubmitCommand
                            viewModelOnSubmitCommand = viewModel.onSubmitCommand;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.onCityCommand
                            viewModelOnCityCommand = viewModel.onCityCommand;
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(3, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referees
                        viewModelReferees = viewModel.referees;
                    }
                    updateRegistration(4, viewModelReferees);

                    if (viewModelReferees != null) {
                        // read viewModel.referees.get()
                        viewModelRefereesGet = viewModelReferees.get();
                    }
            }
        }
        // With no view model, both click commands and the toolbar view model are passed on as
        // null.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.btnSubmit, viewModelOnSubmitCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.tvAddress, viewModelOnCityCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatView, viewModelWechatGet);
        }
        // Watchers are attached only on the full pass. The listener objects are fixed fields that
        // read mViewModel when they fire, so a new view model needs no new watcher.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wechatView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wechatViewAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChannel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChannelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewModelChannelGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelRefereesGet);
        }
        // Runs the included toolbar binding's pending work last, after it has received the toolbar
        // view model above.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.channel
        flag 2 (0x4L): viewModel.wechat
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.referees
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
