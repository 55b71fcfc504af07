/*
 * Keeps the views of the dynamic-submission form in step with a SubmitDynamicViewModel in both
 * directions. A change in any observed field of the view model sets a bit in a shared dirty mask
 * through onFieldChange. executeBindings takes and clears that mask, re-reads only the fields
 * whose bits are set, and writes them into the checkboxes, text fields, visibilities and the
 * included toolbar binding. In the other direction, seven inverse listeners attached on the first
 * full bind copy checkbox states and edited text back into the matching fields. setViewModel and
 * invalidateAll mark everything that depends on the view model as dirty; the toolbar binding is
 * also given the lifecycle owner, invalidations and its own binding pass.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

/**
 * Holds only the binding logic; the widget fields it reads and writes (cbNm, tvTitle, include and
 * the rest) are declared by FragmentSubmitDynamicBinding and filled through the super constructor.
 */
public class FragmentSubmitDynamicBindingImpl extends FragmentSubmitDynamicBinding  {

    /**
     * Sized 16 to match the bindings array that mapBindings fills; slot 0, the root, includes
     * layout_toolbar, whose binding lands at index 11 and is passed to the super constructor as
     * the toolbar binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar});
        // These views are located by id instead of by binding tag and get indices 12 to 15; no
        // expression touches them, so executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_count, 12);
        sViewsWithIds.put(R.id.tv_content_count, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.btn_submit, 15);
    }
    /**
     * The root and the two frames are bound views that the base class does not expose.
     * locationLayout receives the location click command, and nmHideLayout takes its visibility
     * from nmHideView.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout locationLayout;
    @NonNull
    private final android.widget.FrameLayout nmHideLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener allowAnonymousChatCheckedListener = new InverseBindingListener() {
        // Every inverse listener follows the same pattern: read the widget's current value, then
        // set it into the matching ObservableField, and do nothing if mViewModel or that field is
        // null. The set fires onFieldChange, which sets the field's dirty bit and causes a rebind
        // that writes the same value back to the widget. The library adapter skips a value equal
        // to the widget's current one, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.allowAnonymousChatHide.get()
            //         is viewModel.allowAnonymousChatHide.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbAllowAnonymousChat.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.allowAnonymousChatHide
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelAllowAnonymousChatHide = null;
            // viewModel
            com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicViewModel viewModel = mViewModel;

            // mViewModel is read once into a local, so a setViewModel from elsewhere during the
            // callback cannot swap the object between the null check and the set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAllowAnonymousChatHide = viewModel.allowAnonymousChatHide;

                viewModelJavaLangObjectNull = (viewModelAllowAnonymousChatHide) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelAllowAnonymousChatHide.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern: cbCommentHide's checked state is written into commentHide.
     */
    private InverseBindingListener commentHideCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentHide.get()
            //         is viewModel.commentHide.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbCommentHide.isChecked();
            // localize variables for thread safety
            // viewModel.commentHide
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCommentHide = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCommentHide = viewModel.commentHide;

                viewModelJavaLangObjectNull = (viewModelCommentHide) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCommentHide.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern: cbNm's checked state is written into nmHide.
     */
    private InverseBindingListener nmHideCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nmHide.get()
            //         is viewModel.nmHide.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbNm.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nmHide
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelNmHide = null;
            // viewModel
            com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNmHide = viewModel.nmHide;

                viewModelJavaLangObjectNull = (viewModelNmHide) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelNmHide.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern: cbSexHide's checked state is written into sexHide.
     */
    private InverseBindingListener sexHideCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sexHide.get()
            //         is viewModel.sexHide.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbSexHide.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sexHide
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexHide = null;
            // viewModel
            com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSexHide = viewModel.sexHide;

                viewModelJavaLangObjectNull = (viewModelSexHide) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSexHide.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fired by the text watcher attached to tvContent; the current text, read as a String, goes
     * into contextStr (not a field with a matching name).
     */
    private InverseBindingListener contentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contextStr.get()
            //         is viewModel.contextStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvContent);
            // localize variables for thread safety
            // viewModel
            com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contextStr
            androidx.databinding.ObservableField<java.lang.String> viewModelContextStr = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContextStr = viewModel.contextStr;

                viewModelJavaLangObjectNull = (viewModelContextStr) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelContextStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fired by the text watcher attached to tvLocation; the current text goes into locationStr.
     */
    private InverseBindingListener locationTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.locationStr.get()
            //         is viewModel.locationStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLocation);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.locationStr
            androidx.databinding.ObservableField<java.lang.String> viewModelLocationStr = null;
            // viewModel
            com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLocationStr = viewModel.locationStr;

                viewModelJavaLangObjectNull = (viewModelLocationStr) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelLocationStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fired by the text watcher attached to tvTitle; the current text goes into titileStr, spelled
     * as the view model declares it.
     */
    private InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titileStr.get()
            //         is viewModel.titileStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.titileStr
            androidx.databinding.ObservableField<java.lang.String> viewModelTitileStr = null;
            // viewModel
            com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitileStr = viewModel.titileStr;

                viewModelJavaLangObjectNull = (viewModelTitileStr) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTitileStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubmitDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 16-element array. Indices 0 to 10 come
        // from binding tags, index 11 is the included toolbar binding, and indices 12 to 15 come
        // from view ids through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, ids 0 to 10, that executeBindings registers with
        // updateRegistration and that onFieldChange dispatches on.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views keep no layout bookkeeping values.
        this.cbAllowAnonymousChat.setTag(null);
        this.cbCommentHide.setTag(null);
        this.cbNm.setTag(null);
        this.cbSexHide.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationLayout = (android.widget.FrameLayout) bindings[4];
        this.locationLayout.setTag(null);
        this.nmHideLayout = (android.widget.FrameLayout) bindings[7];
        this.nmHideLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWarning.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view finds this
        // instance.
        setRootTag(root);
        // mDirtyFlags starts as all ones, but invalidateAll replaces it at once with 0x1000. That
        // full-refresh bit is in every mask in executeBindings, so the first pass reads every
        // field and also attaches the listeners, which only happens when 0x1000 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every read and write mask
                // already includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        // The toolbar binding keeps its own dirty flags, so it must be invalidated separately;
        // requestRebind then schedules a binding pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the toolbar binding reports
            // its own.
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
        // Only variable id 3 is accepted; it is the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller can tell the variable
        // was not set, and an object of the wrong type fails the cast.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is the view-model bit, and every mask used to read a field includes it.
            // Replacing the view model therefore re-reads and re-registers all eleven fields, and
            // also re-applies the toolbar view model and the location command under mask 0x1800.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        // This schedules a pass instead of running one, so several setter calls before the next
        // frame are handled in a single executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes under the same lifecycle as
        // this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in updateRegistration. Each case casts to the type
        // registered at that id and sets one bit: 0→0x1 locationStr, 1→0x2 allowAnonymousChatHide,
        // 2→0x4 nmHide, 3→0x8 commentHide, 4→0x10 nmHideView, 5→0x20 sexHide, 6→0x40 titileStr,
        // 7→0x80 toolbar, 8→0x100 warningStr, 9→0x200 contextStr, 10→0x400 warning. A true result
        // makes the base class request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAllowAnonymousChatHide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNmHide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentHide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNmHideView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSexHide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTitileStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 8 :
                return onChangeViewModelWarningStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelContextStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelWarning((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationStr, int fieldId) {
        // fieldId 0 is the data binding id for a change of the whole object, which
        // ObservableField.set reports. Any other property id is ignored and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllowAnonymousChatHide(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAllowAnonymousChatHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNmHide(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNmHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentHide(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCommentHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNmHideView(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNmHideView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexHide(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSexHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitileStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitileStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningStr(androidx.databinding.ObservableField<java.lang.String> ViewModelWarningStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContextStr(androidx.databinding.ObservableField<java.lang.String> ViewModelContextStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x400 bit set here drives both the read of warning and the visibility write to
     * tvWarning.
     */
    private boolean onChangeViewModelWarning(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a field change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.locationStr
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationStr = null;
        // viewModel.allowAnonymousChatHide.get()
        boolean viewModelAllowAnonymousChatHideGet = false;
        // viewModel.locationStr.get()
        java.lang.String viewModelLocationStrGet = null;
        // viewModel.allowAnonymousChatHide
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAllowAnonymousChatHide = null;
        // viewModel.toolbarViewModel
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.onLocationCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLocationCommand = null;
        // viewModel.nmHideView.get()
        int viewModelNmHideViewGet = 0;
        // viewModel.commentHide.get()
        boolean viewModelCommentHideGet = false;
        // viewModel.warningStr
        androidx.databinding.ObservableField<java.lang.String> viewModelWarningStr = null;
        // viewModel.sexHide.get()
        boolean viewModelSexHideGet = false;
        // viewModel.warningStr.get()
        java.lang.String viewModelWarningStrGet = null;
        // viewModel.contextStr
        androidx.databinding.ObservableField<java.lang.String> viewModelContextStr = null;
        // viewModel.nmHide
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNmHide = null;
        // viewModel
        com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicViewModel viewModel = mViewModel;
        // viewModel.contextStr.get()
        java.lang.String viewModelContextStrGet = null;
        // viewModel.titileStr
        androidx.databinding.ObservableField<java.lang.String> viewModelTitileStr = null;
        // viewModel.titileStr.get()
        java.lang.String viewModelTitileStrGet = null;
        // viewModel.nmHide.get()
        boolean viewModelNmHideGet = false;
        // viewModel.commentHide
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCommentHide = null;
        // viewModel.sexHide
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSexHide = null;
        // viewModel.warning.get()
        int viewModelWarningGet = 0;
        // viewModel.warning
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWarning = null;
        // viewModel.nmHideView
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNmHideView = null;

        // 0x1f7f covers every bit except 0x80. When only the toolbar bit is set, no view model
        // field is read, and executeBindingsOn(include) at the end is the only work done.
        if ((dirtyFlags & 0x1f7fL) != 0) {


            // Each block reads one field when its own bit, 0x800 (view model replaced) or 0x1000
            // (full refresh) is set; 0x1801 is the block for locationStr. updateRegistration runs
            // even with a null field, so the observer on the old object is dropped rather than
            // left listening.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationStr
                        viewModelLocationStr = viewModel.locationStr;
                    }
                    updateRegistration(0, viewModelLocationStr);


                    if (viewModelLocationStr != null) {
                        // read viewModel.locationStr.get()
                        viewModelLocationStrGet = viewModelLocationStr.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allowAnonymousChatHide
                        viewModelAllowAnonymousChatHide = viewModel.allowAnonymousChatHide;
                    }
                    updateRegistration(1, viewModelAllowAnonymousChatHide);


                    // safeUnbox turns a null Boolean into false, so an unset field unchecks the
                    // box instead of throwing.
                    if (viewModelAllowAnonymousChatHide != null) {
                        // read viewModel.allowAnonymousChatHide.get()
                        viewModelAllowAnonymousChatHideGet = ViewDataBinding.safeUnbox(viewModelAllowAnonymousChatHide.get());
                    }
            }
            // toolbarViewModel and onLocationCommand are plain fields that nothing observes, so
            // they are re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onLocationCommand
                        viewModelOnLocationCommand = viewModel.onLocationCommand;
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentHide
                        viewModelCommentHide = viewModel.commentHide;
                    }
                    updateRegistration(3, viewModelCommentHide);


                    if (viewModelCommentHide != null) {
                        // read viewModel.commentHide.get()
                        viewModelCommentHideGet = ViewDataBinding.safeUnbox(viewModelCommentHide.get());
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexHide
                        viewModelSexHide = viewModel.sexHide;
                    }
                    updateRegistration(5, viewModelSexHide);


                    if (viewModelSexHide != null) {
                        // read viewModel.sexHide.get()
                        viewModelSexHideGet = ViewDataBinding.safeUnbox(viewModelSexHide.get());
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nmHideView
                        viewModelNmHideView = viewModel.nmHideView;
                    }
                    updateRegistration(4, viewModelNmHideView);


                    // A null Integer unboxes to 0, which is View.VISIBLE, so nmHideLayout is shown
                    // when nmHideView holds null.
                    if (viewModelNmHideView != null) {
                        // read viewModel.nmHideView.get()
                        viewModelNmHideViewGet = ViewDataBinding.safeUnbox(viewModelNmHideView.get());
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warningStr
                        viewModelWarningStr = viewModel.warningStr;
                    }
                    updateRegistration(8, viewModelWarningStr);


                    if (viewModelWarningStr != null) {
                        // read viewModel.warningStr.get()
                        viewModelWarningStrGet = viewModelWarningStr.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titileStr
                        viewModelTitileStr = viewModel.titileStr;
                    }
                    updateRegistration(6, viewModelTitileStr);


                    if (viewModelTitileStr != null) {
                        // read viewModel.titileStr.get()
                        viewModelTitileStrGet = viewModelTitileStr.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nmHide
                        viewModelNmHide = viewModel.nmHide;
                    }
                    updateRegistration(2, viewModelNmHide);


                    if (viewModelNmHide != null) {
                        // read viewModel.nmHide.get()
                        viewModelNmHideGet = ViewDataBinding.safeUnbox(viewModelNmHide.get());
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contextStr
                        viewModelContextStr = viewModel.contextStr;
                    }
                    updateRegistration(9, viewModelContextStr);


                    if (viewModelContextStr != null) {
                        // read viewModel.contextStr.get()
                        viewModelContextStrGet = viewModelContextStr.get();
                    }
            }
            // warning holds an Integer that is used directly as tvWarning's visibility below, and
            // the same rule turns null into 0.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warning
                        viewModelWarning = viewModel.warning;
                    }
                    updateRegistration(10, viewModelWarning);


                    if (viewModelWarning != null) {
                        // read viewModel.warning.get()
                        viewModelWarningGet = ViewDataBinding.safeUnbox(viewModelWarning.get());
                    }
            }
        }
        // Each widget is written only under the same mask that read its value, so widgets whose
        // fields did not change keep their state. When the view model is null, the locals stay
        // false, 0 or null, which clears the views.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAllowAnonymousChat, viewModelAllowAnonymousChatHideGet);
        }
        // The listeners are attached only on the full-refresh bit, so they are set once per
        // invalidateAll rather than on every change. The other callbacks are null, so the inverse
        // listener is the only one that reacts.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAllowAnonymousChat, (android.widget.CompoundButton.OnCheckedChangeListener)null, allowAnonymousChatCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCommentHide, (android.widget.CompoundButton.OnCheckedChangeListener)null, commentHideCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbNm, (android.widget.CompoundButton.OnCheckedChangeListener)null, nmHideCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSexHide, (android.widget.CompoundButton.OnCheckedChangeListener)null, sexHideCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCommentHide, viewModelCommentHideGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNm, viewModelNmHideGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSexHide, viewModelSexHideGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Uses the library's view adapter to attach onLocationCommand as the click handler of
            // the location frame.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.locationLayout, viewModelOnLocationCommand, false);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.nmHideLayout.setVisibility(viewModelNmHideViewGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The adapter leaves text that already matches unchanged, so the value echoed back
            // after a keystroke does not disturb the EditText being edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContextStrGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelLocationStrGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitileStrGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // tvWarning's visibility and its text come from two separate fields, each with its own
            // dirty bit, so either one can change without the other being rewritten.
            this.tvWarning.setVisibility(viewModelWarningGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarning, viewModelWarningStrGet);
        }
        // Runs the toolbar binding's pending work after this pass, so it uses the toolbar view
        // model set above in the same frame.
        executeBindingsOn(include);
    }
}
