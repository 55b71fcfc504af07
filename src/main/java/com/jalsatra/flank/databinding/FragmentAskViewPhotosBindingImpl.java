/*
 * Keeps the ask-view-photos screen in step with an AskViewPhotosViewModel. Its seconds, typeStr
 * and url ObservableFields feed tvSeconds, btnAsk and the PhotoView, and edits to tvSeconds are
 * written back into seconds. setViewModel and the three onChange… handlers set bits in
 * mDirtyFlags. executeBindings then snapshots and clears those bits and updates only the views
 * whose bits are set. The full-pass bit 0x10, set by invalidateAll from the constructor, first
 * fills every view and attaches the tvSeconds text watcher.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

public class FragmentAskViewPhotosBindingImpl extends FragmentAskViewPhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids img_see_del, ll_see_end_over, img_see_end_over and back are found by
        // id into slots 4 to 7. They are passed to the parent as plain references, and
        // executeBindings never updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_see_del, 4);
        sViewsWithIds.put(R.id.ll_see_end_over, 5);
        sViewsWithIds.put(R.id.img_see_end_over, 6);
        sViewsWithIds.put(R.id.back, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvSecondsandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvSeconds' text into viewModel.seconds on each change, skipping the write when
        // the view model or its seconds field is null. The resulting notification marks 0x1, and
        // the follow-up setText finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.seconds.get()
            //         is viewModel.seconds.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSeconds);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.message.ask.view.AskViewPhotosViewModel viewModel = mViewModel;
            // viewModel.seconds != null
            boolean viewModelSecondsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecondsJavaLangObjectNull = (viewModel.seconds) != (null);
                if (viewModelSecondsJavaLangObjectNull) {

                    viewModel.seconds.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bits, as given in the flag mapping below. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentAskViewPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root FrameLayout, 1 to 3 are the PhotoView, btnAsk and tvSeconds,
        // and 4 to 7 are the id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAskViewPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slot 0 is seconds, 1 is typeStr and 2 is url, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
                , (ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (com.bm.library.PhotoView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );

        // Only the views found through marker tags have them cleared; the four id-located views
        // are not touched.
        btnAsk.setTag(null);
        rootView = (android.widget.FrameLayout) bindings[0];
        rootView.setTag(null);
        photoView.setTag(null);
        tvSeconds.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c, 0x1f), so this
                // one bit refreshes every bound view and also attaches the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; other ids return false and leave the binding unchanged.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.message.ask.view.AskViewPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.message.ask.view.AskViewPhotosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is contained in 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // fields and moves each registration to it. It does not reattach the watcher, since
            // that needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. Each handler turns on its bit only for property id 0
        // and returns true to request a rebind; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeconds((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeconds(androidx.databinding.ObservableField<java.lang.String> ViewModelSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeStr, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSecondsGet = null;
        com.jalsatra.flank.ui.message.ask.view.AskViewPhotosViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeconds = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeStr = null;
        java.lang.String viewModelTypeStrGet = null;
        java.lang.String viewModelUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seconds
                        viewModelSeconds = viewModel.seconds;
                    }
                    updateRegistration(0, viewModelSeconds);

                    if (viewModelSeconds != null) {
                        // read viewModel.seconds.get()
                        viewModelSecondsGet = viewModelSeconds.get();
                    }
            }
            // Example: after viewModel.typeStr.set(...) the snapshot is 0x2, and 0x1a & 0x2 is
            // non-zero. Only typeStr is re-read and only btnAsk's text is set, while the seconds
            // and url blocks and their setters are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeStr
                        viewModelTypeStr = viewModel.typeStr;
                    }
                    updateRegistration(1, viewModelTypeStr);

                    if (viewModelTypeStr != null) {
                        // read viewModel.typeStr.get()
                        viewModelTypeStrGet = viewModelTypeStr.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.url;
                    }
                    // When there is no view model or url field, null is registered here, which
                    // removes the listener from slot 2.
                    updateRegistration(2, viewModelUrl);

                    if (viewModelUrl != null) {
                        // read viewModel.url.get()
                        viewModelUrlGet = viewModelUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAsk, viewModelTypeStrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The url string goes to the project's image adapter together with the fixed arguments
            // 0 and false; with no view model or url, the adapter receives null.
            com.jalsatra.flank.expand.binding.ViewAdapter.setImageUri(this.photoView, viewModelUrlGet, 0, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeconds, viewModelSecondsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the full pass. The listener reads mViewModel each time it fires, so
            // it keeps working after setViewModel without being reattached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSeconds, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSecondsandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.seconds
        flag 1 (0x2L): viewModel.typeStr
        flag 2 (0x4L): viewModel.url
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
