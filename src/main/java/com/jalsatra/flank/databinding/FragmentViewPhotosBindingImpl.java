/*
 * Binds fragment_view_photos to a ViewPhotosViewModel. The seconds, typeStr and url observables
 * drive the text of tvSeconds, the text of btnAsk and the image of photoView, and onNextCommand
 * becomes btnAsk's click handler. Each source owns one bit in mDirtyFlags. The setter and the
 * observable callbacks OR their bit in and request a rebind, while executeBindings takes and
 * clears the bits, then refreshes only the views whose masks match. tvSeconds is also two-way: an
 * inverse listener copies edits to its text back into viewModel.seconds.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentViewPhotosBindingImpl extends FragmentViewPhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 3 hold the views that carry binding expressions, so
        // the plain id views start at 4 and the array holds 7 entries.
        sViewsWithIds.put(R.id.img_see_del, 4);
        sViewsWithIds.put(R.id.ll_see_end_over, 5);
        sViewsWithIds.put(R.id.img_see_end_over, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvSecondsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.seconds
            //         is viewModel.seconds.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSeconds);
            // localize variables for thread safety
            // viewModel.seconds
            androidx.databinding.ObservableField<java.lang.String> viewModelSeconds = null;
            // viewModel
            com.jalsatra.flank.ui.home.photomanager.viewphotos.ViewPhotosViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If no model or no seconds field is set, the edit is dropped and stored nowhere.
            if (viewModelJavaLangObjectNull) {


                viewModelSeconds = viewModel.seconds;

                boolean viewModelSecondsJavaLangObjectNull = false;
                viewModelSecondsJavaLangObjectNull = (viewModelSeconds) != (null);
                if (viewModelSecondsJavaLangObjectNull) {




                    // Setting the field notifies its observers. That reaches
                    // onChangeViewModelSeconds and sets bit 0x1, so the next pass writes the text
                    // back to tvSeconds.
                    viewModelSeconds.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentViewPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentViewPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves observable slots 0 to 2 for seconds, typeStr and url, matching the ids later
        // given to updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bm.library.PhotoView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the root and the three expression-bearing views, which mapBindings
        // used to find them.
        this.btnAsk.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView.setTag(null);
        this.tvSeconds.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, which is part of every mask in executeBindings, so the first pass
        // refreshes every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; other ids return false with no side effects.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.home.photomanager.viewphotos.ViewPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalsatra.flank.ui.home.photomanager.viewphotos.ViewPhotosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x18, 0x1a and 0x1c, so a new model refreshes all four
            // bound values. It is not in 0x10, so the text watcher is not installed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler acts only on fieldId
        // 0, which an ObservableField reports when its value is set.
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
    /**
     * Returning true tells ViewDataBinding that a rebind is needed; any other fieldId is ignored.
     */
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
            // Copying and zeroing the flags under the lock means a change during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSeconds = null;
        BindingCommand viewModelOnNextCommand = null;
        com.jalsatra.flank.ui.home.photomanager.viewphotos.ViewPhotosViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeStr = null;
        java.lang.String viewModelSecondsGet = null;
        java.lang.String viewModelTypeStrGet = null;
        java.lang.String viewModelUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;

        // Example: a change to seconds alone gives dirtyFlags 0x1. That matches 0x19 here but none
        // of 0x18, 0x1a or 0x1c, so only tvSeconds' text is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.seconds
                    viewModelSeconds = viewModel.seconds;
                }
                // Points slot 0 at the current seconds field, so the listener follows a replaced
                // model; a null field leaves the slot observing nothing.
                updateRegistration(0, viewModelSeconds);


                if (viewModelSeconds != null) {
                    // read viewModel.seconds.get()
                    viewModelSecondsGet = viewModelSeconds.get();
                }
        }
        // onNextCommand is a plain field, not an observable, so only a model change or a full pass
        // reloads it.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onNextCommand
                    viewModelOnNextCommand = viewModel.onNextCommand;
                }
        }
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
                updateRegistration(2, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no model or an empty field the value stays null, and null is what the adapter
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAsk, viewModelTypeStrGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null command is passed on unchanged when there is no model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAsk, viewModelOnNextCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.jalsatra.flank.expand.binding.ViewAdapter.setImageUri(this.photoView, viewModelUrlGet, 0, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeconds, viewModelSecondsGet);
        }
        // Only a full pass installs the watcher; the three null callbacks leave the inverse
        // listener as the only active hook.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSeconds, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSecondsandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.seconds
        flag 1 (0x2L): viewModel.typeStr
        flag 2 (0x4L): viewModel.url
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
