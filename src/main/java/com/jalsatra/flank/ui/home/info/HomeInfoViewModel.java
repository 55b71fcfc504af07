/*
 * Backs a profile screen for another member. getInfo loads that member through the repository and
 * spreads the response over data-bound ObservableFields, while one-shot requests to the view
 * (dialogs, navigation, photo and moment lists) go out through the SingleLiveEvents in uc. Click
 * commands read the state that getInfo fills in (the viewer's own sex and level, isOpenIm,
 * vipContactCount and userInfo) to pick either a direct action (toChat, startCallSomeone) or an
 * event asking the view to confirm a VIP, coin or free-count unlock. Each unlock request posts a
 * type code to the repository, brackets the call with showDialog/dismissDialog and, on success,
 * reloads through getInfo before continuing. Commands that dereference userInfo therefore depend
 * on a completed getInfo.
 */
package com.jalsatra.flank.ui.home.info;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.ContentModel;
import com.jalsatra.flank.entity.DynamicBean;
import com.jalsatra.flank.entity.HomeUserInfoDatailModel;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.home.dynamic.TaDynamicFragment;
import com.jalsatra.flank.ui.message.chat.ChatActivity;
import com.jalsatra.flank.utils.UserInfoTools;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Repository is the model, so model supplies both the network calls and the current user's own vip
 * grade, level, sex and avatar that the commands compare against.
 */
public class HomeInfoViewModel extends BaseViewModel<Repository> {

    /**
     * Id of the viewed member. getInfo overwrites it with the id from the response, and the
     * request methods send it as memberId, viewMemberId or followId.
     */
    public ObservableField<String> userID = new ObservableField<>();
    /**
     * Last successful profile response. It holds null until getInfo succeeds, and the commands and
     * startCallSomeone read it directly, so they depend on that load having finished.
     */
    public ObservableField<HomeUserInfoDatailModel<MyPhototModel>> userInfo = new ObservableField<>();

    public ObservableField<String> nickName = new ObservableField<>();
    /**
     * Filled by getInfo in the form distance·city·online label, with '保密' for any part that is
     * hidden or missing.
     */
    public ObservableField<String> locationInfo = new ObservableField<>();
    /**
     * These six are assigned in the constructor. sex and level stay without a value until getInfo
     * copies the current user's own values from model, and the commands compare them with ==,
     * which unboxes them, so they need that load first.
     */
    public ObservableField<Integer> isVip;
    public ObservableField<Integer> isAuth;
    public ObservableField<Integer> isEmpty;
    public ObservableField<Integer> sex;
    public ObservableField<Integer> level;
    /**
     * Remaining view count from the response. For a viewer with sex 1 and a grade other than 20, 0
     * or 1–2 triggers the isViewCountNo or isViewCount event.
     */
    public ObservableField<Integer> viewCount;

    /**
     * True when the response says the current user has blacklisted the viewed member (hasBlackByMe
     * == 1).
     */
    public ObservableField<Boolean> isHasBack;
    /**
     * Badge text: '未认证' by default, cleared to an empty string when the response auth level is
     * "2".
     */
    public ObservableField<String> authLevel;

    public ObservableField<String> heightInfo = new ObservableField<>();
    public ObservableField<String> age = new ObservableField<>();
    public ObservableField<String> constellation = new ObservableField<>();
    public ObservableField<String> profession = new ObservableField<>();
    public ObservableField<String> weightInfo = new ObservableField<>();
    public ObservableField<String> cityInfo = new ObservableField<>();
    public ObservableField<String> expectObjectInfo = new ObservableField<>();
    /**
     * Filled only once the number is revealed: in getInfo for a plain, unhidden number seen by a
     * non-FemaleAuth viewer, in onOpenWeChatNoCommand for FemaleAuth viewers, or from the viewWxNo
     * response.
     */
    public ObservableField<String> wechatInfo = new ObservableField<>();
    public ObservableField<String> introduceInfo = new ObservableField<>();

    /**
     * Label of the copy button. getInfo switches it to '直接私聊ta' when the number is hidden, and
     * onCopyCommand compares against that exact literal to route the tap to chat instead of
     * copying, so the two strings must match.
     */
    public ObservableField<String> copyWechatNoStr = new ObservableField<>("复制微信号");

    /**
     * Section title. getInfo sets '她的动态' or '他的动态' from the viewed member's gender.
     */
    public ObservableField<String> dynamic = new ObservableField<>("他的动态");

    public ObservableField<String> imgUrl = new ObservableField<>("");

    /**
     * Visibility values use the Android View constants; 8 is View.GONE. getInfo makes it VISIBLE
     * only when the album list is non-null and empty.
     */
    public ObservableField<Integer> isEmptyPhotos = new ObservableField<>(8);

    public ObservableField<Integer> isLockPhotos = new ObservableField<>(8);

    public ObservableField<String> lockPhotoCount = new ObservableField<>("有13张照片，其中1张为红包照片");

    public ObservableField<String> lockPhotoBuyAount = new ObservableField<>("解锁Ta的相册(300CM币)，会员免费");

    /**
     * Price copied from the response; the commands here never read it, so it is exposed for
     * binding only.
     */
    public ObservableField<Integer> contactProductPrice = new ObservableField<>(0);

    /**
     * VIP contact count from the response. For grade-20 viewers, a value above 0 picks the askVip*
     * events, and 0 picks the askVipNoCount* events.
     */
    public ObservableField<Integer> vipContactCount = new ObservableField<>(0);

    /**
     * Visibility of the album request panel. At the end of getInfo it is forced to GONE whenever
     * isHidden ended up VISIBLE.
     */
    public ObservableField<Integer> isAskPhotos = new ObservableField<>(8);

    /**
     * Visibility of the request button inside that panel. It is INVISIBLE while a request is
     * pending, when the viewer is blacklisted or when the account is frozen, and VISIBLE after a
     * refusal.
     */
    public ObservableField<Integer> isbtnPhotos = new ObservableField<>(0);

    /**
     * Despite the name, getInfo sets it VISIBLE when the album is not hidden (photoAlbumHide 0) or
     * an application was approved, and GONE when the request panel should show.
     */
    public ObservableField<Integer> isHidden = new ObservableField<>(0);

    /**
     * Mutual IM flag from the response. 1 lets the chat and call commands open chat or start a
     * call directly, skipping every payment branch.
     */
    public ObservableField<Integer> isOpenIm = new ObservableField<>(0);

    /**
     * Text in the request panel. It is written in order by apply status, then blacklist, then
     * frozen status, so the last matching case wins.
     */
    public ObservableField<String> askAbout = new ObservableField<>("Ta设置了限制，查看资料需要请求Ta的同意");

    public ObservableField<Integer> isblacklistPhotos = new ObservableField<>(8);

    /**
     * Visibility of the copy button. It is GONE for an empty or masked number and VISIBLE when the
     * number is shown or hidden-for-chat.
     */
    public ObservableField<Integer> isWechatCopy = new ObservableField<>(8);

    public UiChangeObservable uc = new UiChangeObservable();

    /**
     * Non-static inner class of one-shot events observed by the view. Every Boolean event here is
     * fired with true, except isFaMale and isHidden, which carry computed values.
     */
    public class UiChangeObservable {

        /**
         * Follow status as an int, from getInfo's likeStatus and from the number string that
         * changeFollow returns.
         */
        public SingleLiveEvent<Integer> likeStatus = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> isBack = new SingleLiveEvent<>();
        /**
         * Naming pattern for the ask* events below: askVip* fires for grade-20 viewers with
         * vipContactCount above 0, askVipNoCount* for grade 20 with a count of 0, and plain ask*
         * for other grades with no usable free count.
         */
        public SingleLiveEvent<Boolean> askPhotos = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> askVipChat = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> askVipNoCountChat = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> askChat = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> askVipWechatNo = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> askVipNoCountWechatNo = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> askWechatNo = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> askVipCall = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> askVipNoCountCall = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> askVipVoiceCall = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> askVipNoCountVoiceCall = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> askCall = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> askVoiceCall = new SingleLiveEvent<>();

        /**
         * Fired by onCopyCommand whenever the label is not '直接私聊ta'.
         */
        public SingleLiveEvent<Boolean> copyWxNo = new SingleLiveEvent<>();

        /**
         * List of album items, sent from getInfo only when the list is non-null, and from
         * refreshPhotos.
         */
        public SingleLiveEvent<List<MyPhototModel>> photos = new SingleLiveEvent<>();

        /**
         * Fired when a request fails with code 400 and its message contains '余额不足'.
         */
        public SingleLiveEvent<Boolean> noSufficient = new SingleLiveEvent<>();

        /**
         * Carries whether the viewed member's gender is 2, which getInfo's own comment marks as
         * female.
         */
        public SingleLiveEvent<Boolean> isFaMale = new SingleLiveEvent<>();

        /**
         * Mirrors the isHidden field: true exactly when getInfo left it VISIBLE in that branch.
         */
        public SingleLiveEvent<Boolean> isHidden = new SingleLiveEvent<>();

        /**
         * The three famale* events fire for a sex-2 viewer below level 2 with no mutual IM and,
         * for WeChat and voice, no free count.
         */
        public SingleLiveEvent<Boolean> famaleChat = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> famaleWeChat = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> famaleChatVoice = new SingleLiveEvent<>();

        /**
         * Fired for a sex-1 viewer outside grade 20 whose viewCount is 0; it comes with isEmpty
         * set VISIBLE.
         */
        public SingleLiveEvent<Boolean> isViewCountNo = new SingleLiveEvent<>();

        /**
         * Fired for the same viewers when viewCount is 1 or 2; 3 or more fires nothing.
         */
        public SingleLiveEvent<Boolean> isViewCount = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> isAuth = new SingleLiveEvent<>();
        /**
         * Carries the viewed member's authVip value straight from the response.
         */
        public SingleLiveEvent<Integer> authVip = new SingleLiveEvent<>();

        /**
         * isAuth fires when the current user's level from model is 2; isAuthNo fires for any other
         * level.
         */
        public SingleLiveEvent<Boolean> isAuthNo = new SingleLiveEvent<>();

        /**
         * Carries one of the UserInfoTools status constants (MaleVip, Male or Female) when
         * vfCopyNotWxtoChat needs the view to ask how to pay.
         */
        public SingleLiveEvent<Integer> isWechatNoStatus = new SingleLiveEvent<>();

        /**
         * Text for the WeChat row: '未填写', '已隐藏', '已填写,点击查看', or the number itself.
         */
        public SingleLiveEvent<String> iswechatNoStr = new SingleLiveEvent<>();

        /**
         * freeOneChat, freeOneChatNo and freeOneChatVoice fire when userInfo's free contact count
         * is above 0, for chat, WeChat and voice. freeOneChatNoHide fires from the hidden-number
         * copy path.
         */
        public SingleLiveEvent<Boolean> freeOneChat = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> freeOneChatNo = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> freeOneChatVoice = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> freeOneChatNoHide = new SingleLiveEvent<>();

        /**
         * Moment list sent on every successful getInfo, even when the response holds null.
         */
        public SingleLiveEvent<List<DynamicBean>> dynamics = new SingleLiveEvent<>();

        /**
         * Fired after a successful unlockViewAlbum call, right after the reload is started.
         */
        public SingleLiveEvent<Boolean> unlockViewAlbum = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> toPhoto = new SingleLiveEvent<>();

    }

    /**
     * Initialises the fields declared without a value. sex and level get empty fields, and isAuth
     * starts at 0, which equals View.VISIBLE.
     */
    public HomeInfoViewModel(Application application, Repository model) {
        super(application, model);
        isVip = new ObservableField<>(0);
        isAuth = new ObservableField<>(0);
        isEmpty = new ObservableField<>(0);
        sex = new ObservableField<>();
        level = new ObservableField<>();
        isHasBack = new ObservableField<>(false);
        viewCount = new ObservableField<>(0);
        authLevel = new ObservableField<>("未认证");
    }

    /**
     * Current user's grade from model. The commands compare it against 20; verifyChat reads
     * model.getVip() directly, which gives the same value.
     */
    public int getMyVipGradle() {
        return model.getVip();
    }

    public void initBar() {
    }

    //返回
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //点击他的动态
    public BindingCommand onTaDynamic = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the viewed member's gender and numeric id to TaDynamicFragment inside a
            // container activity. Here Config.DATA_ID carries an int, while toChat puts a String
            // under the same key.
            Bundle bundle = new Bundle();
            bundle.putInt(Config.DATA, userInfo.get().getGender());
            bundle.putInt(Config.DATA_ID, userInfo.get().getId());
            startContainerActivity(TaDynamicFragment.class.getCanonicalName(), bundle);
        }
    });

    //关注
    public BindingCommand onLikeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends the current userID. The response, not a local toggle, decides the new
            // likeStatus.
            changeFollow(userID.get());
        }
    });

    //点击未认证
    public BindingCommand onAuthCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the current user's level from model rather than the level field, so it works
            // before getInfo has run.
            if (model.getLevel() == 2) {
                uc.isAuth.setValue(true);
            } else {
                uc.isAuthNo.setValue(true);
            }
        }
    });

    /**
     * 查看微信号
     */
    public BindingCommand onOpenWeChatNoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // FemaleAuth viewers get the number straight from userInfo with no request, and the
            // copy button becomes visible.
            if (UserInfoTools.getUserStatus() == UserInfoTools.FemaleAuth) {
                uc.iswechatNoStr.setValue(userInfo.get().getWeixinNo());
                wechatInfo.set(userInfo.get().getWeixinNo());
                isWechatCopy.set(0);
                return;
            }
            // Together these three guards let the flow continue only when the number is the masked
            // text '已隐藏' with the hide flag at 0, or when the hide flag is neither 0 nor 1.
            if (userInfo.get().getWeixinNoHide() == 1) {
                return;
            }
            if (TextUtils.isEmpty(userInfo.get().getWeixinNo())) {
                return;
            }
            if (userInfo.get().getWeixinNoHide() == 0 && !userInfo.get().getWeixinNo().equals("已隐藏")) {
                return;
            }
            // sex and level are the current user's own values set in getInfo. A sex-2 viewer at
            // level 2 reaches no branch here, so nothing happens.
            if (sex.get() == 2) {
                //女粉
                if (level.get() != 2) {
                    //看是否是互聊
                    if (isOpenIm.get() == 1) {
                        toChat();
                        return;
                    }
                    if (userInfo.get().getFreeContactCount() > 0) {
                        uc.freeOneChatNo.setValue(true);
                    } else {
                        uc.famaleWeChat.setValue(true);
                    }
                }
            } else {
                //男粉
                if (getMyVipGradle() == 20) {
                    if (vipContactCount.get() > 0) {
                        uc.askVipWechatNo.setValue(true);
                    } else {
                        uc.askVipNoCountWechatNo.setValue(true);
                    }
                } else {
                    // Viewers outside grade 20 use a free contact count first; only with none left
                    // do they get askWechatNo.
                    if (userInfo.get().getFreeContactCount() > 0) {
                        uc.freeOneChatNo.setValue(true);
                    } else {
                        uc.askWechatNo.setValue(true);
                    }
                }
            }
        }
    });

    /**
     * 跳转聊天
     */
    public BindingCommand onChatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            verifyChat();
        }
    });

    public BindingCommand emptyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand onCallCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Unlike verifyChat, this has no free-count branch, and its direct paths open the chat
            // screen through toChat rather than starting a call.
            if (sex.get() == 2) {
                //女粉
                if (level.get() == 2) {
                    toChat();

                } else {
                    //看是否是互聊
                    if (isOpenIm.get() == 1) {
                        toChat();
                        return;
                    }
                    uc.famaleChat.setValue(true);
                }

            } else {
                //男粉 看是否是互聊
                if (isOpenIm.get() == 1) {
                    toChat();
                    return;
                }
                // Mutual IM is checked before the grade, so a grade-20 viewer with isOpenIm 1
                // never uses up VIP contacts.
                if (getMyVipGradle() == 20) {
                    if (vipContactCount.get() > 0) {
                        uc.askVipCall.setValue(true);
                    } else {
                        uc.askVipNoCountCall.setValue(true);
                    }
                } else {
                    uc.askCall.setValue(true);
                }
            }
        }
    });

    /**
     * 语音通话
     */
    public BindingCommand onCallVoiceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same decision shape as verifyChat, but the direct paths call startCallSomeone and
            // the prompts use the voice-call events.
            if (sex.get() == 2) {
                //女粉
                if (level.get() == 2) {
                    startCallSomeone();
                } else {
                    //看是否是互聊
                    if (isOpenIm.get() == 1) {
                        startCallSomeone();
                        return;
                    }
                    if (userInfo.get().getFreeContactCount() > 0) {
                        uc.freeOneChatVoice.setValue(true);
                    } else {
                        uc.famaleChatVoice.setValue(true);
                    }
                }
            } else {
                //男粉
                if (isOpenIm.get() == 1) {
                    startCallSomeone();
                    return;
                }
                if (getMyVipGradle() == 20) {
                    if (vipContactCount.get() > 0) {
                        uc.askVipVoiceCall.setValue(true);
                    } else {
                        uc.askVipNoCountVoiceCall.setValue(true);
                    }
                } else {
                    // Example: grade 5 with a free contact count of 1 fires freeOneChatVoice; with
                    // 0 it fires askVoiceChat.
                    if (userInfo.get().getFreeContactCount() > 0) {
                        uc.freeOneChatVoice.setValue(true);
                    } else {
                        uc.askVoiceCall.setValue(true);
                    }
                }
            }
        }
    });

    /**
     * 复制微信号
     */
    public BindingCommand onCopyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The label is '直接私聊ta' only after getInfo saw weixinNoHide == 1, so in that case
            // copying becomes a chat check. Both remaining branches fire copyWxNo.
            if (copyWechatNoStr.get().equals("直接私聊ta")) {
                vfCopyNotWxtoChat();
                return;
            }
            if (UserInfoTools.getUserStatus() == UserInfoTools.FemaleAuth) {
                uc.copyWxNo.setValue(true);
                return;
            }
            uc.copyWxNo.setValue(true);
        }
    });

    /**
     * 申请查看相册
     */
    public BindingCommand onAskPhotosCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only asks the view to start the flow; the upload itself happens in askPhotos(file).
            uc.askPhotos.setValue(true);
        }
    });

    /**
     * Chooses what a chat tap does. A sex-2 viewer at level 2, or any viewer with mutual IM, goes
     * straight to chat. Otherwise a free contact count comes first, except for grade-20 viewers,
     * who spend VIP contacts or are asked to pay. Example: a sex-1 viewer with grade 20,
     * vipContactCount 3 and isOpenIm 0 fires askVipChat; with grade 5 and a free count of 0 it
     * fires askChat.
     */
    private void verifyChat() {
        //查看关系
        if (sex.get() == 2) {
            //女粉
            if (level.get() == 2) {
                toChat();
            } else {
                //看是否是互聊
                if (isOpenIm.get() == 1) {
                    toChat();
                    return;
                }
                if (userInfo.get().getFreeContactCount() > 0) {
                    uc.freeOneChat.setValue(true);
                    return;
                }
                uc.famaleChat.setValue(true);
            }
        } else {
            //男粉
            if (isOpenIm.get() == 1) {
                toChat();
                return;
            }
            // For grade 20 the free contact count is never consulted.
            if (model.getVip() == 20) {
                if (vipContactCount.get() > 0) {
                    //消耗次会员卡次数
                    uc.askVipChat.setValue(true);
                } else {
                    //询问花币
                    uc.askVipNoCountChat.setValue(true);
                }
            } else {
                if (userInfo.get().getFreeContactCount() > 0) {
                    uc.freeOneChat.setValue(true);
                    return;
                }
                uc.askChat.setValue(true);
            }
        }
    }

    //聊天界面
    public void toChat() {
        // The avatar comes from model.getAvatar(), the current user's value, while the name and id
        // are the viewed member's.
        Bundle bundle = new Bundle();
        bundle.putString(Config.DATA_AVATAR, model.getAvatar());
        bundle.putString(Config.DATA_NAME, nickName.get());
        bundle.putString(Config.DATA_ID, userID.get());
        startActivity(ChatActivity.class, bundle);
    }

    /**
     * 复制私聊
     */
    private void vfCopyNotWxtoChat() {
        //验证关系
        //看是否是互聊
        if (userInfo.get().getOpenImChat() == 1) {
            toChat();
            return;
        }
        if (UserInfoTools.getUserStatus() == UserInfoTools.FemaleAuth) {
            toChat();
            return;
        }
        //会员
        if (UserInfoTools.getUserStatus() == UserInfoTools.MaleVip) {
            // Male VIPs are sent to the status prompt before the free count is checked, so they
            // never use a free contact here.
            uc.isWechatNoStatus.setValue(UserInfoTools.MaleVip);
            return;
        }
        //非会员看免费次数
        if (userInfo.get().getFreeContactCount() > 0) {
            //使用免费次数
            uc.freeOneChatNoHide.setValue(true);
            return;
        }
        if (UserInfoTools.getUserStatus() == UserInfoTools.Male) {
            uc.isWechatNoStatus.setValue(UserInfoTools.Male);
            return;
        }
        if (UserInfoTools.getUserStatus() == UserInfoTools.Female) {
            uc.isWechatNoStatus.setValue(UserInfoTools.Female);
            return;
        }
    }

    /**
     * =============================================================================================
     * ==============================================网络请求=========================================
     * =============================================================================================
     */

    //获取个人信息
    public void getInfo(String userID) {
        // The success consumer applies the response; failures land in the second consumer, which
        // shows a toast only for ResponseThrowable.
        model.getUserInfo(HttpsUtils.getHeaders(), userID)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<HomeUserInfoDatailModel<MyPhototModel>>>() {
                    @Override
                    public void accept(BaseResponse<HomeUserInfoDatailModel<MyPhototModel>> response) throws Exception {
                        if (response.isOk()) {
                            // Hides the empty-state view first; the view-count rule below may show
                            // it again.
                            isEmpty.set(View.GONE);
                            HomeUserInfoDatailModel data = response.getData();
                            userInfo.set(data);
                            // Replaces userID with the id from the response, so every later
                            // request uses the server's id.
                            HomeInfoViewModel.this.userID.set(data.getId() + "");
                            contactProductPrice.set(data.getContactProductPrice());
                            vipContactCount.set(data.getVipContactCount());
                            isOpenIm.set(data.getOpenImChat());
                            // Copies the current user's own level and sex from model; every
                            // command compares against these two fields.
                            level.set(model.getLevel());
                            sex.set(model.getSex());
                            // Stores viewFireImgTimes in SPUtils under "delTime", where other code
                            // can read it.
                            SPUtils.getInstance().put("delTime", data.getViewFireImgTimes());

                            uc.authVip.setValue(data.getAuthVip());

                            imgUrl.set(data.getPortrait());
                            nickName.set(data.getNickName());
                            String distanceStr = data.getDistance();
                            String onlineTime = data.getLoginLabel();
                            if (TextUtils.isEmpty(onlineTime)) {
                                onlineTime = "保密";
                            }
                            if (data.getDistanceHide() == 1) {
                                distanceStr = "保密";
                            }
                            if (data.getOnlineTimeHide() == 1) {
                                onlineTime = "保密";
                            }
                            //标题
                            if (data.getGender() == 2) {
                                dynamic.set("她的动态");//1男2女
                            } else {
                                dynamic.set("他的动态");//1男2女
                            }
                            // Example: distance "3km", city "Chengdu" and login label "刚刚" give
                            // "3km·Chengdu·刚刚"; with distanceHide 1 it becomes "保密·Chengdu·刚刚",
                            // and an empty login label also becomes '保密'.
                            locationInfo.set(String.format("%s·%s·%s",
                                    distanceStr, data.getCity(), onlineTime));
                            age.set(data.getAge() + "");
                            profession.set(data.getProfession());
                            uc.isFaMale.setValue(data.getGender() == 2);
                            // An empty or missing auth level leaves authLevel and isAuth at their
                            // earlier values.
                            if (!TextUtils.isEmpty(data.getAuthLevel())) {
                                //认证
                                if (data.getAuthLevel().equals("2")) {
                                    authLevel.set("");
                                    isAuth.set(View.VISIBLE);
                                } else {
                                    //未认证
                                    authLevel.set("未认证");
                                    isAuth.set(View.GONE);
                                }
                            }

                            // Any authVip of 20 or more shows the VIP badge.
                            if (data.getAuthVip() >= 20) {
                                //vip
                                isVip.set(View.VISIBLE);
                            } else {
                                isVip.set(View.GONE);
                            }


                            // Both a null list and a non-empty list hide the empty placeholder;
                            // only an empty list shows it.
                            if (data.getUmsMultiMediaVOList() == null) {
                                isEmptyPhotos.set(View.GONE);
                            } else {
                                if (data.getUmsMultiMediaVOList().size() > 0) {
                                    isEmptyPhotos.set(View.GONE);
                                } else {
                                    isEmptyPhotos.set(View.VISIBLE);
                                }
                            }

                            // photoAlbumHide 0 shows the album and hides the request panel; any
                            // other value shows the request panel.
                            if (data.getPhotoAlbumHide() == 0) {
                                isAskPhotos.set(View.GONE);
                                isHidden.set(View.VISIBLE);
                                uc.isHidden.setValue(true);
                            } else {
                                isAskPhotos.set(View.VISIBLE);
                                isHidden.set(View.GONE);
                                uc.isHidden.setValue(false);
                            }

                            // Apply status 1 is a pending request, 2 an approval (handled like an
                            // open album) and 3 a refusal. Any other value keeps what the
                            // photoAlbumHide step set.
                            switch (data.getApplyViewStatus()) {
                                case 1:
                                    //正在申请
                                    askAbout.set("已发送申请，对方确认后你会收到消息提醒");
                                    isbtnPhotos.set(View.INVISIBLE);
                                    break;
                                case 2:
                                    //同意
                                    isAskPhotos.set(View.GONE);
                                    uc.isHidden.setValue(true);
                                    isHidden.set(View.VISIBLE);
                                    break;
                                case 3:
                                    //拒绝
                                    askAbout.set("对方拒绝了您的申请");
                                    isbtnPhotos.set(View.VISIBLE);
                                    break;
                            }

                            if (data.getUmsMultiMediaVOList() != null) {
                                uc.photos.setValue(data.getUmsMultiMediaVOList());
                            }

                            //互相关注状态
                            uc.likeStatus.setValue(data.getLikeStatus());
                            heightInfo.set(data.getStature());
                            weightInfo.set(data.getWeight());
                            cityInfo.set(data.getCity());
                            expectObjectInfo.set(data.getExpectPartner());
                            constellation.set(data.getConstellation());
                            // Signatures of 100 characters or more are cut to the first 100 plus
                            // "...". Example: a 150-character text becomes 103 characters, and one
                            // of exactly 100 also gains the "...".
                            if (!TextUtils.isEmpty(data.getSignature()) && data.getSignature().length() >= 100) {
                                introduceInfo.set(data.getSignature().substring(0, 100) + "...");
                            } else {
                                introduceInfo.set(data.getSignature());
                            }

                            // Chooses the WeChat row. An empty number shows '未填写' and no copy
                            // button. Hide flag 1 shows '已隐藏' and repurposes the button as chat.
                            // The masked literal '已隐藏' prompts the user to view it. A plain number
                            // is shown and copyable, except for FemaleAuth viewers, who get the
                            // prompt and reveal it through onOpenWeChatNoCommand.
                            if (TextUtils.isEmpty(data.getWeixinNo())) {
                                uc.iswechatNoStr.setValue("未填写");
                                isWechatCopy.set(View.GONE);
                            } else {
                                if (data.getWeixinNoHide() == 1) {
                                    uc.iswechatNoStr.setValue("已隐藏");
                                    copyWechatNoStr.set("直接私聊ta");
                                    isWechatCopy.set(View.VISIBLE);

                                } else if (data.getWeixinNo().equals("已隐藏")) {
                                    uc.iswechatNoStr.setValue("已填写,点击查看");
                                    isWechatCopy.set(View.GONE);
                                } else {
                                    if (UserInfoTools.getUserStatus() == UserInfoTools.FemaleAuth) {
                                        uc.iswechatNoStr.setValue("已填写,点击查看");
                                        isWechatCopy.set(View.GONE);
                                    } else {
                                        uc.iswechatNoStr.setValue(data.getWeixinNo());
                                        wechatInfo.set(data.getWeixinNo());
                                        isWechatCopy.set(View.VISIBLE);
                                    }
                                }
                            }


                            viewCount.set(data.getViewCount());

                            //提升会员（非男会员）
                            if (getMyVipGradle() != 20 && sex.get() == 1) {
                                //没次数
                                if (data.getViewCount() == 0) {
                                    uc.isViewCountNo.setValue(true);
                                    isEmpty.set(View.VISIBLE);
                                } else if (data.getViewCount() < 3 && data.getViewCount() > 0) {
                                    //提升会员
                                    uc.isViewCount.setValue(true);

                                }
                            }


                            // Being blacklisted by the viewed member overrides the apply-status
                            // text and forces the request panel to show with its button invisible.
                            if (data.getHasBack() == 1) {
                                askAbout.set("你已被拉黑，无法查看Ta的资料");
                                isHidden.set(View.GONE);
                                isbtnPhotos.set(View.INVISIBLE);
                                isAskPhotos.set(View.VISIBLE);
                                uc.isHidden.setValue(false);
                            }

                            if (data.getHasBlackByMe() == 1) {
                                isHasBack.set(true);
                            } else {
                                isHasBack.set(false);
                            }

                            // The frozen check runs after the blacklist and apply-status blocks,
                            // so its text and visibility win over theirs. Right after it,
                            // isAskPhotos is set to GONE only when the album itself is shown.
                            if (data.getStatus() == 1) {
                                askAbout.set("该用户已被冻结");
                                isHidden.set(View.GONE);
                                isbtnPhotos.set(View.INVISIBLE);
                                isAskPhotos.set(View.VISIBLE);
                                uc.isHidden.setValue(false);
                            }

                            //隐藏
                            if (isHidden.get() == View.VISIBLE) {
                                isAskPhotos.set(View.GONE);
                            }
                            //他的动态数据
                            uc.dynamics.setValue(data.getMmsMomentsList());

                        } else {
                            // Both branches show the same toast, whatever the code.
                            if (response.getCode() == 400) {
                                ToastUtils.showLong(response.getMessage());
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Other Throwable types are dropped without any message.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }

    /**
     * 刷新相册
     */
    public void refreshPhotos() {
        // Reloads only the album list, for example after an unlock, without touching the other
        // profile fields.
        model.getViewImager(HttpsUtils.getHeaders(), userID.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<MyPhototModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<MyPhototModel>> response) throws Exception {
                        if (response.isOk()) {
                            uc.photos.setValue(response.getData());
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                        // Errors are also logged under the "tt" tag, unlike the other requests.
                        Log.e("tt", throwable.getMessage());
                    }
                });
    }


    /**
     * Toggles follow state on the server. The reply's data is the new status as text and is parsed
     * with Integer.parseInt. If the text is not a number, RxJava routes the exception to the error
     * consumer, which ignores it because it is not a ResponseThrowable.
     */
    public void changeFollow(String followId) {
        Map<String, String> map = new HashMap<>();
        map.put("followId", followId);
        model.changeFollow(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            uc.likeStatus.setValue(Integer.parseInt(response.getData()));
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }

    /**
     * 拉黑
     */
    public void addBlacklist() {
        // On success this starts a reload, shows a toast, adds the member to the IM blacklist,
        // posts '刷新首页' on RxBus for subscribers of that string, and then closes the screen.
        model.addBlacklist(HttpsUtils.getHeaders(), userID.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<ContentModel<String>>>() {
                    @Override
                    public void accept(BaseResponse<ContentModel<String>> response) throws Exception {
                        if (response.isOk()) {
                            getInfo(userID.get());
                            List<String> list = new ArrayList<>();
                            list.add(userID.get());
                            ToastUtils.showLong("已添加到黑名单");

                            addToBlackList(list);
                            RxBus.getDefault().post("刷新首页");
                            finish();
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }

    /**
     * 移除黑名单
     */
    public void delBlack(String memberId) {
        model.relieve(HttpsUtils.getHeaders(), memberId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            List<String> list = new ArrayList<>();
                            list.add(memberId);
                            // The IM blacklist is only updated after the server accepts the
                            // removal. A failure there is shown as a toast, since the user then
                            // stays on the IM blacklist.
                            V2TIMManager.getFriendshipManager()
                                    .deleteFromBlackList(list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                        @Override
                                        public void onError(int code, String desc) {
                                            ToastUtils.showShort("移出聊天黑名单失败");
                                        }

                                        @Override
                                        public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                                        }
                                    });
                            ToastUtils.showLong("已移出黑名单");
                            RxBus.getDefault().post("刷新首页");
                            finish();
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }

    /**
     * Mirrors a server-side blacklist into the IM SDK. Both callbacks are empty, so the outcome is
     * not reported.
     */
    private void addToBlackList(List<String> accountList) {
        V2TIMManager.getFriendshipManager()
                .addToBlackList(accountList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                    }
                });
    }

    /**
     * 申请相册
     */
    public void askPhotos(String file) {
        // Wraps the file at the given path as multipart part "file" with type image/jpg and its
        // own file name, then sends it with userID. Success reloads the profile so the
        // apply-status text shows the new request.
        File files = new File(file);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), files);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", files.getName(), requestFile);
        model.member(HttpsUtils.getHeaders(), part, userID.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the progress dialog on subscribe; both the success and error
                        // consumers call dismissDialog, so it closes on every outcome.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            getInfo(userID.get());
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }


    /**
     * 花币
     */
    public void askCoinChat(int index) {
        Map map = new HashMap<String, String>();
        map.put("memberId", userID.get());
        map.put("type", "2");
        model.checkImChat(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            getInfo(userID.get());
                            if (index == 1) {
                                toChat();
                            } else {
                                startCallSomeone();
                            }

                        } else {
                            if (response.getCode() == 400) {
                                if (response.getMessage().indexOf("余额不足") != -1) {
                                    uc.noSufficient.setValue(true);
                                }
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }

                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }

    /**
     * 解锁他的相册
     */
    public void unlockViewAlbum(String type) {
        Map map = new HashMap<String, String>();
        map.put("viewMemberId", userID.get());
        map.put("type", type);

        model.unlockViewAlbum(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            getInfo(userID.get());
                            uc.unlockViewAlbum.setValue(true);
                        } else {
                            ToastUtils.showLong(response.getMessage());

                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }

    /**
     * 语音通话
     */
    public void askVoiceChat() {
        Map map = new HashMap<String, String>();
        map.put("memberId", userID.get());
        map.put("type", "3");
        model.checkVoiceChat(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            getInfo(userID.get());
                            startCallSomeone();

                        } else {
                            if (response.getCode() == 400) {
                                if (response.getMessage().indexOf("余额不足") != -1) {
                                    uc.noSufficient.setValue(true);
                                }
                            } else {
                                ToastUtils.showLong(response.getMessage());

                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }

    /**
     * 语音通话
     */
    public void askVoiceChat(String type) {
        Map map = new HashMap<String, String>();
        map.put("memberId", userID.get());
        map.put("type", type);
        model.checkVoiceChat(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            getInfo(userID.get());
                            startCallSomeone();

                        } else {
                            if (response.getCode() == 400) {
                                if (response.getMessage().indexOf("余额不足") != -1) {
                                    uc.noSufficient.setValue(true);
                                } else {
                                    ToastUtils.showLong(response.getMessage());
                                }
                            } else {
                                ToastUtils.showLong(response.getMessage());

                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }

    /**
     * 会员
     */
    public void askVipChat(int index) {
        Map map = new HashMap<String, String>();
        map.put("memberId", userID.get());
        map.put("type", "1");
        model.checkImChat(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            getInfo(userID.get());
                            if (index == 1) {
                                toChat();
                            } else {
                                startCallSomeone();
                            }

                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }

    /**
     * 免费一次对话或者私聊
     */
    public void askFreeOneChat(int index) {
        Map map = new HashMap<String, String>();
        map.put("memberId", userID.get());
        //默认聊天
        map.put("type", "3");
        model.checkImChat(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            //刷新数据
                            getInfo(userID.get());
                            if (index == 1) {
                                toChat();
                            } else {
                                startCallSomeone();
                            }

                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }


    /**
     * index 1 私聊，2 语音通话，其他为解锁相册
     */
    public void askVipOneChat(int index) {
        Map map = new HashMap<String, String>();
        Observable<BaseResponse<String>> baseResponseObservable;
        if (index == 1) {
            map.put("memberId", userID.get());
            //默认聊天
            map.put("type", "4");
            baseResponseObservable = model.checkImChat(HttpsUtils.getHeaders(), map);
        } else if (index == 2) {
            map.put("memberId", userID.get());
            map.put("type", "4");
            baseResponseObservable = model.checkVoiceChat(HttpsUtils.getHeaders(), map);
        } else {
            map.put("viewMemberId", userID.get());
            map.put("type", "4");
            baseResponseObservable = model.unlockViewAlbum(HttpsUtils.getHeaders(), map);
        }

        baseResponseObservable.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            getInfo(userID.get());
                            switch (index) {
                                case 1:
                                    toChat();
                                    break;
                                case 2:
                                    startCallSomeone();
                                    break;
                            }
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }

    /**
     * 查看微信号
     */
    public void askVipOrCoinWeChatNo(int index) {
        // The type is the index as text, so index 1 sends "1". On success the returned number goes
        // into wechatInfo and the copy button appears. The getInfo started afterwards then
        // reapplies its own WeChat rules to isWechatCopy and wechatInfo from the reloaded profile.
        Map map = new HashMap<String, String>();
        map.put("memberId", userID.get());
        map.put("type", index + "");
        model.viewWxNo(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            //设置可见数据
                            //获取微信号
                            wechatInfo.set(response.getData());

                            isWechatCopy.set(View.VISIBLE);
                            //刷新数据
                            getInfo(userID.get());
                        } else {
                            if (response.getCode() == 400) {
                                if (response.getMessage().indexOf("余额不足") != -1) {
                                    uc.noSufficient.setValue(true);
                                }
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }

    /**
     * Builds the caller from ProfileManager's current user and the callee from userID and
     * userInfo, then hands a one-element list to TRTCAudioCallActivity with the application
     * context. It needs a loaded userInfo.
     */
    public void startCallSomeone() {
        UserModel caller = new UserModel();
        caller.userId = ProfileManager.getInstance().getUserModel().userId;
        caller.userAvatar = ProfileManager.getInstance().getUserModel().userAvatar;
        caller.userName = ProfileManager.getInstance().getUserModel().userName;
        List<UserModel> userModelList = new ArrayList<>();
        UserModel userModel = new UserModel();
        userModel.userId = userID.get();
        userModel.userAvatar = userInfo.get().getPortrait();
        userModel.userName = userInfo.get().getNickName();
        userModelList.add(userModel);

        ToastUtils.showShort("语音呼叫:" + userModel.userName);
        TRTCAudioCallActivity.startCallSomeone(getApplication(), userModelList);
    }


}
