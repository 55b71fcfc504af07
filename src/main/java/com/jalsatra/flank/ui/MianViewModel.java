package com.jalsatra.flank.ui;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseMessageModel;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.MessageNoDynamicBean;
import com.jalsatra.flank.entity.MyUserInfoModel;
import com.jalsatra.flank.entity.VersionBean;
import com.jalsatra.flank.evenbus.EvenBusConfig;
import com.jalsatra.flank.ui.start.video.VideoActivity;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Main screen: loads the member's role keys, logs in to IM, counts the unread messages and post
 * reminders for the two badges, and checks for an update and the VIP promotion.
 */
public class MianViewModel extends BaseViewModel<Repository> {
    // IM unread total and unread notices; the message badge shows their sum
    private int imUnread;
    private int noticeUnread;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public UIChangeObservable uc = new UIChangeObservable();
    // 全部已读 clears the notices from the badge at once
    private final Disposable readSubscription = RxBus.getDefault().toObservable(String.class).subscribe(event -> {
        if ("消息已读".equals(event)) {
            noticeUnread = 0;
            uc.msgCount.setValue(imUnread);
        }
    });

    public class UIChangeObservable {
        // 消息角标
        public SingleLiveEvent<Integer> msgCount = new SingleLiveEvent<>();
        // 动态角标
        public SingleLiveEvent<Integer> dynamicCount = new SingleLiveEvent<>();
        // 新版本
        public SingleLiveEvent<VersionBean> version = new SingleLiveEvent<>();
        // 会员推广
        public SingleLiveEvent<Boolean> promotion = new SingleLiveEvent<>();
    }

    private ConversationManagerKit.MessageUnreadWatcher unreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
        @Override
        public void updateUnread(int count) {
            imUnread = count;
            // the IM may call back off the main thread; the sum is taken when the main thread shows it
            mainHandler.post(() -> uc.msgCount.setValue(imUnread + noticeUnread));
        }
    };

    public MianViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    /**
     * Runs once when the main screen opens.
     */
    public void loadData() {
        getUserInfo();
        imLogin();
        getVersion();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDynamicCount();
        getNoticeCount();
    }

    /**
     * 用户资料：保存性别、会员、认证等级，资料未完善时通知首页
     */
    public void getUserInfo() {
        model.getUserInfo(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<MyUserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<MyUserInfoModel> response) throws Exception {
                        if (!response.isOk()) {
                            // token失效，清除后跳转到VideoActivity
                            if (response.getCode() == 401) {
                                logout();
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                            return;
                        }
                        MyUserInfoModel data = response.getData();
                        model.saveAvatar(data.getPortrait());
                        model.saveSex(data.getGender());
                        model.saveVip(data.getAuthVip());
                        model.saveLevel(data.getAuthLevel());
                        // the caller's profile for voice calls
                        UserModel userModel = new UserModel();
                        userModel.userId = String.valueOf(model.getUserID());
                        userModel.userName = data.getNickName();
                        userModel.userAvatar = data.getPortrait();
                        ProfileManager.getInstance().setUserModel(userModel);
                        // a skipped avatar or an empty profession ("未填写" on the Myself tab)
                        if (TextUtils.isEmpty(data.getPortrait()) || TextUtils.isEmpty(data.getProfession())) {
                            RxBus.getDefault().post(EvenBusConfig.用户资料未完善);
                        }
                        // the VIP page is for men who are not members yet
                        if (data.getGender() != 2 && data.getAuthVip() < 20) {
                            getVipTips();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable e = (ResponseThrowable) throwable;
                            if (e.code == 401) {
                                logout();
                            }
                            ToastUtils.showShort(e.message);
                        }
                    }
                });
    }

    private void logout() {
        SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
        AppManager.getAppManager().finishAllActivity();
        startActivity(VideoActivity.class);
    }

    /**
     * IM登录：先取签名，没有时注册后再登录
     */
    public void imLogin() {
        model.getImSig(HttpsUtils.getHeaders(), new HashMap<String, String>())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk() && !TextUtils.isEmpty(response.getData())) {
                            loginIm(response.getData());
                        } else {
                            registerImSig();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tt", "getImSig: " + throwable.getMessage());
                    }
                });
    }

    private void registerImSig() {
        model.registerImSig(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            loginIm(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tt", "registerImSig: " + throwable.getMessage());
                    }
                });
    }

    private void loginIm(String sig) {
        // IM user ids are the member ids
        TUIKit.login(String.valueOf(model.getUserID()), sig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.e("tt", "IM login: " + errCode + " " + errMsg);
            }
        });
    }

    /**
     * 动态未读：评论、点赞、查看申请
     */
    public void getDynamicCount() {
        model.getDynamicNotMessage(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<MessageNoDynamicBean>>() {
                    @Override
                    public void accept(BaseResponse<MessageNoDynamicBean> response) throws Exception {
                        if (response.isOk() && response.getData() != null) {
                            MessageNoDynamicBean bean = response.getData();
                            uc.dynamicCount.setValue(bean.getCommentUnreadCount() + bean.getLikeUnreadCount() + bean.getIdentityUnreadCount());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 通知未读：系统、点赞、评论、钱包、查看申请
     */
    public void getNoticeCount() {
        model.getMessage(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<BaseMessageModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<BaseMessageModel>> response) throws Exception {
                        if (response.isOk() && response.getData() != null) {
                            int count = 0;
                            for (BaseMessageModel message : response.getData()) {
                                count += message.getNoReadCount();
                            }
                            noticeUnread = count;
                            uc.msgCount.setValue(imUnread + noticeUnread);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 版本更新：服务器的版本号大于本应用时提示
     */
    public void getVersion() {
        model.getVersion(HttpsUtils.getNotHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<VersionBean>>() {
                    @Override
                    public void accept(BaseResponse<VersionBean> response) throws Exception {
                        if (response.isOk() && response.getData() != null
                                && response.getData().getVersionCode() > getVersionCode()) {
                            uc.version.setValue(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private int getVersionCode() {
        try {
            return getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 会员推广弹窗
     */
    public void getVipTips() {
        model.getVipTips(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk() && !TextUtils.isEmpty(response.getData())) {
                            uc.promotion.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
        readSubscription.dispose();
    }
}
