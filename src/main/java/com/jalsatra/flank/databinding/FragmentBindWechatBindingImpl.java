/*
 * Keeps the layout's views in step with a BindWechatViewModel in both directions. executeBindings
 * copies the model's name, phone, url and isDef fields and its commands into the views. Three
 * InverseBindingListener fields push edits in the two text fields and the checkbox back into the
 * model. A single mDirtyFlags bit set, guarded by synchronized(this), is shared by the methods
 * that set bits (setViewModel, invalidateAll, the onChange handlers) and by executeBindings, which
 * takes and clears it and then refreshes only the views those bits cover. The toolbar layout is a
 * child binding; lifecycle owner, invalidation, pending checks and each binding pass are forwarded
 * to it.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentBindWechatBindingImpl extends FragmentBindWechatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The root view at slot 0 includes layout_toolbar, and that binding
        // lands in slot 6, which is why the constructor casts bindings[6] to LayoutToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // Null because every other bound view is found through its binding tag, not by id.
        sViewsWithIds = null;
    }
    /**
     * The root and the checkbox (slot 4) are kept here because the base class exposes no field for
     * them.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener edNameTextAttrChanged = new InverseBindingListener() {
        // Runs when edName's text changes and copies it into viewModel.name. If the model or its
        // name field is null, the edit is dropped. Otherwise the set makes onChangeViewModelName
        // mark bit 0x10, so the next pass reads the value back.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edName);
            // localize variables for thread safety
            // viewModel
            com.jalsatra.flank.ui.myself.wallet.withdraw.manager.wechat.BindWechatViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelName = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName1 = null;



            // mViewModel was read once into a local above, so a concurrent setViewModel cannot
            // swap it between this null check and the write.
            viewModelNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNameJavaLangObjectNull) {




                viewModelName1 = viewModel.name;

                viewModelName = (viewModelName1) != (null);
                if (viewModelName) {




                    viewModelName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edPhoneTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the name listener, for edPhone and viewModel.phone; the field write
        // leads to bit 0x8 via onChangeViewModelPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.jalsatra.flank.ui.myself.wallet.withdraw.manager.wechat.BindWechatViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull1 = false;



            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {




                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull1 = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull1) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener checkBoxCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox state into viewModel.isDef. The primitive is autoboxed on set, and
        // executeBindings reads it back with safeUnbox, which turns a null field value into false.
        @Override
        public void onChange() {
            // Inverse of viewModel.isDef.get()
            //         is viewModel.isDef.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelIsDefJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.myself.wallet.withdraw.manager.wechat.BindWechatViewModel viewModel = mViewModel;
            // viewModel.isDef != null
            boolean viewModelIsDefJavaLangObjectNull1 = false;
            // viewModel.isDef
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDef = null;



            viewModelIsDefJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIsDefJavaLangObjectNull) {




                viewModelIsDef = viewModel.isDef;

                viewModelIsDefJavaLangObjectNull1 = (viewModelIsDef) != (null);
                if (viewModelIsDefJavaLangObjectNull1) {




                    viewModelIsDef.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 toolbar binding, 0x2 isDef, 0x4 url, 0x8 phone, 0x10 name, 0x20 view model
     * replaced, 0x40 full rebind. The field starts at -1 (all bits) until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1;
    public FragmentBindWechatBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-element array by the slots above before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBindWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed fields: slot 0 the toolbar binding, 1 isDef, 2 url, 3 phone,
        // 4 name, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[6]
            );
        // mapBindings has already located these views by their tags, so the tags are cleared.
        this.btnSubmit.setTag(null);
        this.edName.setTag(null);
        this.edPhone.setTag(null);
        this.imgUpdate.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to root so it can be looked up from the view. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: every mask in executeBindings includes
                // 0x40, so this one bit re-reads everything and also installs the change
                // listeners.
                mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Only when none is set is the toolbar binding asked.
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
        // Only variable id 3 is accepted, and it is routed to setViewModel. Any other id returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.wallet.withdraw.manager.wechat.BindWechatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.wallet.withdraw.manager.wechat.BindWechatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every refresh mask except the 0x40-only listener step includes 0x20, so a new model
            // re-reads all fields and commands but does not reinstall listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 3, the view model slot, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its observers follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the change as
        // relevant so the base binding schedules a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsDef((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // fieldId 0 means the whole observed object changed; only that case sets a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDef(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDef, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
            // Flags are taken and cleared in one locked step. A change that arrives while this
            // pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.nextCommand
        BindingCommand viewModelNextCommand = null;
        // viewModel.isDef.get()
        boolean viewModelIsDefGet = false;
        // viewModel.url.get()
        java.lang.String viewModelUrlGet = null;
        // viewModel
        com.jalsatra.flank.ui.myself.wallet.withdraw.manager.wechat.BindWechatViewModel viewModel = mViewModel;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.toolbarViewModel
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.isDef
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDef = null;
        // viewModel.phone
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;
        // viewModel.url
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        // viewModel.name
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0x7e is every bit but 0x1, so a toolbar-only change skips all model reads and just
        // reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Example: ticking the checkbox sets isDef, and onChangeViewModelIsDef adds 0x2. Since
            // 0x2 & 0x62 is non-zero, only this block and the setChecked call below run.
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDef
                            viewModelIsDef = viewModel.isDef;
                        }
                        // Runs even when the field is null, so the listener on a previous isDef
                        // field is dropped and, if there is a new one, it is observed.
                        updateRegistration(1, viewModelIsDef);


                        if (viewModelIsDef != null) {
                            // read viewModel.isDef.get()
                            viewModelIsDefGet = ViewDataBinding.safeUnbox(viewModelIsDef.get());
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.url
                            viewModelUrl = viewModel.url;
                        }
                        updateRegistration(2, viewModelUrl);


                        if (viewModelUrl != null) {
                            // read viewModel.url.get()
                            viewModelUrlGet = viewModelUrl.get();
                        }
            }
            // toolbarViewModel and nextCommand are not observed, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.nextCommand
                            viewModelNextCommand = viewModel.nextCommand;
                        }
            }
            // A phone-only change (0x8) lands here and in the setText for edPhone below, and
            // nowhere else.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phone;
                        }
                        updateRegistration(3, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(4, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Rebinding the click handler and toolbar model shares the 0x60 mask with the reads
            // above, so both get null when the model is null.
            ViewAdapter.onClickCommand(this.btnSubmit, viewModelNextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The library setText leaves the view alone when the text is unchanged, so writing
            // back what the user just typed does not reset the cursor or loop through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only on a full rebind: the watchers and checkbox listener are installed once and
            // stay attached across later partial passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.jalsatra.flank.expand.binding.ViewAdapter.setImageUri(this.imgUpdate, viewModelUrlGet, 0, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter only changes the checkbox when its state differs, which stops the
            // inverse listener from firing again for its own write.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelIsDefGet);
        }
        // Runs last so the toolbar binding sees the toolbar model set above in this same pass.
        executeBindingsOn(include);
    }
}
