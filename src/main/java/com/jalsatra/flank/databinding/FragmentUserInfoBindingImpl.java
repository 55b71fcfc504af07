/*
 * Keeps a profile form layout in step with a UserInfoViewModel. It copies the model's observable
 * fields and click commands into views, and it writes edits from four text inputs and one check
 * box back into the model's fields. One long, mDirtyFlags, records which sources changed: setters
 * and change callbacks only set bits and ask for a rebind, and executeBindings later takes all the
 * bits at once and updates just the views they touch. Each observed field is registered under a
 * fixed local slot from 0 to 12, and that slot is also its bit number. The included toolbar layout
 * has its own binding, which is invalidated, checked, given the lifecycle owner and executed
 * alongside this one.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a layout whose root is a LinearLayout. Views without ids are kept in private fields, while
 * the superclass holds the views it exposes by name.
 */
public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    /**
     * Describes the one included layout: the view in bindings slot 0 contains a layout_toolbar
     * include, and that include's binding goes into slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by resource id to their slots 16 to 20 in the bindings array. These views
     * carry no expressions here, so they are only handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the bindings array, slots 0 to 20, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {15},
            new int[] {com.jalsatra.flank.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 16);
        sViewsWithIds.put(R.id.tv_user_agreement, 17);
        sViewsWithIds.put(R.id.cb_user_agreement, 18);
        sViewsWithIds.put(R.id.tv_more_user, 19);
        sViewsWithIds.put(R.id.tv_more, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view found in bindings slot N. It has a field because an
     * expression writes to it, but it has no id that would give it a name in the superclass.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Text input kept two-way with viewModel.codeStr through mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Image view that receives viewModel.avatarUrl through the app's setImageUri adapter.
     */
    @NonNull
    private final com.shehuan.niv.NiceImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Check box kept two-way with viewModel.isChatStr: setChecked writes the model value in, and
     * the inverse listener writes toggles out.
     */
    @NonNull
    private final android.widget.CheckBox mboundView8;
    /**
     * Frame whose visibility is set directly from the integer in viewModel.isCode.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * Scans root once with mapBindings and fills a 21-slot array. sIncludes is used to bind the
     * toolbar include and sViewsWithIds to place id-matched views. The private constructor then
     * unpacks that array.
     */
    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, matching cases 0 to 12 in onFieldChange.
        // Each view is cast from its fixed slot in the order the superclass takes them; for
        // example, the toolbar binding comes from slot 15 as listed in sIncludes.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag each bound view carried in the layout so mapBindings could find it, so
        // after construction those tags no longer hold that marker.
        this.btnSubmit.setTag(null);
        this.edNickName.setTag(null);
        this.edWechatNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.shehuan.niv.NiceImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvInfo.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view afterwards.
        setRootTag(root);
        // Must come last. It sets the full-refresh bit so the first executeBindings pass reads
        // every model value and installs the text and check listeners. The inverse listener fields
        // already exist here, because field initializers run right after the super call.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing. 0x4000 (flag 14) alone is enough, because every mask tested in
     * executeBindings contains it. For example, 0x4000 & 0x6001 is nonzero, so aboutStr is re-read
     * even with bit 0 clear.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The toolbar binding keeps its own dirty flags, so it must be invalidated on its own for
        // a full refresh to reach it.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag read uses the same lock the setters and change handlers use when they set
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included toolbar binding also counts as pending, even when this
        // binding's own flags are all clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 3 is the only id this layout accepts, and it is the same id passed to
     * notifyPropertyChanged in setViewModel. Any other id leaves all state unchanged and returns
     * false, so the caller can see the variable was not taken. Passing id 3 with an object that is
     * not a UserInfoViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.info.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 13 (0x2000), which every view-model mask in executeBindings includes. The next pass
     * therefore re-reads each field and command from the new model and moves each observable
     * registration onto the new model's fields. A null model is accepted: the reads are skipped,
     * each slot is registered with null, and the views get null text, visibility 0, an unchecked
     * box and null commands.
     */
    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.info.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits already set by field changes that have not been bound yet.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several setters in a row lead to
        // one pass.
        super.requestRebind();
    }

    /**
     * The toolbar binding gets the same owner, so both bindings work under one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an object registered under localFieldId reports a change, and the slot picks the
     * handler and bit. For example, a change in slot 9 (heightStr) sets 0x200. Returning true
     * makes the framework request a rebind; a slot outside 0 to 12 returns false and changes
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            // Each cast relies on the slot numbers used in updateRegistration, so a slot must
            // always hold the same kind of object.
            case 0 :
                return onChangeViewModelAboutStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNicknameStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelProfessionalStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCityStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelWechatStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelHeightStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelObjectStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsChatStr((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelWeightStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty, and that is the id an ObservableField reports when
     * set() notifies. Any other id is ignored and returns false. The twelve handlers below follow
     * the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelAboutStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAboutStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNicknameStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNicknameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isCode holds an Integer, unlike most slots here, which hold Strings. Its bit is 0x4.
     */
    private boolean onChangeViewModelIsCode(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfessionalStr(androidx.databinding.ObservableField<java.lang.String> ViewModelProfessionalStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCityStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which is left out of 0x7fdf and out of every view-model mask. On its own,
     * this bit leads only to the executeBindingsOn(include) call at the end of executeBindings.
     */
    private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatStr(androidx.databinding.ObservableField<java.lang.String> ViewModelWechatStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightStr(androidx.databinding.ObservableField<java.lang.String> ViewModelHeightStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObjectStr(androidx.databinding.ObservableField<java.lang.String> ViewModelObjectStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Boolean field that drives the check box; bit 0x800 selects the setChecked block.
     */
    private boolean onChangeViewModelIsChatStr(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChatStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * weightStr uses bit 12 (0x1000), so its mask in executeBindings is 0x7000, not a 0x60xx
     * value.
     */
    private boolean onChangeViewModelWeightStr(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Updates only the views whose sources are marked dirty. It reads what the bits call for into
     * locals first, then writes the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock. A change that arrives during the pass
            // sets new bits and schedules another pass, and it is not wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false, and views receive these values when the model or one
        // of its fields is null.
        java.lang.String viewModelAboutStrGet = null;
        int viewModelIsCodeGet = 0;
        java.lang.String viewModelProfessionalStrGet = null;
        com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelNicknameStrGet = null;
        com.jalsatra.flank.ui.myself.info.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.String viewModelWechatStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObjectStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAboutStr = null;
        java.lang.String viewModelCityStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCategoryCommand = null;
        java.lang.String viewModelWeightStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnHeightCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNicknameStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChatStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAvatarCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnExpctObjectCommand = null;
        java.lang.String viewModelHeightStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnWeightCommand = null;
        java.lang.String viewModelObjectStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfessionalStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCityCommand = null;
        java.lang.String codeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeightStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeightStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWechatStr = null;
        boolean viewModelIsChatStrGet = false;

        // 0x7fdf covers bits 0 to 14 except bit 5 (include). If only the toolbar changed, no
        // view-model reads happen.
        if ((dirtyFlags & 0x7fdfL) != 0) {


            // Each mask joins a field's own bit with 0x2000 (new model) and 0x4000 (full refresh).
            // For aboutStr, 0x6001 = 0x4000 | 0x2000 | 0x1.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aboutStr
                        viewModelAboutStr = viewModel.aboutStr;
                    }
                    // Registering under slot 0 sends later set() notifications on aboutStr to
                    // onFieldChange case 0. Passing null drops any earlier registration in that
                    // slot, and passing a different field moves the listener to that field.
                    updateRegistration(0, viewModelAboutStr);


                    if (viewModelAboutStr != null) {
                        // read viewModel.aboutStr.get()
                        viewModelAboutStrGet = viewModelAboutStr.get();
                    }
            }
            // Commands and the toolbar view model are plain fields, not observables. They are
            // re-read only when the model is replaced or everything is invalidated, never when a
            // single field changes.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCategoryCommand
                        viewModelOnCategoryCommand = viewModel.onCategoryCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onHeightCommand
                        viewModelOnHeightCommand = viewModel.onHeightCommand;
                        // read viewModel.onWeightCommand
                        viewModelOnWeightCommand = viewModel.onWeightCommand;
                        // read viewModel.nextCommand
                        viewModelNextCommand = viewModel.nextCommand;
                        // read viewModel.onExpctObjectCommand
                        viewModelOnExpctObjectCommand = viewModel.onExpctObjectCommand;
                        // read viewModel.onAvatarCommand
                        viewModelOnAvatarCommand = viewModel.onAvatarCommand;
                        // read viewModel.onCityCommand
                        viewModelOnCityCommand = viewModel.onCityCommand;
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nicknameStr
                        viewModelNicknameStr = viewModel.nicknameStr;
                    }
                    updateRegistration(1, viewModelNicknameStr);


                    if (viewModelNicknameStr != null) {
                        // read viewModel.nicknameStr.get()
                        viewModelNicknameStrGet = viewModelNicknameStr.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCode
                        viewModelIsCode = viewModel.isCode;
                    }
                    updateRegistration(2, viewModelIsCode);


                    // safeUnbox turns a null Integer into 0, so an empty isCode gives visibility
                    // 0, which is View.VISIBLE.
                    if (viewModelIsCode != null) {
                        // read viewModel.isCode.get()
                        viewModelIsCodeGet = safeUnbox(viewModelIsCode.get());
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.professionalStr
                        viewModelProfessionalStr = viewModel.professionalStr;
                    }
                    updateRegistration(3, viewModelProfessionalStr);


                    if (viewModelProfessionalStr != null) {
                        // read viewModel.professionalStr.get()
                        viewModelProfessionalStrGet = viewModelProfessionalStr.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityStr
                        viewModelCityStr = viewModel.cityStr;
                    }
                    updateRegistration(4, viewModelCityStr);


                    if (viewModelCityStr != null) {
                        // read viewModel.cityStr.get()
                        viewModelCityStrGet = viewModelCityStr.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wechatStr
                        viewModelWechatStr = viewModel.wechatStr;
                    }
                    updateRegistration(6, viewModelWechatStr);


                    if (viewModelWechatStr != null) {
                        // read viewModel.wechatStr.get()
                        viewModelWechatStrGet = viewModelWechatStr.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(7, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeStr
                        viewModelCodeStr = viewModel.codeStr;
                    }
                    updateRegistration(8, viewModelCodeStr);


                    if (viewModelCodeStr != null) {
                        // read viewModel.codeStr.get()
                        codeStrGet = viewModelCodeStr.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightStr
                        viewModelHeightStr = viewModel.heightStr;
                    }
                    updateRegistration(9, viewModelHeightStr);


                    if (viewModelHeightStr != null) {
                        // read viewModel.heightStr.get()
                        viewModelHeightStrGet = viewModelHeightStr.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.objectStr
                        viewModelObjectStr = viewModel.objectStr;
                    }
                    updateRegistration(10, viewModelObjectStr);


                    if (viewModelObjectStr != null) {
                        // read viewModel.objectStr.get()
                        viewModelObjectStrGet = viewModelObjectStr.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChatStr
                        viewModelIsChatStr = viewModel.isChatStr;
                    }
                    updateRegistration(11, viewModelIsChatStr);


                    // A null Boolean unboxes to false, which leaves the check box unchecked.
                    if (viewModelIsChatStr != null) {
                        // read viewModel.isChatStr.get()
                        viewModelIsChatStrGet = safeUnbox(viewModelIsChatStr.get());
                    }
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightStr
                        viewModelWeightStr = viewModel.weightStr;
                    }
                    updateRegistration(12, viewModelWeightStr);


                    if (viewModelWeightStr != null) {
                        // read viewModel.weightStr.get()
                        viewModelWeightStrGet = viewModelWeightStr.get();
                    }
            }
        }
        // Click commands and the toolbar view model are bound under the same 0x6000 mask they were
        // read under. When the model is null, null commands are passed on.
        if ((dirtyFlags & 0x6000L) != 0) {

            ViewAdapter.onClickCommand(this.btnSubmit, viewModelNextCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnAvatarCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelOnHeightCommand, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelOnWeightCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnCityCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnCategoryCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnExpctObjectCommand, false);
        }
        // TextViewBindingAdapter.setText skips the update when the new text has the same contents.
        // Writing back text the user just typed therefore does not reset the cursor.
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNickName, viewModelNicknameStrGet);
        }
        // Listeners are installed only on a full refresh, because they refer to this binding's own
        // fields and do not depend on the model. Each inverse listener is passed as the
        // text-attribute listener, so every edit of that view calls it.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNickNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edWechatNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edWechatNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            // The check box gets no plain change listener, only the inverse listener that copies
            // isChecked() into isChatStr.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvInfoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edWechatNo, viewModelWechatStrGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, codeStrGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelHeightStrGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelWeightStrGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Runs when avatarUrl, the model or the full-refresh bit is dirty. A null URL is
            // passed on as it is.
            com.jalsatra.flank.expand.binding.ViewAdapter.setImageUri(this.mboundView2, viewModelAvatarUrlGet, 0, true);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCityStrGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelProfessionalStrGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelObjectStrGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelIsChatStrGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // The integer goes straight to setVisibility, so only View.VISIBLE, INVISIBLE or GONE
            // are meaningful values for isCode.
            this.mboundView9.setVisibility(viewModelIsCodeGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, viewModelAboutStrGet);
        }
        // Runs the toolbar binding's pending work at the end of every pass, including a pass
        // caused only by bit 5.
        executeBindingsOn(include);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView8androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the check box state into viewModel.isChatStr each time it is toggled. If the
        // model or its field is null, the toggle is dropped. If set() notifies, case 11 of
        // onFieldChange marks bit 0x800 and a rebind follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.isChatStr.get()
            //         is viewModel.isChatStr.set(mboundView8.isChecked())
            boolean javaLangBooleanIsChecked = mboundView8.isChecked();
            // viewModel and viewModelJavaLangObjectNull both hold this same mViewModel reference.
            // The null test on one guards the use of the other.
            com.jalsatra.flank.ui.myself.info.UserInfoViewModel viewModel = mViewModel;
            // viewModel.isChatStr != null
            boolean viewModelIsChatStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.myself.info.UserInfoViewModel viewModelJavaLangObjectNull = null;
            // viewModel.isChatStr
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChatStr = null;



            viewModelJavaLangObjectNull = mViewModel;
            if ((viewModelJavaLangObjectNull) != (null)) {

                viewModelIsChatStr = viewModel.isChatStr;
                viewModelIsChatStrJavaLangObjectNull = (viewModelIsChatStr) != (null);
                if (viewModelIsChatStrJavaLangObjectNull) {

                    viewModelIsChatStr.set(javaLangBooleanIsChecked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edNickNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edNickName's text into viewModel.nicknameStr on each text change. getTextString
        // returns the view's current text as a String. Nothing is written when the model or its
        // nicknameStr is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.nicknameStr.get()
            //         is viewModel.nicknameStr.set((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNickName);
            // The model is read at the moment of the edit, so after setViewModel the edits go to
            // the new model right away.
            com.jalsatra.flank.ui.myself.info.UserInfoViewModel viewModel = mViewModel;
            // viewModel.nicknameStr != null
            boolean viewModelNicknameStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.myself.info.UserInfoViewModel viewModelJavaLangObjectNull = null;
            // viewModel.nicknameStr
            androidx.databinding.ObservableField<java.lang.String> viewModelNicknameStr = null;



            viewModelJavaLangObjectNull = mViewModel;
            if ((viewModelJavaLangObjectNull) != (null)) {

                viewModelNicknameStr = viewModel.nicknameStr;
                viewModelNicknameStrJavaLangObjectNull = (viewModelNicknameStr) != (null);
                if (viewModelNicknameStrJavaLangObjectNull) {

                    viewModelNicknameStr.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edWechatNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edWechatNo's text into viewModel.wechatStr on each change. If set() notifies,
        // slot 6 marks bit 0x40 and the rebind finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.wechatStr.get()
            //         is viewModel.wechatStr.set((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edWechatNo);
            com.jalsatra.flank.ui.myself.info.UserInfoViewModel viewModel = mViewModel;
            // viewModel.wechatStr != null
            boolean viewModelWechatStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.myself.info.UserInfoViewModel viewModelJavaLangObjectNull = null;
            // viewModel.wechatStr
            androidx.databinding.ObservableField<java.lang.String> viewModelWechatStr = null;



            viewModelJavaLangObjectNull = mViewModel;
            if ((viewModelJavaLangObjectNull) != (null)) {

                viewModelWechatStr = viewModel.wechatStr;
                viewModelWechatStrJavaLangObjectNull = (viewModelWechatStr) != (null);
                if (viewModelWechatStrJavaLangObjectNull) {

                    viewModelWechatStr.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView10's text into viewModel.codeStr. That text is read back under bit
        // 0x100, which keeps the input and the field in step both ways.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr.get()
            //         is viewModel.codeStr.set((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            com.jalsatra.flank.ui.myself.info.UserInfoViewModel viewModel = mViewModel;
            // viewModel.codeStr != null
            boolean viewModelCodeStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.myself.info.UserInfoViewModel viewModelJavaLangObjectNull = null;
            // viewModel.codeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;



            viewModelJavaLangObjectNull = mViewModel;
            if ((viewModelJavaLangObjectNull) != (null)) {

                viewModelCodeStr = viewModel.codeStr;
                viewModelCodeStrJavaLangObjectNull = (viewModelCodeStr) != (null);
                if (viewModelCodeStrJavaLangObjectNull) {

                    viewModelCodeStr.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvInfoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tvInfo's text into viewModel.aboutStr. The same field is shown in tvInfo under
        // bit 0x1, so this listener closes the two-way loop for the about text.
        @Override
        public void onChange() {
            // Inverse of viewModel.aboutStr.get()
            //         is viewModel.aboutStr.set((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvInfo);
            com.jalsatra.flank.ui.myself.info.UserInfoViewModel viewModel = mViewModel;
            // viewModel.aboutStr != null
            boolean viewModelAboutStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.flank.ui.myself.info.UserInfoViewModel viewModelJavaLangObjectNull = null;
            // viewModel.aboutStr
            androidx.databinding.ObservableField<java.lang.String> viewModelAboutStr = null;



            // Both null checks must pass before set() is called, so an edit made while the model
            // or aboutStr is null is lost and is not stored anywhere.
            viewModelJavaLangObjectNull = mViewModel;
            if ((viewModelJavaLangObjectNull) != (null)) {

                viewModelAboutStr = viewModel.aboutStr;
                viewModelAboutStrJavaLangObjectNull = (viewModelAboutStr) != (null);
                if (viewModelAboutStrJavaLangObjectNull) {

                    viewModelAboutStr.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aboutStr
        flag 1 (0x2L): viewModel.nicknameStr
        flag 2 (0x4L): viewModel.isCode
        flag 3 (0x8L): viewModel.professionalStr
        flag 4 (0x10L): viewModel.cityStr
        flag 5 (0x20L): include
        flag 6 (0x40L): viewModel.wechatStr
        flag 7 (0x80L): viewModel.avatarUrl
        flag 8 (0x100L): viewModel.codeStr
        flag 9 (0x200L): viewModel.heightStr
        flag 10 (0x400L): viewModel.objectStr
        flag 11 (0x800L): viewModel.isChatStr
        flag 12 (0x1000L): viewModel.weightStr
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
