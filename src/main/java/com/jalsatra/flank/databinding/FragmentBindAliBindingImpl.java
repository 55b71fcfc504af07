/*
 * Keeps a BindAliViewModel and a form in step in both directions. viewModel.name, phone and isDef
 * flow into the two EditTexts and the CheckBox, and three inverse listeners write the user's edits
 * back into those same observable fields. viewModel.url loads the image, while nextCommand and the
 * toolbar model go to the submit button and the include. Every observable change or setter only
 * sets a bit in mDirtyFlags. executeBindings takes the bits, reads what they cover and writes the
 * matching views; on a full rebind it also installs the text watchers and checkbox listener that
 * drive the inverse path.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 root, 1 phone, 2 name, 3 QR image, 4 default checkbox, 5 submit, 6 toolbar include.
 */
public class FragmentBindAliBindingImpl extends FragmentBindAliBinding  {

    /**
     * layout_toolbar fills slot 6 of the 7-slot array, inside the root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.jalsatra.flank.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The checkbox is kept here rather than in the base class, and its checked state is bound both
     * ways to viewModel.isDef.
     */
    @NonNull
    private final android.widget.CheckBox mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed on edName in executeBindings. It copies the
        // EditText's text into viewModel.name, reading mViewModel at call time so it follows
        // whichever view model is current.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edName);
            // localize variables for thread safety
            // viewModel
            com.jalsatra.flank.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its name field is null, the edit is stored nowhere and the
            // EditText just keeps the typed text.
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {


                    // This set() reaches onChangeViewModelName, sets bit 0x10, and schedules a
                    // pass that writes the same text back into edName.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the name listener, for edPhone and viewModel.phone, whose change sets bit
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            // localize variables for thread safety
            // viewModel
            com.jalsatra.flank.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired through the checked-change listener set on the checkbox; isChecked() is boxed for
        // viewModel.isDef, whose change sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.isDef.get()
            //         is viewModel.isDef.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // viewModel
            com.jalsatra.flank.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel viewModel = mViewModel;
            // viewModel.isDef
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDef = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isDef != null
            boolean viewModelIsDefJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsDef = viewModel.isDef;

                viewModelIsDefJavaLangObjectNull = (viewModelIsDef) != (null);
                if (viewModelIsDefJavaLangObjectNull) {


                    viewModelIsDef.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentBindAliBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBindAliBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, ids 0 to 4. The base constructor takes its views in its own
        // parameter order, not slot order, so each cast must match its slot; for example, edName
        // is slot 2 and edPhone is slot 1.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[6]
            );
        // Clears the tags of the six tagged views, whether held by the base class or here.
        this.btnSubmit.setTag(null);
        this.edName.setTag(null);
        this.edPhone.setTag(null);
        this.imgUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x40. It lies in every read mask and is the sole bit of the 0x40 test, so this
     * is what installs the two text watchers and the checkbox listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports the include's pending work.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Accepts only variable id 3, cast to BindAliViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every read mask but not in 0x40. A new view model therefore refreshes all
     * fields, commands and registrations, while the installed listeners stay and pick up the new
     * view model through mViewModel when fired.
     */
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 include, 1
        // isDef, 2 url, 3 phone, 4 name.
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
    /**
     * Each handler sets its field's bit only for BR._all and returns false for any other field id,
     * which requests no rebind.
     */
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDef(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDef, int fieldId) {
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == com.jalsatra.flank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.jalsatra.flank.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a field is null: null strings, a null command and
        // false for isDef.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDef = null;
        boolean viewModelIsDefGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        java.lang.String viewModelUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        com.jalsatra.flank.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel viewModel = mViewModel;

        // 0x7e covers every bit except the include's 0x1, so a toolbar-only change skips all
        // reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Example: the user ticks the checkbox and isDef.set(true) sets 0x2. 0x2 matches 0x62
            // but not 0x64, 0x68, 0x70 or 0x60, so only isDef is reread and only setChecked runs.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDef
                        viewModelIsDef = viewModel.isDef;
                    }
                    updateRegistration(1, viewModelIsDef);


                    // safeUnbox turns a null Boolean into false, so an unset isDef shows
                    // unchecked.
                    if (viewModelIsDef != null) {
                        // read viewModel.isDef.get()
                        viewModelIsDefGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDef.get());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.url;
                    }
                    // Keeps observer slot 2 on the current url field, removing it when none is
                    // available; the calls for slots 1, 3 and 4 work the same way.
                    updateRegistration(2, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.get()
                        viewModelUrlGet = viewModelUrl.get();
                    }
            }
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
            // The toolbar model and nextCommand are not observed, so they change only with a new
            // view model (0x20) or a full rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.nextCommand
                        viewModelNextCommand = viewModel.nextCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelNextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // TextViewBindingAdapter.setText returns without touching the view when the text already
        // matches, so a user's own edit echoed back from viewModel.name does not reset the
        // EditText.
        if ((dirtyFlags & 0x70L) != 0) {

            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, viewModelPhoneGet);
        }
        // Loads the url value through the project's setImageUri adapter; this runs on 0x4 alone as
        // well as on 0x20 or 0x40.
        if ((dirtyFlags & 0x64L) != 0) {

            // api target 1

            com.jalsatra.flank.expand.binding.ViewAdapter.setImageUri(this.imgUpdate, viewModelUrlGet, 0, false);
        }
        // CompoundButtonBindingAdapter.setChecked writes only when the state differs, so echoing
        // the user's tick back does not fire the listener again.
        if ((dirtyFlags & 0x62L) != 0) {

            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelIsDefGet);
        }
        // Comes after the value writes above, so on the first pass the initial texts and check
        // state are set before the inverse listeners are attached.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        // Runs the include after setToolbarViewModel above, in the same pass.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.isDef
        flag 2 (0x4L): viewModel.url
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
