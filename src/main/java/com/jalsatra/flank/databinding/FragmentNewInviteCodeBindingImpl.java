/*
 * Keeps the invitation code field, submit button and toolbar in step with an
 * InviteNewCodeViewModel, in both directions. setViewModel, a change to the observed codeStr and a
 * change reported by the toolbar binding each set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views those bits
 * feed. Text typed into edCode travels back into codeStr, whose change notice sets the codeStr bit
 * again and refreshes the field.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

/**
 * Binds an InviteNewCodeViewModel: edCode two-way to viewModel.codeStr, btnSubmit to
 * viewModel.nextCommand, and the included toolbar to viewModel.toolbarViewModel (its right text is
 * the skip action).
 */
public class FragmentNewInviteCodeBindingImpl extends FragmentNewInviteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root LinearLayout, 1 edCode, 2 btnSubmit, 3 the toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 0, the root, and fills slot 3. Because sViewsWithIds is
        // null, no view is looked up by id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.codeStr
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCode);
            com.jalsatra.flank.ui.start.newcode.InviteNewCodeViewModel viewModel = mViewModel;
            // If the view model or its codeStr is null, the typed text is dropped and nothing in
            // the view model changes.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = viewModel.codeStr;
                if (viewModelCodeStr != null) {
                    // Setting codeStr fires onChangeViewModelCodeStr and then a rebind that calls
                    // setText with the same string. TextViewBindingAdapter.setText leaves
                    // unchanged text alone, which stops the loop and keeps the cursor where it is.
                    viewModelCodeStr.set(text);
                }
            }
        }
    };

    public FragmentNewInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 viewModel.codeStr, 1 include.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[3]
            );
        this.btnSubmit.setTag(null);
        this.edCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and the only one that attaches the text watcher in
                // executeBindings, so each invalidateAll registers the inverse listener again.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.start.newcode.InviteNewCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.start.newcode.InviteNewCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks, 0xd and 0xc, so the next pass refreshes the text, the
            // submit command and the toolbar.
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        // fieldId 0 is the notice sent when the ObservableField's value is set.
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
                    // Bit 0x2 is in neither mask, so a toolbar change only leads to
                    // executeBindingsOn(include) at the end.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeStrGet = null;
        com.jalsatra.flank.ui.start.newcode.InviteNewCodeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;

        // 0xd covers codeStr (0x1), viewModel (0x4) and full rebind (0x8). Typing sets only 0x1:
        // 0x1 & 0xd = 0x1, so the text is read again, while 0x1 & 0xc = 0, so the command and
        // toolbar are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeStr
                    viewModelCodeStr = viewModel.codeStr;
                }
                // Moves observer slot 0 to the current codeStr and drops the previous one. A null
                // field just unregisters, and the EditText then receives null text.
                updateRegistration(0, viewModelCodeStr);

                if (viewModelCodeStr != null) {
                    // read viewModel.codeStr.get()
                    viewModelCodeStrGet = viewModelCodeStr.get();
                }
        }
        // Only a new view model or a full rebind reads nextCommand and toolbarViewModel again.
        // Both are plain fields, so replacing them later is not seen until one of those happens.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.nextCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, btnSubmit gets a null command and the toolbar a null view
            // model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelNextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCodeandroidTextAttrChanged);
        }
        // Runs the toolbar's own pending bindings after its view model was set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeStr
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
