/*
 * Binds the nickname fragment's layout to a NickViewModel. The root view tree is scanned into six
 * binding slots, and the typed views are handed to the base binding. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits and pushes only the affected values into the views and into the included toolbar
 * binding. The text watcher on edNick carries user edits back into viewModel.nick, which makes the
 * binding two-way. invalidateAll runs once at construction so that the first pass binds everything
 * and installs that watcher.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

public class FragmentNickBindingImpl extends FragmentNickBinding {

    /**
     * Slot 0, the root, includes layout_toolbar, and its binding is stored in slot 3 of the
     * six-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // These views have ids but no binding expressions; they are kept so their fields can still
        // be filled, with tv_count in slot 4 and la_phone in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.la_phone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edNickandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // If the view model or its nick field is null, the edited text is dropped and nothing is
        // written.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.nick
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNick);
            com.jalsatra.flank.ui.start.nick.NickViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNick = viewModel.nick;
                if (viewModelNick != null) {
                    viewModelNick.set(text);
                }
            }
        }
    };

    public FragmentNickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-entry array, following sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: nick is id 0 and include is id 1, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[3]
            , (com.jalsatra.flank.expand.weight.LineAnimView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnSubmit.setTag(null);
        this.edNick.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so it can be found again from the view; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough for a full bind because every mask in executeBindings
                // (0xd, 0xc, 0x8) includes it; this replaces the all-ones initial value.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding is invalidated too, so its own first pass runs when
        // executeBindingsOn(include) is reached.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any own bit is set or the included toolbar still has work.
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
        // Only variable id 3 is handled; any other id returns false, so the caller knows this
        // binding did not take it.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.start.nick.NickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.start.nick.NickViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in masks 0xd and 0xc, so a new view model refreshes the nick text, the
            // submit command and the toolbar model; a null view model binds null to all of them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar binding observe LiveData against the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNick(androidx.databinding.ObservableField<java.lang.String> ViewModelNick, int fieldId) {
        // Field id 0 means the whole observable changed, as ObservableField.set reports; other ids
        // return false and request no rebind.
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
                    // Bit 1 is in none of the masks below, so a toolbar change only triggers a
                    // pass whose effect is the executeBindingsOn call.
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
            // Reading and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strInputNick = null;
        com.jalsatra.flank.ui.start.nick.NickViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNextCommand = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNick = null;

        // 0xd covers a nick change, a view-model change or a full invalidate. For example,
        // nick.set("ab") sets only 0x1. Then 0x1 & 0xd is nonzero, so the text is pushed, while
        // 0x1 & 0xc is zero, so the command and toolbar stay as they were.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.nick
                    viewModelNick = viewModel.nick;
                }
                // Re-points observer slot 0 at the current nick field, which drops the old field
                // after a view-model swap; a null field leaves nothing observed.
                updateRegistration(0, viewModelNick);


                if (viewModelNick != null) {
                    // read viewModel.nick.get()
                    strInputNick = viewModelNick.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onNextCommand
                    viewModelOnNextCommand = viewModel.onNextCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalsatra.flank.expand.viewmodel.ToolbarViewModel toolbarViewModel = viewModelToolbarViewModel;
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelOnNextCommand, false);
            this.include.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The library's setText skips the update when the content already matches, so the
            // watcher writing the same string back does not start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNick, strInputNick);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is installed only on a full invalidate, and the same listener object
            // stays attached afterwards.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNick, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNickandroidTextAttrChanged);
        }
        // Runs the toolbar binding's pending pass after its view model has been set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nick
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
