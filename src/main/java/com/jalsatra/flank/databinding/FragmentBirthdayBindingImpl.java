/*
 * Binds the birthday layout to a BirthdayViewModel. executeBindings copies the birthday text, the
 * next command and the toolbar model into the views, and edBirthdayTextAttrChanged writes text
 * typed into edBirthday back into viewModel.birthday. Changes are tracked as bits in mDirtyFlags
 * under synchronized(this). setViewModel, invalidateAll and onFieldChange set those bits, and
 * executeBindings takes and clears them so it refreshes only what changed. The included toolbar
 * binding gets the same lifecycle owner, invalidation and pending check, and runs at the end of
 * each pass.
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

public class FragmentBirthdayBindingImpl extends FragmentBirthdayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, edBirthday 1, btnSubmit 2, toolbar include 3, laPhone 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // laPhone is located by its id rather than by a binding tag and lands in slot 4.
        sViewsWithIds.put(R.id.la_phone, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener edBirthdayTextAttrChanged = new InverseBindingListener() {
        // Copies edBirthday's text into viewModel.birthday, and drops it if the model or field is
        // null. The set makes onChangeViewModelBirthday mark 0x2, so the next pass reads the value
        // back.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthday.get()
            //         is viewModel.birthday.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edBirthday);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelBirthdayJavaLangObjectNull = false;
            // viewModel.birthday != null
            boolean viewModelBirthday = false;
            // viewModel.birthday
            androidx.databinding.ObservableField<java.lang.String> viewModelBirthday1 = null;
            // viewModel
            com.jalsatra.flank.ui.start.birthday.BirthdayViewModel viewModel = mViewModel;



            viewModelBirthdayJavaLangObjectNull = (viewModel) != (null);
            if (viewModelBirthdayJavaLangObjectNull) {




                viewModelBirthday1 = viewModel.birthday;

                viewModelBirthday = (viewModelBirthday1) != (null);
                if (viewModelBirthday) {




                    viewModelBirthday1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 toolbar binding, 0x2 birthday field, 0x4 view model replaced, 0x8 full rebind.
     * Starts at -1 until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;
    public FragmentBirthdayBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 the toolbar binding, slot 1 the birthday field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[3]
            , (com.jalsatra.flank.expand.weight.LineAnimView) bindings[4]
            );
        this.btnSubmit.setTag(null);
        this.edBirthday.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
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
        // With no own bits set, pending work can still be waiting in the toolbar binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, and it goes to setViewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.start.birthday.BirthdayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.start.birthday.BirthdayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new model adds 0x4. Both 0x4 & 0xc and 0x4 & 0xe are non-zero, so the
            // command, toolbar model and birthday text are re-read, while the 0x8-only watcher
            // step is skipped.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the view model property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration calls; true means a rebind is needed, and unknown slots
        // give false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        // fieldId 0 means the whole field changed; only then is 0x2 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so changes made during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.jalsatra.flank.ui.start.birthday.BirthdayViewModel viewModel = mViewModel;
        // viewModel.toolbarViewModel
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.onNextCommand
        BindingCommand viewModelOnNextCommand = null;
        // viewModel.birthday
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        // viewModel.birthday.get()
        java.lang.String viewModelBirthdayGet = null;

        // 0xc covers model replaced or full rebind. These two values are not observed, so a
        // birthday-only change (0x2) leaves them null and skips their setters below.
        if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onNextCommand
                        viewModelOnNextCommand = viewModel.onNextCommand;
                    }
        }
            // Not nested in the block above: 0xe adds the birthday bit, so a change to the field
            // alone refreshes the text without touching the command.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.birthday
                            viewModelBirthday = viewModel.birthday;
                        }
                        // Runs even for a null field, so the listener on an old birthday field is
                        // dropped and the new one, if any, is observed.
                        updateRegistration(1, viewModelBirthday);


                        if (viewModelBirthday != null) {
                            // read viewModel.birthday.get()
                            viewModelBirthdayGet = viewModelBirthday.get();
                        }
            }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.btnSubmit, viewModelOnNextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The library setText skips unchanged text, so echoing the user's own edit back does
            // not disturb the cursor or retrigger the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edBirthday, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind; the watcher stays attached across later partial
            // passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edBirthdayTextAttrChanged);
        }
        // Runs after setToolbarViewModel so the toolbar picks up the new model in the same pass.
        executeBindingsOn(include);
    }
}
