/*
 * Binds a screen's views to a MySelfViewModel. The view model's observable fields supply text,
 * visibility values and an avatar image address, and its BindingCommand fields are attached as
 * click handlers. The constructor maps 39 views from the inflated root, then calls invalidateAll
 * so the first pass fills every view. All change tracking goes through one long bit mask,
 * mDirtyFlags: each of the 17 observed fields owns one bit, setViewModel sets bit 17 and
 * invalidateAll sets bit 18. onFieldChange and setViewModel only set bits; executeBindings later
 * takes and clears the mask under the lock and rewrites only the views whose bits are set. Each
 * field read in executeBindings also re-registers its listener, so a new view model's fields
 * replace the old ones as the sources being watched.
 */
package com.jalsatra.flank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The superclass constructor receives the 14 views exposed as fields; the other views that take
 * bindings are kept here as private mboundViewN fields, where N is the view's slot in the bindings
 * array.
 */
public class FragmentMyselfBindingImpl extends FragmentMyselfBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the bindings array for views found by id rather than by
     * binding tag; they take slots 33 to 38, after the tagged slots 0 to 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // None of these six views is touched in executeBindings; they are only handed to the
        // superclass constructor so callers can reach them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 33);
        sViewsWithIds.put(R.id.nested_scroll, 34);
        sViewsWithIds.put(R.id.ll_manger_dynamic, 35);
        sViewsWithIds.put(R.id.photoManagerLayout, 36);
        sViewsWithIds.put(R.id.ll_isViewImgClear, 37);
        sViewsWithIds.put(R.id.ll_bar, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0 above is the root (bindings[0]) and executeBindings never writes it; this field
     * and each mboundViewN below holds bindings[N] and gets text, a visibility value or a click
     * command in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.FrameLayout mboundView28;
    @NonNull
    private final android.widget.FrameLayout mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Bits 0x1 to 0x10000 match local field ids 0 to 16 in onFieldChange, 0x20000 marks a new view
     * model and 0x40000 marks invalidateAll. Starting at -1L sets every bit, so hasPendingBindings
     * reports true even before the constructor narrows the mask. Every read and write of the mask
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 39-slot array: slots 0 to 32 from the
     * views' binding tags and 33 to 38 through sViewsWithIds. The private constructor then picks
     * views out of that array by index.
     */
    public FragmentMyselfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must already hold every view at the index used below; a view of another
     * type at an index would make its cast throw.
     */
    private FragmentMyselfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 17 is how many observable fields this binding can listen to, matching local
        // ids 0 to 16 used by updateRegistration and onFieldChange. The casts that follow must
        // stay in the superclass constructor's parameter order.
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.shehuan.niv.NiceImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (com.jalsatra.flank.expand.weight.photomanager.PhotoManagerLayout) bindings[36]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag starts out null.
        this.btnUploadImgaer.setTag(null);
        this.imgAddPhoto.setTag(null);
        this.imgAvator.setTag(null);
        this.imgVip.setTag(null);
        this.ivVip.setTag(null);
        this.llMangerUser.setTag(null);
        // Index 0 is the root layout itself.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.FrameLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.FrameLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvSex.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be found from
        // the view.
        setRootTag(root);
        // This call stays last: the rebind it requests reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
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
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.myself.MySelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.myself.MySelfViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPhotos((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAgeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCertificationStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVip((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAuth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBlacklistCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMale((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIsViewImgClear((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPhotoStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelVipExpirationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelImgFireCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelProfessionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelConstellationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSeeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id for a change to the whole observable, marks the field dirty; other
     * property ids return false. Example: isPhotos changes, bit 0x1 is set, and the next pass
     * reruns just the isPhotos read and the imgAddPhoto visibility update (mask 0x60001).
     */
    private boolean onChangeViewModelIsPhotos(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass reread ageName and set it as the text of tvSex.
     */
    private boolean onChangeViewModelAgeName(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass reread certificationStatus into the text of mboundView16.
     */
    private boolean onChangeViewModelCertificationStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelCertificationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass reread isVip and apply it as the visibility of ivVip.
     */
    private boolean onChangeViewModelIsVip(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass reread isAuth and apply it as the visibility of both imgVip and
     * mboundView17.
     */
    private boolean onChangeViewModelIsAuth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass reread blacklistCount into the text of mboundView14.
     */
    private boolean onChangeViewModelBlacklistCount(androidx.databinding.ObservableField<java.lang.String> ViewModelBlacklistCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass reread isMale and apply it as the visibility of mboundView18
     * and mboundView19.
     */
    private boolean onChangeViewModelIsMale(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsMale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass reread isViewImgClear and apply it as the visibility of
     * mboundView27.
     */
    private boolean onChangeViewModelIsViewImgClear(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsViewImgClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass reread photoStatus into the text of mboundView25.
     */
    private boolean onChangeViewModelPhotoStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPhotoStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes the next pass reread vipExpirationTime into the text of mboundView20.
     */
    private boolean onChangeViewModelVipExpirationTime(androidx.databinding.ObservableField<java.lang.String> ViewModelVipExpirationTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 makes the next pass reread imgFireCount into the text of mboundView26.
     */
    private boolean onChangeViewModelImgFireCount(androidx.databinding.ObservableField<java.lang.String> ViewModelImgFireCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 makes the next pass reread imgUrl and hand it to setImageUri for imgAvator.
     */
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 makes the next pass reread professionName into the text of mboundView8.
     */
    private boolean onChangeViewModelProfessionName(androidx.databinding.ObservableField<java.lang.String> ViewModelProfessionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 makes the next pass reread likeCount into the text of mboundView12.
     */
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 makes the next pass reread constellationName into the text of mboundView7.
     */
    private boolean onChangeViewModelConstellationName(androidx.databinding.ObservableField<java.lang.String> ViewModelConstellationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 makes the next pass reread nickName into the text of both mboundView4 and tvName.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000, the highest field bit, makes the next pass reread seeCount into the text of
     * mboundView10.
     */
    private boolean onChangeViewModelSeeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSeeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the mask and zeroing it in one locked step means a field change arriving while
        // views are being updated sets a fresh bit and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach a view only when the view model or its field is null. Each write
        // block below tests exactly the same mask as the read block that fills its local.
        java.lang.String viewModelLikeCountGet = null;
        java.lang.String viewModelCertificationStatusGet = null;
        java.lang.String viewModelSeeCountGet = null;
        java.lang.String viewModelConstellationNameGet = null;
        int viewModelIsVipGet = 0;
        java.lang.String viewModelNickNameGet = null;
        int viewModelIsViewImgClearGet = 0;
        int viewModelIsPhotosGet = 0;
        java.lang.String viewModelAgeNameGet = null;
        java.lang.String viewModelProfessionNameGet = null;
        int viewModelIsAuthGet = 0;
        java.lang.String viewModelBlacklistCountGet = null;
        int viewModelIsMaleGet = 0;
        java.lang.String viewModelVipExpirationTimeGet = null;
        java.lang.String viewModelPhotoStatusGet = null;
        java.lang.String viewModelImgFireCountGet = null;
        // Reading mViewModel once gives the whole pass a single instance, even if setViewModel
        // replaces it while views are being updated.
        com.jalsatra.flank.ui.myself.MySelfViewModel viewModel = mViewModel;
        java.lang.String viewModelImgUrlGet = null;
        BindingCommand viewModelOnseeCommand = null;
        BindingCommand viewModelOnLikeCommand = null;
        BindingCommand viewModelOnAuthCommand = null;
        BindingCommand viewModelOnVipApplyCommand = null;
        BindingCommand viewModelOnWalletCommand = null;
        BindingCommand viewModelOnViewImgClear = null;
        BindingCommand viewModelOnImagerCommand = null;
        BindingCommand viewModelOnPhotoAlbumCommand = null;
        BindingCommand viewModelOnBlackCommand = null;
        BindingCommand viewModelOnMyDyanmic = null;
        BindingCommand viewModelOnUserInfoCommand = null;
        BindingCommand viewModelOnSettingCommand = null;
        BindingCommand viewModelOnInvitationCommand = null;
        BindingCommand viewModelOnFriendCommand = null;

        // 0x7ffff covers bits 0 to 18, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Commands are read only on bits 0x20000 or 0x40000 (a new view model or
            // invalidateAll); a field change alone leaves them as already attached. With a null
            // view model, every command stays null.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read the click commands of viewModel
                        viewModelOnseeCommand = viewModel.onseeCommand;
                        viewModelOnLikeCommand = viewModel.onLikeCommand;
                        viewModelOnAuthCommand = viewModel.onAuthCommand;
                        viewModelOnVipApplyCommand = viewModel.onVipApplyCommand;
                        viewModelOnWalletCommand = viewModel.onWalletCommand;
                        viewModelOnViewImgClear = viewModel.onViewImgClear;
                        viewModelOnImagerCommand = viewModel.onImagerCommand;
                        viewModelOnPhotoAlbumCommand = viewModel.onPhotoAlbumCommand;
                        viewModelOnBlackCommand = viewModel.onBlackCommand;
                        viewModelOnMyDyanmic = viewModel.onMyDyanmic;
                        viewModelOnUserInfoCommand = viewModel.onUserInfoCommand;
                        viewModelOnSettingCommand = viewModel.onSettingCommand;
                        viewModelOnInvitationCommand = viewModel.onInvitationCommand;
                        viewModelOnFriendCommand = viewModel.onFriendCommand;
                    }
            }
            // Every block tests its own field bit OR 0x60000. After setViewModel, for example, the
            // mask is 0x20000, and 0x20000 & 0x60001 is nonzero, so isPhotos is read from the new
            // view model.
            if ((dirtyFlags & 0x60001L) != 0) {
                    // safeUnbox turns a null Integer, whether from a null view model, a null field
                    // or an empty field, into 0, which setVisibility treats as View.VISIBLE.
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelIsPhotos = null;
                    if (viewModel != null) {
                        // read viewModel.isPhotos
                        viewModelIsPhotos = viewModel.isPhotos;
                    }
                    // Registers local id 0 on the current field object. When the view model
                    // changes, listening moves from the old field to the new one, and a null field
                    // leaves nothing registered under id 0.
                    updateRegistration(0, viewModelIsPhotos);
                    // read viewModel.isPhotos.get()
                    viewModelIsPhotosGet = ViewDataBinding.safeUnbox(viewModelIsPhotos != null ? viewModelIsPhotos.get() : null);
            }
            // For the text fields, a missing view model or field leaves the local text null.
            if ((dirtyFlags & 0x60002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAgeName = null;
                    if (viewModel != null) {
                        // read viewModel.ageName
                        viewModelAgeName = viewModel.ageName;
                    }
                    updateRegistration(1, viewModelAgeName);
                    if (viewModelAgeName != null) {
                        // read viewModel.ageName.get()
                        viewModelAgeNameGet = viewModelAgeName.get();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCertificationStatus = null;
                    if (viewModel != null) {
                        // read viewModel.certificationStatus
                        viewModelCertificationStatus = viewModel.certificationStatus;
                    }
                    updateRegistration(2, viewModelCertificationStatus);
                    if (viewModelCertificationStatus != null) {
                        // read viewModel.certificationStatus.get()
                        viewModelCertificationStatusGet = viewModelCertificationStatus.get();
                    }
            }
            // Example: if isVip holds 8 (View.GONE), ivVip is hidden; if it holds null, 0 is
            // applied and ivVip shows.
            if ((dirtyFlags & 0x60008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelIsVip = null;
                    if (viewModel != null) {
                        // read viewModel.isVip
                        viewModelIsVip = viewModel.isVip;
                    }
                    updateRegistration(3, viewModelIsVip);
                    // read viewModel.isVip.get()
                    viewModelIsVipGet = ViewDataBinding.safeUnbox(viewModelIsVip != null ? viewModelIsVip.get() : null);
            }
            // One read feeds two views: imgVip and mboundView17 both take this value.
            if ((dirtyFlags & 0x60010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelIsAuth = null;
                    if (viewModel != null) {
                        // read viewModel.isAuth
                        viewModelIsAuth = viewModel.isAuth;
                    }
                    updateRegistration(4, viewModelIsAuth);
                    // read viewModel.isAuth.get()
                    viewModelIsAuthGet = ViewDataBinding.safeUnbox(viewModelIsAuth != null ? viewModelIsAuth.get() : null);
            }
            // blacklistCount is kept as text and never parsed into a number.
            if ((dirtyFlags & 0x60020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBlacklistCount = null;
                    if (viewModel != null) {
                        // read viewModel.blacklistCount
                        viewModelBlacklistCount = viewModel.blacklistCount;
                    }
                    updateRegistration(5, viewModelBlacklistCount);
                    if (viewModelBlacklistCount != null) {
                        // read viewModel.blacklistCount.get()
                        viewModelBlacklistCountGet = viewModelBlacklistCount.get();
                    }
            }
            // This value drives mboundView18 and mboundView19, and mboundView19 also carries
            // onVipApplyCommand.
            if ((dirtyFlags & 0x60040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelIsMale = null;
                    if (viewModel != null) {
                        // read viewModel.isMale
                        viewModelIsMale = viewModel.isMale;
                    }
                    updateRegistration(6, viewModelIsMale);
                    // read viewModel.isMale.get()
                    viewModelIsMaleGet = ViewDataBinding.safeUnbox(viewModelIsMale != null ? viewModelIsMale.get() : null);
            }
            // This value controls only mboundView27, which also carries the onViewImgClear
            // command.
            if ((dirtyFlags & 0x60080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelIsViewImgClear = null;
                    if (viewModel != null) {
                        // read viewModel.isViewImgClear
                        viewModelIsViewImgClear = viewModel.isViewImgClear;
                    }
                    updateRegistration(7, viewModelIsViewImgClear);
                    // read viewModel.isViewImgClear.get()
                    viewModelIsViewImgClearGet = ViewDataBinding.safeUnbox(viewModelIsViewImgClear != null ? viewModelIsViewImgClear.get() : null);
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPhotoStatus = null;
                    if (viewModel != null) {
                        // read viewModel.photoStatus
                        viewModelPhotoStatus = viewModel.photoStatus;
                    }
                    updateRegistration(8, viewModelPhotoStatus);
                    if (viewModelPhotoStatus != null) {
                        // read viewModel.photoStatus.get()
                        viewModelPhotoStatusGet = viewModelPhotoStatus.get();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelVipExpirationTime = null;
                    if (viewModel != null) {
                        // read viewModel.vipExpirationTime
                        viewModelVipExpirationTime = viewModel.vipExpirationTime;
                    }
                    updateRegistration(9, viewModelVipExpirationTime);
                    if (viewModelVipExpirationTime != null) {
                        // read viewModel.vipExpirationTime.get()
                        viewModelVipExpirationTimeGet = viewModelVipExpirationTime.get();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelImgFireCount = null;
                    if (viewModel != null) {
                        // read viewModel.imgFireCount
                        viewModelImgFireCount = viewModel.imgFireCount;
                    }
                    updateRegistration(10, viewModelImgFireCount);
                    if (viewModelImgFireCount != null) {
                        // read viewModel.imgFireCount.get()
                        viewModelImgFireCountGet = viewModelImgFireCount.get();
                    }
            }
            // The address read here is passed unchanged to the image loader call in the write
            // phase.
            if ((dirtyFlags & 0x60800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                    }
                    updateRegistration(11, viewModelImgUrl);
                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelProfessionName = null;
                    if (viewModel != null) {
                        // read viewModel.professionName
                        viewModelProfessionName = viewModel.professionName;
                    }
                    // Local ids 12 to 16 match bits 0x1000 to 0x10000; the id, the bit and the
                    // onFieldChange case must change together.
                    updateRegistration(12, viewModelProfessionName);
                    if (viewModelProfessionName != null) {
                        // read viewModel.professionName.get()
                        viewModelProfessionNameGet = viewModelProfessionName.get();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelLikeCount = null;
                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.likeCount;
                    }
                    updateRegistration(13, viewModelLikeCount);
                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelConstellationName = null;
                    if (viewModel != null) {
                        // read viewModel.constellationName
                        viewModelConstellationName = viewModel.constellationName;
                    }
                    updateRegistration(14, viewModelConstellationName);
                    if (viewModelConstellationName != null) {
                        // read viewModel.constellationName.get()
                        viewModelConstellationNameGet = viewModelConstellationName.get();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(15, viewModelNickName);
                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            // 0x70000 is bit 0x10000 for seeCount plus the two shared bits 0x60000.
            if ((dirtyFlags & 0x70000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSeeCount = null;
                    if (viewModel != null) {
                        // read viewModel.seeCount
                        viewModelSeeCount = viewModel.seeCount;
                    }
                    updateRegistration(16, viewModelSeeCount);
                    if (viewModelSeeCount != null) {
                        // read viewModel.seeCount.get()
                        viewModelSeeCountGet = viewModelSeeCount.get();
                    }
            }
        }

        // Click handlers are attached only when the view model is new or everything was
        // invalidated. btnUploadImgaer and imgAddPhoto share onImagerCommand, and with a null view
        // model every command passed here is null.
        if ((dirtyFlags & 0x60000L) != 0) {

            ViewAdapter.onClickCommand(this.btnUploadImgaer, viewModelOnImagerCommand, false);
            ViewAdapter.onClickCommand(this.imgAddPhoto, viewModelOnImagerCommand, false);
            ViewAdapter.onClickCommand(this.llMangerUser, viewModelOnUserInfoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelOnLikeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelOnBlackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelOnAuthCommand, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelOnVipApplyCommand, false);
            ViewAdapter.onClickCommand(this.mboundView21, viewModelOnMyDyanmic, false);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelOnPhotoAlbumCommand, false);
            ViewAdapter.onClickCommand(this.mboundView27, viewModelOnViewImgClear, false);
            ViewAdapter.onClickCommand(this.mboundView28, viewModelOnFriendCommand, false);
            ViewAdapter.onClickCommand(this.mboundView29, viewModelOnInvitationCommand, false);
            ViewAdapter.onClickCommand(this.mboundView31, viewModelOnWalletCommand, false);
            ViewAdapter.onClickCommand(this.mboundView32, viewModelOnSettingCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelOnseeCommand, false);
        }
        // The raw Integer from isPhotos goes straight to setVisibility, so the field is expected
        // to hold View.VISIBLE (0), INVISIBLE (4) or GONE (8).
        if ((dirtyFlags & 0x60001L) != 0) {

            this.imgAddPhoto.setVisibility(viewModelIsPhotosGet);
        }
        // The avatar address goes to the app's own image adapter together with the fixed arguments
        // 0 and true; a null address is passed on as is.
        if ((dirtyFlags & 0x60800L) != 0) {

            com.jalsatra.flank.expand.binding.ViewAdapter.setImageUri(this.imgAvator, viewModelImgUrlGet, 0, true);
        }
        // imgVip and mboundView17 always share the visibility taken from isAuth.
        if ((dirtyFlags & 0x60010L) != 0) {

            this.imgVip.setVisibility(viewModelIsAuthGet);
            this.mboundView17.setVisibility(viewModelIsAuthGet);
        }
        // ivVip follows isVip, which is separate from the isAuth value driving imgVip.
        if ((dirtyFlags & 0x60008L) != 0) {

            this.ivVip.setVisibility(viewModelIsVipGet);
        }
        // Masks 0x70000, 0x62000 and 0x60020 pair the counts seeCount, likeCount and
        // blacklistCount with mboundView10, mboundView12 and mboundView14 respectively.
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelSeeCountGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLikeCountGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelBlacklistCountGet);
        }
        // The certification status text goes to mboundView16, inside the mboundView15 layout that
        // carries onAuthCommand.
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelCertificationStatusGet);
        }
        // Hiding mboundView19 through isMale also hides the view that carries onVipApplyCommand.
        if ((dirtyFlags & 0x60040L) != 0) {

            this.mboundView18.setVisibility(viewModelIsMaleGet);
            this.mboundView19.setVisibility(viewModelIsMaleGet);
        }
        // The expiration text is written as is; no date handling happens here.
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelVipExpirationTimeGet);
        }
        // The photoStatus and imgFireCount texts go to mboundView25 and mboundView26, next to
        // mboundView24, which carries onPhotoAlbumCommand.
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelPhotoStatusGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelImgFireCountGet);
        }
        // mboundView27 takes both this visibility value and the onViewImgClear click command set
        // above.
        if ((dirtyFlags & 0x60080L) != 0) {

            this.mboundView27.setVisibility(viewModelIsViewImgClearGet);
        }
        // One nickName value fills two text views: mboundView4 and tvName.
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNickNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGet);
        }
        // The constellationName and professionName texts go to mboundView7 and mboundView8.
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelConstellationNameGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelProfessionNameGet);
        }
        // tvSex shows the ageName text, not a value derived from isMale.
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelAgeNameGet);
        }
    }
}
