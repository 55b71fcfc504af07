/*
 * Binding for the about screen's views: a root LinearLayout, a version TextView, two clickable
 * FrameLayout rows and an included toolbar binding. Setters and observable changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * what they call for from the view model, and writes it to the views and the include.
 * viewModel.version is watched as local field 0 and the toolbar binding as field 1.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds AboutViewModel: the version text, the agreement and policy rows, and the toolbar.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bound slots; slot 4 holds the layout_toolbar include, placed inside the view in
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // null: no views beyond the five slots are bound by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5: slots 0–3 are this layout's views and slot 4 the
        // toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 viewModel.version, 1 the include.
        super(bindingComponent, root, 2
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in, because 0x8 alone passes both the 0xd and
                // 0xc tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is reset too, since its rebinds run inside this binding's pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the toolbar include has unbound changes.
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
        // 3 is BR.viewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.setting.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.setting.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read the version and the toolbar view model and click
            // commands.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 3, the view model, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is registered by updateRegistration(0, …) in executeBindings; field 1 is
                // the include, one of the 2 local fields given to super.
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // The include bit 0x2 passes neither mask, so it only leads to executeBindingsOn(include).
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
            // Snapshot and clear under the lock, so changes arriving during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsatra.flank.ui.myself.setting.about.AboutViewModel viewModel = mViewModel;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelVersionGet = null;
        BindingCommand viewModelOnUserAgreement = null;
        BindingCommand viewModelOnPrivacyPolicy = null;

        // 0xd: a text field, a new view model or a full rebind; the include bit alone reads nothing.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.version;
                }
                // Re-registers field 0 on the current version observable, moving the watch when
                // the field object is replaced or null.
                updateRegistration(0, viewModelVersion);
                if (viewModelVersion != null) {
                    // read viewModel.version.get()
                    viewModelVersionGet = viewModelVersion.get();
                }
            }
            // 0xc means a new view model or a full rebind. Toolbar and commands are plain fields,
            // so a version change alone doesn't re-read them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onUserAgreement
                    viewModelOnUserAgreement = viewModel.onUserAgreement;
                    // read viewModel.onPrivacyPolicy
                    viewModelOnPrivacyPolicy = viewModel.onPrivacyPolicy;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // With a null view model the toolbar view model and both commands passed are null.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnUserAgreement, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnPrivacyPolicy, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or version sets the text to null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionGet);
        }
        // Runs the toolbar's pending bindings in this pass, after its view model was set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
