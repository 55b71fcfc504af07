/*
 * Binds the dynamic-detail fragment layout to a DynamicInfoViewModel. The constructor collects 28
 * views into a bindings array. setViewModel and the thirteen ObservableField listeners set bits in
 * mDirtyFlags, and executeBindings later takes and clears those bits and writes only the views
 * whose bits were set. Each pass re-registers listeners on the fields it reads, so a later set()
 * on one of them returns through onFieldChange with its slot number and marks one bit. mDirtyFlags
 * is only touched while synchronized on this, and views are written only in executeBindings.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

public class FragmentDynamicInfoBindingImpl extends FragmentDynamicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 15 to 27 of the bindings array are filled by looking up these resource ids, and slots
     * 0 to 14 are filled by mapBindings' other lookup, so the array passed around has 28 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 15);
        sViewsWithIds.put(R.id.maincollapsing, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.img, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.iv_right_icon, 21);
        sViewsWithIds.put(R.id.ll_manger_user, 22);
        sViewsWithIds.put(R.id.nested_scroll_view, 23);
        sViewsWithIds.put(R.id.btn_screen, 24);
        sViewsWithIds.put(R.id.list, 25);
        sViewsWithIds.put(R.id.ll_bottom_input, 26);
        sViewsWithIds.put(R.id.tv_comment_content, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The views in slots 11, 13, 14 and 4 receive click commands, text or visibility in
     * executeBindings but have no field in the superclass, so this class keeps its own references;
     * mboundView0 is the root FrameLayout taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * mapBindings walks the inflated root once and fills the 28-slot array, which the private
     * constructor then splits between the superclass fields and the private view fields.
     */
    public FragmentDynamicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots (0 to 12) that executeBindings registers
        // through updateRegistration and that onFieldChange dispatches on; adding an observed
        // field means raising this count as well.
        super(bindingComponent, root, 13
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.youth.banner.Banner) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (com.shehuan.niv.NiceImageView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags on the bound views removes the markers mapBindings used to locate
        // them, leaving each view's tag free once binding is set up.
        this.imgDynamicLike.setTag(null);
        this.imgUserLike.setTag(null);
        this.imgVip.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAvator.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules a first
        // full pass so every bound view is written once, even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 14 (0x4000) is part of every mask tested in executeBindings, so setting only that bit
     * makes every block run; for example 0x4000 & 0x6001 is nonzero, so bottonLikeCount is read
     * again. Assigning instead of OR-ing loses nothing, because a full pass covers every other
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the field bits 0 to 12 that onFieldChange sets
     * between passes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3, the same id setViewModel passes to notifyPropertyChanged, is accepted.
     * Any other id returns false and leaves the binding unchanged, and a value of another type for
     * id 3 fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.dynamic.info.DynamicInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 13 (0x2000) is part of every per-field mask, so a new view model, null included, makes
     * the next pass read and re-register all thirteen fields and the three commands, instead of
     * keeping listeners on the old model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.dynamic.info.DynamicInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // notifyPropertyChanged tells this binding's own observers that viewModel changed;
        // requestRebind then schedules executeBindings to apply the new flags.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, and slot N marks
     * bit 1<<N. For example, a change to the title field arrives as slot 5 and sets 0x20. An
     * unknown slot returns false and leaves the flags untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottonLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAuth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowUserLike((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsNm((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIslocation((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelBottoncommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField reports when its whole
     * value is set. Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelBottonLikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelBottonLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowUserLike(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowUserLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 comes from an Integer field whose value executeBindings passes straight to
     * mboundView4's setVisibility, as bits 1, 2 and 9 do for imgVip, imgUserLike and tvLocation.
     */
    private boolean onChangeViewModelIsNm(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsNm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIslocation(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIslocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottoncommentCount(androidx.databinding.ObservableField<java.lang.String> ViewModelBottoncommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock before anything is read, so a field set
     * while views are being written sets a fresh bit and triggers another pass instead of being
     * wiped out by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so the whole pass uses one model even if
        // setViewModel runs on another thread meanwhile.
        com.jalsatra.flank.ui.dynamic.info.DynamicInfoViewModel ViewModel = mViewModel;
        // Locals start as null or 0, and each view write below is guarded by the same mask as the
        // read that fills its value, so a default from a skipped block never reaches a view.
        androidx.databinding.ObservableField<java.lang.String> ViewModelBottonLikeCount = null;
        java.lang.String ViewModelBottonLikeCountGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnLikeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnLikeUserCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnAvatarCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsAuth = null;
        int ViewModelIsAuthGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowUserLike = null;
        int ViewModelIsShowUserLikeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCommentCount = null;
        java.lang.String ViewModelCommentCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDate = null;
        java.lang.String ViewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        java.lang.String ViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAddress = null;
        java.lang.String ViewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsNm = null;
        int ViewModelIsNmGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelContent = null;
        java.lang.String ViewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIslocation = null;
        int ViewModelIslocationGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar = null;
        java.lang.String ViewModelAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNickName = null;
        java.lang.String ViewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelBottoncommentCount = null;
        java.lang.String ViewModelBottoncommentCountGet = null;

        // 0x7fff covers bits 0 to 14, so this guard passes whenever any flag is set.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // The mask 0x6001 joins the field's own bit 0 with bit 13 (new view model) and bit 14
            // (full invalidate). Every block below follows the same pattern; for example 0x7000 =
            // 0x1000 | 0x2000 | 0x4000 for bottoncommentCount.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.bottonLikeCount
                        ViewModelBottonLikeCount = ViewModel.bottonLikeCount;
                    }
                    // updateRegistration ties slot 0 to the current field object and drops the
                    // listener on any earlier one; with no view model it receives null and slot 0
                    // is left unobserved.
                    updateRegistration(0, ViewModelBottonLikeCount);

                    if (ViewModelBottonLikeCount != null) {
                        // read ViewModel.bottonLikeCount.get()
                        ViewModelBottonLikeCountGet = ViewModelBottonLikeCount.get();
                    }
            }

            // The three commands are plain fields with no registration, so reassigning them on the
            // view model reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onLikeCommand, ViewModel.onLikeUserCommand, ViewModel.onAvatarCommand
                        ViewModelOnLikeCommand = ViewModel.onLikeCommand;
                        ViewModelOnLikeUserCommand = ViewModel.onLikeUserCommand;
                        ViewModelOnAvatarCommand = ViewModel.onAvatarCommand;
                    }
            }

            // safeUnbox turns a null Integer into 0, and 0 equals View.VISIBLE. So with no view
            // model, or an unset isAuth, imgVip is made visible; the same holds for the other
            // three Integer fields.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isAuth
                        ViewModelIsAuth = ViewModel.isAuth;
                    }
                    updateRegistration(1, ViewModelIsAuth);

                    // read safeUnbox(ViewModel.isAuth.get())
                    ViewModelIsAuthGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsAuth != null ? ViewModelIsAuth.get() : null);
            }

            if ((dirtyFlags & 0x6004L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowUserLike
                        ViewModelIsShowUserLike = ViewModel.isShowUserLike;
                    }
                    updateRegistration(2, ViewModelIsShowUserLike);

                    // read safeUnbox(ViewModel.isShowUserLike.get())
                    ViewModelIsShowUserLikeGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowUserLike != null ? ViewModelIsShowUserLike.get() : null);
            }

            if ((dirtyFlags & 0x6008L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.commentCount
                        ViewModelCommentCount = ViewModel.commentCount;
                    }
                    updateRegistration(3, ViewModelCommentCount);

                    if (ViewModelCommentCount != null) {
                        // read ViewModel.commentCount.get()
                        ViewModelCommentCountGet = ViewModelCommentCount.get();
                    }
            }

            if ((dirtyFlags & 0x6010L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.date
                        ViewModelDate = ViewModel.date;
                    }
                    updateRegistration(4, ViewModelDate);

                    if (ViewModelDate != null) {
                        // read ViewModel.date.get()
                        ViewModelDateGet = ViewModelDate.get();
                    }
            }

            if ((dirtyFlags & 0x6020L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.title;
                    }
                    updateRegistration(5, ViewModelTitle);

                    if (ViewModelTitle != null) {
                        // read ViewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x6040L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.address
                        ViewModelAddress = ViewModel.address;
                    }
                    updateRegistration(6, ViewModelAddress);

                    if (ViewModelAddress != null) {
                        // read ViewModel.address.get()
                        ViewModelAddressGet = ViewModelAddress.get();
                    }
            }

            if ((dirtyFlags & 0x6080L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isNm
                        ViewModelIsNm = ViewModel.isNm;
                    }
                    updateRegistration(7, ViewModelIsNm);

                    // read safeUnbox(ViewModel.isNm.get())
                    ViewModelIsNmGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsNm != null ? ViewModelIsNm.get() : null);
            }

            if ((dirtyFlags & 0x6100L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.content
                        ViewModelContent = ViewModel.content;
                    }
                    updateRegistration(8, ViewModelContent);

                    if (ViewModelContent != null) {
                        // read ViewModel.content.get()
                        ViewModelContentGet = ViewModelContent.get();
                    }
            }

            if ((dirtyFlags & 0x6200L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.islocation
                        ViewModelIslocation = ViewModel.islocation;
                    }
                    updateRegistration(9, ViewModelIslocation);

                    // read safeUnbox(ViewModel.islocation.get())
                    ViewModelIslocationGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIslocation != null ? ViewModelIslocation.get() : null);
            }

            if ((dirtyFlags & 0x6400L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.avatar
                        ViewModelAvatar = ViewModel.avatar;
                    }
                    updateRegistration(10, ViewModelAvatar);

                    if (ViewModelAvatar != null) {
                        // read ViewModel.avatar.get()
                        ViewModelAvatarGet = ViewModelAvatar.get();
                    }
            }

            if ((dirtyFlags & 0x6800L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.nickName
                        ViewModelNickName = ViewModel.nickName;
                    }
                    updateRegistration(11, ViewModelNickName);

                    if (ViewModelNickName != null) {
                        // read ViewModel.nickName.get()
                        ViewModelNickNameGet = ViewModelNickName.get();
                    }
            }

            if ((dirtyFlags & 0x7000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.bottoncommentCount
                        ViewModelBottoncommentCount = ViewModel.bottoncommentCount;
                    }
                    updateRegistration(12, ViewModelBottoncommentCount);

                    if (ViewModelBottoncommentCount != null) {
                        // read ViewModel.bottoncommentCount.get()
                        ViewModelBottoncommentCountGet = ViewModelBottoncommentCount.get();
                    }
            }
        }
        // imgDynamicLike, mboundView11 and mboundView13 are all wired to onLikeCommand, so these
        // three views trigger the same command. Only mboundView11 and tvAvator pass false as the
        // last argument.
        if ((dirtyFlags & 0x6000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgDynamicLike, ViewModelOnLikeCommand, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgUserLike, ViewModelOnLikeUserCommand, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, ViewModelOnLikeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, ViewModelOnLikeCommand, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAvator, ViewModelOnAvatarCommand, false);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // The Integer value is used directly as a visibility constant, so the view model is
            // expected to hold View.VISIBLE, View.INVISIBLE or View.GONE.
            this.imgUserLike.setVisibility(ViewModelIsShowUserLikeGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.imgVip.setVisibility(ViewModelIsAuthGet);
        }
        // mboundView13 shows bottonLikeCount while also firing onLikeCommand. mboundView14 shows
        // bottoncommentCount, which is a separate field from the commentCount written to
        // tvCommentCount further down.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ViewModelBottonLikeCountGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ViewModelBottoncommentCountGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.mboundView4.setVisibility(ViewModelIsNmGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The avatar string is handed to the app's own image adapter for tvAvator. It is
            // reloaded only when bit 10, 13 or 14 is set, not on unrelated field changes.
            com.jalsatra.flank.expand.binding.ViewAdapter.setImageUri(this.tvAvator, ViewModelAvatarGet, 0, true);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, ViewModelCommentCountGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, ViewModelContentGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, ViewModelDateGet);
        }
        // tvLocation takes its text from address (bit 6) and its visibility from islocation (bit
        // 9), so changing one field does not rewrite the other property.
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, ViewModelAddressGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.tvLocation.setVisibility(ViewModelIslocationGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ViewModelNickNameGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.bottonLikeCount
        flag 1 (0x2L): ViewModel.isAuth
        flag 2 (0x4L): ViewModel.isShowUserLike
        flag 3 (0x8L): ViewModel.commentCount
        flag 4 (0x10L): ViewModel.date
        flag 5 (0x20L): ViewModel.title
        flag 6 (0x40L): ViewModel.address
        flag 7 (0x80L): ViewModel.isNm
        flag 8 (0x100L): ViewModel.content
        flag 9 (0x200L): ViewModel.islocation
        flag 10 (0x400L): ViewModel.avatar
        flag 11 (0x800L): ViewModel.nickName
        flag 12 (0x1000L): ViewModel.bottoncommentCount
        flag 13 (0x2000L): ViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
