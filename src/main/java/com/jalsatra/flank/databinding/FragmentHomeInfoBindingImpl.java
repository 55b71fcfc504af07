/*
 * Binds a home-info screen layout to a HomeInfoViewModel. The constructor resolves 40 view slots
 * from the inflated tree. Each pass of executeBindings copies 26 observable view-model fields into
 * view text, visibility and an avatar image, and wires eight click commands. All shared state
 * lives in mDirtyFlags: bits 0–25 stand for one observable each, bit 26 for a new view model and
 * bit 27 for a full invalidation. setViewModel, onFieldChange and invalidateAll set bits under the
 * object's lock and ask for a rebind, and executeBindings takes and clears them in one locked
 * step, so a single field change rewrites only the views that field feeds.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;

/**
 * Keeps the bound views that the parent binding does not expose as fields; each mboundViewN field
 * holds the view found at slot N of the mapped bindings array.
 */
public class FragmentHomeInfoBindingImpl extends FragmentHomeInfoBinding {

    /**
     * No included layouts, so mapBindings resolves no include slots for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry an id but no bound expression to slots 31–39, past the
     * tag-numbered slots 0–30 that hold bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index fixed here is the one the private constructor reads back; for example the
        // view with id img_chat lands in slot 38 and is passed to the parent as an ImageView.
        sViewsWithIds.put(R.id.scrollView, 31);
        sViewsWithIds.put(R.id.ll_manger_dynamic, 32);
        sViewsWithIds.put(R.id.photoManagerLayout, 33);
        sViewsWithIds.put(R.id.iv_blur, 34);
        sViewsWithIds.put(R.id.tv_wechat, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.iv_right_icon, 37);
        sViewsWithIds.put(R.id.img_chat, 38);
        sViewsWithIds.put(R.id.img_voice, 39);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows nickName, the same text that is also written to tvTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its visibility comes from isHidden (bit 16).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Container whose only binding is the onOpenWeChatNoCommand click.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView25;
    /**
     * Receives three separate bindings: copyWechatNoStr text (bit 25), isWechatCopy visibility
     * (bit 6) and the onCopyCommand click, each refreshed on its own dirty bit.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Visibility follows isEmpty (bit 3), and a click runs emptyClick.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and fills a 40-element array, placing tagged views at slots
     * 0–30 and the ids listed in sViewsWithIds at slots 31–39.
     */
    public FragmentHomeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 26 passed to the parent is the number of observable slots, which must match
     * onFieldChange cases 0–25 and the ids given to updateRegistration in executeBindings.
     */
    private FragmentHomeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout; a mismatch throws
        // ClassCastException here, when the binding is built.
        super(bindingComponent, root, 26
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.jalsatra.flank.expand.weight.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (com.jalsatra.flank.expand.weight.photomanager.PhotoManagerLayout) bindings[33]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            );
        // The layout marks bound views with tags that mapBindings reads to find their slots; once
        // mapping is done those tags are cleared.
        this.flEmptyPhoto.setTag(null);
        this.imgAuth.setTag(null);
        this.imgAvator.setTag(null);
        this.ivBack.setTag(null);
        this.ivVip.setTag(null);
        this.llAskManager.setTag(null);
        this.llLockManager.setTag(null);
        // Views kept only by this class are stored after the parent constructor has run, then have
        // their mapping tags cleared like the rest.
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.FrameLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (android.widget.FrameLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The SmartRefreshLayout at slot 0 is the root of the layout, so its tag is cleared like
        // every other bound view's.
        this.refresh.setTag(null);
        this.tvLike.setTag(null);
        this.tvSex.setTag(null);
        this.tvTitle.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, views keep the values written in the
        // layout file.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 27 instead of OR-ing it in. Every mask in executeBindings
     * contains 0xc000000, so bit 27 alone makes the next pass re-read all 26 fields and the
     * commands. For example, 0x8000000 & 0xc000001 = 0x8000000, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops any single-field bits, which loses nothing because bit 27
                // already selects every block they would have selected.
                mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, whether it comes from invalidateAll, setViewModel or a
     * field change that executeBindings has not consumed yet. A fresh binding reports true until
     * its first pass, because its constructor calls invalidateAll.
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
     * Id 3 is the layout variable for the view model, the same id setViewModel later passes to
     * notifyPropertyChanged. Any other id returns false so callers can tell this layout has no
     * such variable. A non-null value of another type under id 3 throws ClassCastException; null
     * is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.jalsatra.flank.ui.home.info.HomeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 26, which the masks treat like a full refresh of the view-model-dependent parts:
     * every field is re-read from the new object, re-registered for change events, and all eight
     * commands are rebound. Passing null leaves every string null and every visibility 0 on the
     * next pass.
     */
    @Override
    public void setViewModel(@Nullable com.jalsatra.flank.ui.home.info.HomeInfoViewModel ViewModel) {
        // Only the flag update below is done under the lock; this field is read once at the start
        // of executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Tells observers of this binding that variable 3 has changed before a rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an ObservableField registered through updateRegistration reports a change.
     * localFieldId is the slot used at registration, and the matching dirty bit is 1L <<
     * localFieldId; for example, slot 9 sets 0x200. A true return means a rebind is needed, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each case casts to the field type registered in that slot; the casts only hold while
            // slot numbers here stay in step with the updateRegistration calls.
            case 0 :
                return onChangeViewModelIsLockPhotos((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVip((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAskPhotos((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelExpectObjectInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsWechatCopy((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDynamic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelProfession((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLockPhotoBuyAount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLocationInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLockPhotoCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAskAbout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsAuth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelWeightInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelAuthLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsHidden((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelIsbtnPhotos((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelHeightInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelIntroduceInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelConstellation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelIsEmptyPhotos((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelCityInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelCopyWechatNoStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks the field
     * dirty. Any other id returns false, and no rebind follows. Bit 0 (0x1) drives llLockManager's
     * visibility.
     */
    private boolean onChangeViewModelIsLockPhotos(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsLockPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives only ivVip's visibility.
     */
    private boolean onChangeViewModelIsVip(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives the text of tvSex.
     */
    private boolean onChangeViewModelAge(androidx.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives mboundView30's visibility.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives llAskManager's visibility.
     */
    private boolean onChangeViewModelIsAskPhotos(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsAskPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives the text of mboundView24.
     */
    private boolean onChangeViewModelExpectObjectInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelExpectObjectInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives mboundView26's visibility but not its text, which is tied to bit 25.
     */
    private boolean onChangeViewModelIsWechatCopy(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsWechatCopy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives the text of mboundView12.
     */
    private boolean onChangeViewModelDynamic(androidx.databinding.ObservableField<java.lang.String> ViewModelDynamic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives the text of mboundView8.
     */
    private boolean onChangeViewModelProfession(androidx.databinding.ObservableField<java.lang.String> ViewModelProfession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) drives the text of mboundView16.
     */
    private boolean onChangeViewModelLockPhotoBuyAount(androidx.databinding.ObservableField<java.lang.String> ViewModelLockPhotoBuyAount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) drives the text of mboundView4.
     */
    private boolean onChangeViewModelLocationInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) drives the text of mboundView15.
     */
    private boolean onChangeViewModelLockPhotoCount(androidx.databinding.ObservableField<java.lang.String> ViewModelLockPhotoCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) drives the text of mboundView18.
     */
    private boolean onChangeViewModelAskAbout(androidx.databinding.ObservableField<java.lang.String> ViewModelAskAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) drives imgAuth's visibility; imgAuth's click command is refreshed only
     * through bits 26 and 27.
     */
    private boolean onChangeViewModelIsAuth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) drives the text of mboundView22.
     */
    private boolean onChangeViewModelWeightInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) drives the text of mboundView9.
     */
    private boolean onChangeViewModelAuthLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) drives mboundView20's visibility.
     */
    private boolean onChangeViewModelIsHidden(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) drives mboundView19's visibility.
     */
    private boolean onChangeViewModelIsbtnPhotos(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsbtnPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) drives the text of mboundView21.
     */
    private boolean onChangeViewModelHeightInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelHeightInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) drives the text of mboundView27.
     */
    private boolean onChangeViewModelIntroduceInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroduceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) drives the text of mboundView7.
     */
    private boolean onChangeViewModelConstellation(androidx.databinding.ObservableField<java.lang.String> ViewModelConstellation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) drives the avatar image loaded into imgAvator.
     */
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) drives two views at once, mboundView2 and tvTitle.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) drives flEmptyPhoto's visibility.
     */
    private boolean onChangeViewModelIsEmptyPhotos(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsEmptyPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) drives the text of mboundView23.
     */
    private boolean onChangeViewModelCityInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelCityInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) drives the text of mboundView26.
     */
    private boolean onChangeViewModelCopyWechatNoStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCopyWechatNoStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires or pending bindings are executed. It first reads every
     * dirty source into locals, then writes to the views. Each write is guarded by exactly the
     * same mask as the read that fills its local, so a default null or 0 reaches a view only when
     * its read block actually ran.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives after the
        // copy sets a fresh bit and requests another pass, so it is not lost; without the clear,
        // every pass would redo all earlier work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass uses the same object even if
        // setViewModel runs meanwhile.
        com.jalsatra.flank.ui.home.info.HomeInfoViewModel viewModel = mViewModel;
        // Commands stay null when the view model is null, and those nulls are then handed to the
        // click adapter.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLikeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAskPhotosCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCopyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnOpenWeChatNoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnTaDynamic = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAuthCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEmptyClick = null;
        // Each observable field gets three locals: the ObservableField, its boxed value and, for
        // Integer fields, an unboxed int that is 0 when the value is null.
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsLockPhotos = null;
        java.lang.Integer viewModelIsLockPhotosGet = null;
        int safeUnboxViewModelIsLockPhotosGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsVip = null;
        java.lang.Integer viewModelIsVipGet = null;
        int safeUnboxViewModelIsVipGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAge = null;
        java.lang.String viewModelAgeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsEmpty = null;
        java.lang.Integer viewModelIsEmptyGet = null;
        int safeUnboxViewModelIsEmptyGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsAskPhotos = null;
        java.lang.Integer viewModelIsAskPhotosGet = null;
        int safeUnboxViewModelIsAskPhotosGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpectObjectInfo = null;
        java.lang.String viewModelExpectObjectInfoGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsWechatCopy = null;
        java.lang.Integer viewModelIsWechatCopyGet = null;
        int safeUnboxViewModelIsWechatCopyGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDynamic = null;
        java.lang.String viewModelDynamicGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfession = null;
        java.lang.String viewModelProfessionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLockPhotoBuyAount = null;
        java.lang.String viewModelLockPhotoBuyAountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationInfo = null;
        java.lang.String viewModelLocationInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLockPhotoCount = null;
        java.lang.String viewModelLockPhotoCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAskAbout = null;
        java.lang.String viewModelAskAboutGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsAuth = null;
        java.lang.Integer viewModelIsAuthGet = null;
        int safeUnboxViewModelIsAuthGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeightInfo = null;
        java.lang.String viewModelWeightInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthLevel = null;
        java.lang.String viewModelAuthLevelGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsHidden = null;
        java.lang.Integer viewModelIsHiddenGet = null;
        int safeUnboxViewModelIsHiddenGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsbtnPhotos = null;
        java.lang.Integer viewModelIsbtnPhotosGet = null;
        int safeUnboxViewModelIsbtnPhotosGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeightInfo = null;
        java.lang.String viewModelHeightInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntroduceInfo = null;
        java.lang.String viewModelIntroduceInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConstellation = null;
        java.lang.String viewModelConstellationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        java.lang.String viewModelImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsEmptyPhotos = null;
        java.lang.Integer viewModelIsEmptyPhotosGet = null;
        int safeUnboxViewModelIsEmptyPhotosGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityInfo = null;
        java.lang.String viewModelCityInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCopyWechatNoStr = null;
        java.lang.String viewModelCopyWechatNoStrGet = null;

        // 0xfffffff covers bits 0–27, so any pending bit enters the read phase. Bits above 27
        // never select a block.
        if ((dirtyFlags & 0xfffffffL) != 0) {


            // Commands are plain fields read only when the view model is new or everything is
            // invalidated. Reassigning a command on the same view model is not seen until
            // setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0xc000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel commands
                        viewModelOnLikeCommand = viewModel.onLikeCommand;
                        viewModelOnAskPhotosCommand = viewModel.onAskPhotosCommand;
                        viewModelOnCopyCommand = viewModel.onCopyCommand;
                        viewModelOnOpenWeChatNoCommand = viewModel.onOpenWeChatNoCommand;
                        viewModelBackOnClick = viewModel.backOnClick;
                        viewModelOnTaDynamic = viewModel.onTaDynamic;
                        viewModelOnAuthCommand = viewModel.onAuthCommand;
                        viewModelEmptyClick = viewModel.emptyClick;
                    }
            }
            // The mask is the field's own bit plus bits 26 and 27. For example, flags 0x1 from an
            // isLockPhotos change give 0x1 & 0xc000001 = 0x1, so only this block and its matching
            // write to llLockManager run.
            if ((dirtyFlags & 0xc000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLockPhotos
                        viewModelIsLockPhotos = viewModel.isLockPhotos;
                    }
                // Re-registering on every pass that enters this block keeps the slot-0 listener on
                // whatever ObservableField the current view model holds, so swapping view models
                // moves the listener. A null field leaves slot 0 with nothing registered.
                updateRegistration(0, viewModelIsLockPhotos);


                // A null view model or a null field leaves the boxed value null.
                if (viewModelIsLockPhotos != null) {
                    // read viewModel.isLockPhotos.get()
                    viewModelIsLockPhotosGet = viewModelIsLockPhotos.get();
                }


                // read safeUnbox(viewModel.isLockPhotos.get())
                safeUnboxViewModelIsLockPhotosGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLockPhotosGet);
            }
            if ((dirtyFlags & 0xc000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVip
                        viewModelIsVip = viewModel.isVip;
                    }
                updateRegistration(1, viewModelIsVip);


                if (viewModelIsVip != null) {
                    // read viewModel.isVip.get()
                    viewModelIsVipGet = viewModelIsVip.get();
                }


                // read safeUnbox(viewModel.isVip.get())
                safeUnboxViewModelIsVipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVipGet);
            }
            // String fields skip unboxing; a null value reaches setText as null.
            if ((dirtyFlags & 0xc000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.age;
                    }
                // The registration id must equal the onFieldChange case and the bit index, here 2
                // and 0x4.
                updateRegistration(2, viewModelAge);


                if (viewModelAge != null) {
                    // read viewModel.age.get()
                    viewModelAgeGet = viewModelAge.get();
                }
            }
            if ((dirtyFlags & 0xc000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                updateRegistration(3, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }


                // read safeUnbox(viewModel.isEmpty.get())
                safeUnboxViewModelIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
            }
            if ((dirtyFlags & 0xc000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAskPhotos
                        viewModelIsAskPhotos = viewModel.isAskPhotos;
                    }
                updateRegistration(4, viewModelIsAskPhotos);


                if (viewModelIsAskPhotos != null) {
                    // read viewModel.isAskPhotos.get()
                    viewModelIsAskPhotosGet = viewModelIsAskPhotos.get();
                }


                // read safeUnbox(viewModel.isAskPhotos.get())
                safeUnboxViewModelIsAskPhotosGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAskPhotosGet);
            }
            if ((dirtyFlags & 0xc000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expectObjectInfo
                        viewModelExpectObjectInfo = viewModel.expectObjectInfo;
                    }
                updateRegistration(5, viewModelExpectObjectInfo);


                if (viewModelExpectObjectInfo != null) {
                    // read viewModel.expectObjectInfo.get()
                    viewModelExpectObjectInfoGet = viewModelExpectObjectInfo.get();
                }
            }
            if ((dirtyFlags & 0xc000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWechatCopy
                        viewModelIsWechatCopy = viewModel.isWechatCopy;
                    }
                updateRegistration(6, viewModelIsWechatCopy);


                if (viewModelIsWechatCopy != null) {
                    // read viewModel.isWechatCopy.get()
                    viewModelIsWechatCopyGet = viewModelIsWechatCopy.get();
                }


                // read safeUnbox(viewModel.isWechatCopy.get())
                safeUnboxViewModelIsWechatCopyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWechatCopyGet);
            }
            if ((dirtyFlags & 0xc000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dynamic
                        viewModelDynamic = viewModel.dynamic;
                    }
                updateRegistration(7, viewModelDynamic);


                if (viewModelDynamic != null) {
                    // read viewModel.dynamic.get()
                    viewModelDynamicGet = viewModelDynamic.get();
                }
            }
            if ((dirtyFlags & 0xc000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profession
                        viewModelProfession = viewModel.profession;
                    }
                updateRegistration(8, viewModelProfession);


                if (viewModelProfession != null) {
                    // read viewModel.profession.get()
                    viewModelProfessionGet = viewModelProfession.get();
                }
            }
            if ((dirtyFlags & 0xc000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lockPhotoBuyAount
                        viewModelLockPhotoBuyAount = viewModel.lockPhotoBuyAount;
                    }
                updateRegistration(9, viewModelLockPhotoBuyAount);


                if (viewModelLockPhotoBuyAount != null) {
                    // read viewModel.lockPhotoBuyAount.get()
                    viewModelLockPhotoBuyAountGet = viewModelLockPhotoBuyAount.get();
                }
            }
            if ((dirtyFlags & 0xc000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationInfo
                        viewModelLocationInfo = viewModel.locationInfo;
                    }
                updateRegistration(10, viewModelLocationInfo);


                if (viewModelLocationInfo != null) {
                    // read viewModel.locationInfo.get()
                    viewModelLocationInfoGet = viewModelLocationInfo.get();
                }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lockPhotoCount
                        viewModelLockPhotoCount = viewModel.lockPhotoCount;
                    }
                updateRegistration(11, viewModelLockPhotoCount);


                if (viewModelLockPhotoCount != null) {
                    // read viewModel.lockPhotoCount.get()
                    viewModelLockPhotoCountGet = viewModelLockPhotoCount.get();
                }
            }
            if ((dirtyFlags & 0xc001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.askAbout
                        viewModelAskAbout = viewModel.askAbout;
                    }
                updateRegistration(12, viewModelAskAbout);


                if (viewModelAskAbout != null) {
                    // read viewModel.askAbout.get()
                    viewModelAskAboutGet = viewModelAskAbout.get();
                }
            }
            if ((dirtyFlags & 0xc002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAuth
                        viewModelIsAuth = viewModel.isAuth;
                    }
                updateRegistration(13, viewModelIsAuth);


                if (viewModelIsAuth != null) {
                    // read viewModel.isAuth.get()
                    viewModelIsAuthGet = viewModelIsAuth.get();
                }


                // read safeUnbox(viewModel.isAuth.get())
                safeUnboxViewModelIsAuthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuthGet);
            }
            if ((dirtyFlags & 0xc004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightInfo
                        viewModelWeightInfo = viewModel.weightInfo;
                    }
                updateRegistration(14, viewModelWeightInfo);


                if (viewModelWeightInfo != null) {
                    // read viewModel.weightInfo.get()
                    viewModelWeightInfoGet = viewModelWeightInfo.get();
                }
            }
            if ((dirtyFlags & 0xc008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authLevel
                        viewModelAuthLevel = viewModel.authLevel;
                    }
                updateRegistration(15, viewModelAuthLevel);


                if (viewModelAuthLevel != null) {
                    // read viewModel.authLevel.get()
                    viewModelAuthLevelGet = viewModelAuthLevel.get();
                }
            }
            if ((dirtyFlags & 0xc010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHidden
                        viewModelIsHidden = viewModel.isHidden;
                    }
                updateRegistration(16, viewModelIsHidden);


                if (viewModelIsHidden != null) {
                    // read viewModel.isHidden.get()
                    viewModelIsHiddenGet = viewModelIsHidden.get();
                }


                // read safeUnbox(viewModel.isHidden.get())
                safeUnboxViewModelIsHiddenGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHiddenGet);
            }
            if ((dirtyFlags & 0xc020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isbtnPhotos
                        viewModelIsbtnPhotos = viewModel.isbtnPhotos;
                    }
                updateRegistration(17, viewModelIsbtnPhotos);


                if (viewModelIsbtnPhotos != null) {
                    // read viewModel.isbtnPhotos.get()
                    viewModelIsbtnPhotosGet = viewModelIsbtnPhotos.get();
                }


                // read safeUnbox(viewModel.isbtnPhotos.get())
                safeUnboxViewModelIsbtnPhotosGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsbtnPhotosGet);
            }
            if ((dirtyFlags & 0xc040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightInfo
                        viewModelHeightInfo = viewModel.heightInfo;
                    }
                updateRegistration(18, viewModelHeightInfo);


                if (viewModelHeightInfo != null) {
                    // read viewModel.heightInfo.get()
                    viewModelHeightInfoGet = viewModelHeightInfo.get();
                }
            }
            if ((dirtyFlags & 0xc080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.introduceInfo
                        viewModelIntroduceInfo = viewModel.introduceInfo;
                    }
                updateRegistration(19, viewModelIntroduceInfo);


                if (viewModelIntroduceInfo != null) {
                    // read viewModel.introduceInfo.get()
                    viewModelIntroduceInfoGet = viewModelIntroduceInfo.get();
                }
            }
            if ((dirtyFlags & 0xc100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.constellation
                        viewModelConstellation = viewModel.constellation;
                    }
                updateRegistration(20, viewModelConstellation);


                if (viewModelConstellation != null) {
                    // read viewModel.constellation.get()
                    viewModelConstellationGet = viewModelConstellation.get();
                }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {

                    // The image URL is read as a String; a null URL is still passed on to the
                    // image adapter.
                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                    }
                updateRegistration(21, viewModelImgUrl);


                if (viewModelImgUrl != null) {
                    // read viewModel.imgUrl.get()
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }
            }
            if ((dirtyFlags & 0xc400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                updateRegistration(22, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
            // 0xc800000 is bit 23 (0x800000) plus bits 26 and 27 (0xc000000).
            if ((dirtyFlags & 0xc800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmptyPhotos
                        viewModelIsEmptyPhotos = viewModel.isEmptyPhotos;
                    }
                updateRegistration(23, viewModelIsEmptyPhotos);


                if (viewModelIsEmptyPhotos != null) {
                    // read viewModel.isEmptyPhotos.get()
                    viewModelIsEmptyPhotosGet = viewModelIsEmptyPhotos.get();
                }


                // read safeUnbox(viewModel.isEmptyPhotos.get())
                safeUnboxViewModelIsEmptyPhotosGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyPhotosGet);
            }
            // The mask breaks the 0xc0… pattern only because bit 24 sits next to bit 26: 0x1000000
            // | 0x4000000 | 0x8000000 = 0xd000000.
            if ((dirtyFlags & 0xd000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityInfo
                        viewModelCityInfo = viewModel.cityInfo;
                    }
                updateRegistration(24, viewModelCityInfo);


                if (viewModelCityInfo != null) {
                    // read viewModel.cityInfo.get()
                    viewModelCityInfoGet = viewModelCityInfo.get();
                }
            }
            // Likewise 0x2000000 | 0xc000000 = 0xe000000 selects copyWechatNoStr.
            if ((dirtyFlags & 0xe000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyWechatNoStr
                        viewModelCopyWechatNoStr = viewModel.copyWechatNoStr;
                    }
                updateRegistration(25, viewModelCopyWechatNoStr);


                if (viewModelCopyWechatNoStr != null) {
                    // read viewModel.copyWechatNoStr.get()
                    viewModelCopyWechatNoStrGet = viewModelCopyWechatNoStr.get();
                }
            }
        }
        // The Integer fields are passed straight to setVisibility, so they must hold View.VISIBLE
        // (0), INVISIBLE (4) or GONE (8). A null value shows the view.
        if ((dirtyFlags & 0xc800000L) != 0) {

            this.flEmptyPhoto.setVisibility(safeUnboxViewModelIsEmptyPhotosGet);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {

            this.imgAuth.setVisibility(safeUnboxViewModelIsAuthGet);
        }
        // All eight click bindings are refreshed together, and only when bit 26 or 27 is set.
        if ((dirtyFlags & 0xc000000L) != 0) {

            // Each click binding passes false as the third argument to the adapter, the same for
            // all eight views.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgAuth, viewModelOnAuthCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnTaDynamic, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelOnAskPhotosCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, viewModelOnOpenWeChatNoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView26, viewModelOnCopyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView30, viewModelEmptyClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLike, viewModelOnLikeCommand, false);
        }
        // The avatar goes through the project's own image adapter with fixed arguments 0 and true;
        // only a change to imgUrl, the view model or a full invalidation reloads it.
        if ((dirtyFlags & 0xc200000L) != 0) {

            com.jalsatra.flank.expand.binding.ViewAdapter.setImageUri(this.imgAvator, viewModelImgUrlGet, 0, true);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {

            this.ivVip.setVisibility(safeUnboxViewModelIsVipGet);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {

            this.llAskManager.setVisibility(safeUnboxViewModelIsAskPhotosGet);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {

            this.llLockManager.setVisibility(safeUnboxViewModelIsLockPhotosGet);
        }
        // Text views are written through TextViewBindingAdapter.setText rather than calling
        // setText directly on the view.
        if ((dirtyFlags & 0xc000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDynamicGet);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelLockPhotoCountGet);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelLockPhotoBuyAountGet);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelAskAboutGet);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {

            this.mboundView19.setVisibility(safeUnboxViewModelIsbtnPhotosGet);
        }
        // One nickName value feeds both the header text and the toolbar title, so both always show
        // the same string after a pass.
        if ((dirtyFlags & 0xc400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNickNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {

            this.mboundView20.setVisibility(safeUnboxViewModelIsHiddenGet);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelHeightInfoGet);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelWeightInfoGet);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelCityInfoGet);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelExpectObjectInfoGet);
        }
        // mboundView26's text and visibility come from separate bits, so a text change does not
        // reapply its visibility and the reverse.
        if ((dirtyFlags & 0xe000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelCopyWechatNoStrGet);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {

            this.mboundView26.setVisibility(safeUnboxViewModelIsWechatCopyGet);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelIntroduceInfoGet);
        }
        // mboundView30's visibility follows isEmpty, while flEmptyPhoto's follows isEmptyPhotos;
        // the two are independent.
        if ((dirtyFlags & 0xc000008L) != 0) {

            this.mboundView30.setVisibility(safeUnboxViewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLocationInfoGet);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelConstellationGet);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelProfessionGet);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAuthLevelGet);
        }
        // tvSex shows the age value; the age string is written here unchanged.
        if ((dirtyFlags & 0xc000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelAgeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLockPhotos
        flag 1 (0x2L): viewModel.isVip
        flag 2 (0x4L): viewModel.age
        flag 3 (0x8L): viewModel.isEmpty
        flag 4 (0x10L): viewModel.isAskPhotos
        flag 5 (0x20L): viewModel.expectObjectInfo
        flag 6 (0x40L): viewModel.isWechatCopy
        flag 7 (0x80L): viewModel.dynamic
        flag 8 (0x100L): viewModel.profession
        flag 9 (0x200L): viewModel.lockPhotoBuyAount
        flag 10 (0x400L): viewModel.locationInfo
        flag 11 (0x800L): viewModel.lockPhotoCount
        flag 12 (0x1000L): viewModel.askAbout
        flag 13 (0x2000L): viewModel.isAuth
        flag 14 (0x4000L): viewModel.weightInfo
        flag 15 (0x8000L): viewModel.authLevel
        flag 16 (0x10000L): viewModel.isHidden
        flag 17 (0x20000L): viewModel.isbtnPhotos
        flag 18 (0x40000L): viewModel.heightInfo
        flag 19 (0x80000L): viewModel.introduceInfo
        flag 20 (0x100000L): viewModel.constellation
        flag 21 (0x200000L): viewModel.imgUrl
        flag 22 (0x400000L): viewModel.nickName
        flag 23 (0x800000L): viewModel.isEmptyPhotos
        flag 24 (0x1000000L): viewModel.cityInfo
        flag 25 (0x2000000L): viewModel.copyWechatNoStr
        flag 26 (0x4000000L): viewModel
        flag 27 (0x8000000L): null
    flag mapping end*/
}
