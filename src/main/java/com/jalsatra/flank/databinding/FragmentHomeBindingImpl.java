/*
 * Keeps the home screen views in step with a HomeViewModel. Six observable fields of the model
 * each own one listener slot and one dirty bit, and a change sets that bit. requestRebind later
 * runs executeBindings, which rereads only the values whose bits are set and writes them into the
 * three tab radio buttons, the right checkbox and the title. Replacing the model or invalidating
 * everything sets two higher bits that force every value and every click command to be reread.
 * Listener callbacks and the rebind pass share the dirty flags, so every read and write of them
 * happens under the object's lock.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.home.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 6 to 14. Slots 0 to 5 (root, title, right checkbox
        // and three radio buttons) are not in this table; mapBindings finds them by the tags the
        // layout gives views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_bar, 6);
        sViewsWithIds.put(R.id.tv_filtrate, 7);
        sViewsWithIds.put(R.id.rg_tab, 8);
        sViewsWithIds.put(R.id.tv_location_status, 9);
        sViewsWithIds.put(R.id.fl_user_info_status, 10);
        sViewsWithIds.put(R.id.tv_user_info_status, 11);
        sViewsWithIds.put(R.id.img_user_info_exit, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.list, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RadioButton mboundView3;
    @NonNull
    private final RadioButton mboundView4;
    @NonNull
    private final RadioButton mboundView5;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, five expression views and nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, numbered 0 to 5 in the order of the cases in onFieldChange; slot 1
        // is the title and slot 2 the right checkbox.
        super(bindingComponent, root, 6
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[14]
            , (SmartRefreshLayout) bindings[13]
            , (RadioGroup) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so the next pass rereads all six fields and the commands.
                mDirtyFlags = 0x80L;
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
        // 3 is the generated id of the "viewModel" variable
        if (3 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Bit 0x40, like 0x80, is part of every mask, so a new or null model rebinds everything.
        // notifyPropertyChanged(3) informs observers of the viewModel property, and the rebind is
        // scheduled for later rather than run here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 online, 1
        // realityStr, 2 registration, 3 near, 4 reality, 5 location. Returning true asks for a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnline((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRealityStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRegistration((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNear((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReality((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLocation((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelOnline(ObservableField<Boolean> ViewModelOnline, int fieldId) {
        // Sets bit 0x1. For example, an online change alone leaves dirtyFlags at 0x1, so
        // executeBindings enters only the 0xc1 branches and updates just the right checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealityStr(ObservableField<String> ViewModelRealityStr, int fieldId) {
        // Bit 0x2 feeds the label of the third radio button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegistration(ObservableField<Boolean> ViewModelRegistration, int fieldId) {
        // Bit 0x4 drives the checked state of the second radio button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNear(ObservableField<Boolean> ViewModelNear, int fieldId) {
        // Bit 0x8 drives the checked state of the first radio button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReality(ObservableField<Boolean> ViewModelReality, int fieldId) {
        // Bit 0x10 drives the checked state of the third radio button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(ObservableField<String> ViewModelLocation, int fieldId) {
        // Bit 0x20 drives the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets a fresh bit and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            ObservableField<Boolean> viewModelOnline = null;
            BindingCommand viewModelOnNewRegistrationCommand = null;
            ObservableField<String> viewModelRealityStr = null;
            boolean viewModelRegistrationGet = false;
            BindingCommand viewModelOnRealityCommand = null;
            ObservableField<Boolean> viewModelRegistration = null;
            BindingCommand viewModelOnLocationCommand = null;
            // Read once into a local, so the whole pass works against one model even if
            // setViewModel runs meanwhile.
            HomeViewModel viewModel = mViewModel;
            boolean viewModelOnlineGet = false;
            ObservableField<Boolean> viewModelNear = null;
            BindingCommand viewModelOnOnlineCommand = null;
            boolean viewModelNearGet = false;
            String viewModelRealityStrGet = null;
            boolean viewModelRealityGet = false;
            ObservableField<Boolean> viewModelReality = null;
            BindingCommand viewModelOnNearCommand = null;
            ObservableField<String> viewModelLocation = null;
            String viewModelLocationGet = null;

        // 0xff covers all eight bits. Each inner mask joins one field bit with 0x40 and 0x80, for
        // example 0xc1 = 0x80 | 0x40 | 0x1.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.online
                        viewModelOnline = viewModel.online;
                    }
                    // Runs even with a null model, because passing null drops any earlier listener
                    // in slot 0, so a replaced model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelOnline);


                    // safeUnbox turns a null Boolean into false, so an unset field leaves the view
                    // unchecked.
                    if (viewModelOnline != null) {
                        // read viewModel.online.get()
                        viewModelOnlineGet = ViewDataBinding.safeUnbox(viewModelOnline.get());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realityStr
                        viewModelRealityStr = viewModel.realityStr;
                    }
                    updateRegistration(1, viewModelRealityStr);


                    if (viewModelRealityStr != null) {
                        // read viewModel.realityStr.get()
                        viewModelRealityStrGet = viewModelRealityStr.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registration
                        viewModelRegistration = viewModel.registration;
                    }
                    updateRegistration(2, viewModelRegistration);


                    if (viewModelRegistration != null) {
                        // read viewModel.registration.get()
                        viewModelRegistrationGet = ViewDataBinding.safeUnbox(viewModelRegistration.get());
                    }
            }
            // The commands are plain fields with no listener, so they are reread only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNewRegistrationCommand
                        viewModelOnNewRegistrationCommand = viewModel.onNewRegistrationCommand;
                        // read viewModel.onRealityCommand
                        viewModelOnRealityCommand = viewModel.onRealityCommand;
                        // read viewModel.onLocationCommand
                        viewModelOnLocationCommand = viewModel.onLocationCommand;
                        // read viewModel.onOnlineCommand
                        viewModelOnOnlineCommand = viewModel.onOnlineCommand;
                        // read viewModel.onNearCommand
                        viewModelOnNearCommand = viewModel.onNearCommand;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.near
                        viewModelNear = viewModel.near;
                    }
                    updateRegistration(3, viewModelNear);


                    if (viewModelNear != null) {
                        // read viewModel.near.get()
                        viewModelNearGet = ViewDataBinding.safeUnbox(viewModelNear.get());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reality
                        viewModelReality = viewModel.reality;
                    }
                    updateRegistration(4, viewModelReality);


                    if (viewModelReality != null) {
                        // read viewModel.reality.get()
                        viewModelRealityGet = ViewDataBinding.safeUnbox(viewModelReality.get());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.location;
                    }
                    updateRegistration(5, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read viewModel.location.get()
                        viewModelLocationGet = viewModelLocation.get();
                    }
            }
        }
        // All writes come after all reads, and each write tests the same mask as its read, so a
        // view is touched only when its source was reread.
        if ((dirtyFlags & 0xc8L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelNearGet);
        }
        // Clicks on the three radio buttons, the right checkbox and the title run the model's
        // commands; with a null model each of them gets a null command.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnNearCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnNewRegistrationCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnRealityCommand, false);
            ViewAdapter.onClickCommand(this.tvRight, viewModelOnOnlineCommand, false);
            ViewAdapter.onClickCommand(this.tvTitle, viewModelOnLocationCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelRegistrationGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelRealityGet);
        }
        // The third radio button takes its checked state under 0xd0 and its label under 0xc2, so
        // either can change without the other.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelRealityStrGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.tvRight, viewModelOnlineGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelLocationGet);
        }
    }
    /**
     * Bit map: 0x1 online, 0x2 realityStr, 0x4 registration, 0x8 near, 0x10 reality, 0x20
     * location, 0x40 model replaced, 0x80 full refresh. Starts with every bit set; the
     * constructor's invalidateAll narrows it to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
