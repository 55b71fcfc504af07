/*
 * Backs the personal profile screen. Bound ObservableFields hold display text and View visibility
 * constants, and each BindingCommand either opens a container page for a fragment or fires a
 * SingleLiveEvent in uc for the view to act on. getUserInfo loads the profile over Rx, caches
 * avatar, VIP, sex and level in the repository, fills the fields and pushes photos, moments, sex
 * and VIP level through uc, then starts getStauts for the visitor, like, blacklist and
 * burned-photo counts. Upload, album-permission and view-clear requests show a dialog while
 * running and call getUserInfo again on success, so the screen is rebuilt from the server's
 * answer. onResume refreshes only the counts.
 */
package com.jalsatra.flank.ui.myself;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Injection;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.DynamicBean;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.entity.MyUserInfoModel;
import com.jalsatra.flank.entity.PreviewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFeMaleFragment;
import com.jalsatra.flank.ui.myself.authentication.male.AuthenticationMaleFragment;
import com.jalsatra.flank.ui.myself.blacklist.BlackListFragment;
import com.jalsatra.flank.ui.myself.dynamic.DynamicManagerFragment;
import com.jalsatra.flank.ui.myself.friend.FriendFragment;
import com.jalsatra.flank.ui.myself.info.UserInfoFragment;
import com.jalsatra.flank.ui.myself.invitation.InvitationFriendFragment;
import com.jalsatra.flank.ui.myself.like.LikeFragment;
import com.jalsatra.flank.ui.myself.see.SeeFragment;
import com.jalsatra.flank.ui.myself.setting.SettingFragment;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;
import com.jalsatra.flank.ui.myself.wallet.WalletFragment;
import com.jalsatra.flank.ui.start.video.VideoActivity;
import com.jalsatra.flank.utils.DateTools;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * Visibility fields hold View.VISIBLE or View.GONE so layouts can bind them straight to
 * android:visibility; text fields start with placeholder values that stay until the first
 * successful load replaces them.
 */
public class MySelfViewModel extends BaseViewModel<Repository> {
    // 监听昵称
    public ObservableField<String> nickName = new ObservableField<>("");
    // 监听年龄
    public ObservableField<String> ageName = new ObservableField<>("");
    // 监听星座
    public ObservableField<String> constellationName = new ObservableField<>("");
    // 监听职业
    public ObservableField<String> professionName = new ObservableField<>("");
    // 监听认证状态
    public ObservableField<String> certificationStatus = new ObservableField<>("");
    // 监听是否vip
    public ObservableField<Integer> isVip = new ObservableField<>(View.GONE);
    // 监听是否认证状态
    public ObservableField<Integer> isAuth = new ObservableField<>(View.GONE);
    // 监听是否有照片墙
    public ObservableField<Integer> isPhotos = new ObservableField<>(View.VISIBLE);
    // 获取性别认证状态 默认为女
    public ObservableField<Integer> isMale = new ObservableField<>(View.GONE);
    // 获取是否有照片浏览
    public ObservableField<Integer> isViewImgClear = new ObservableField<>(View.GONE);
    // 监听看过我的
    public ObservableField<String> seeCount = new ObservableField<>("0");
    // 监听喜欢我的
    public ObservableField<String> likeCount = new ObservableField<>("0");
    // 监听黑名单
    public ObservableField<String> blacklistCount = new ObservableField<>("0");
    // 照片墙权限
    public ObservableField<String> photoStatus = new ObservableField<>("公开");
    // 监听vip过期日期
    public ObservableField<String> vipExpirationTime = new ObservableField<>("升级会员尊享特权");
    // 照片权限
    public ObservableField<Integer> albumStatus = new ObservableField<>(0);
    // 头像
    public ObservableField<String> imgUrl = new ObservableField<>("");
    // 监听焚毁照片人数
    public ObservableField<String> imgFireCount = new ObservableField<>("");
    // 认证权限
    public ObservableField<Integer> realStatus = new ObservableField<>();
    // 监听刷新
    public static String MYSELF_VIEWMODEL_REFRESH = "MYSELF_VIEWMODEL_REFRESH";
    /**
     * Single instance shared with the view; every event in it is a SingleLiveEvent, so each
     * setValue is delivered once rather than replayed on resubscription.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Inner (non-static) class so its events live and die with this view model; the view observes
     * these events, and this class holds no logic.
     */
    public class UIChangeObservable {
        // 选择照片
        public SingleLiveEvent<Boolean> isSeclect = new SingleLiveEvent<>();
        // 头像修改
        public SingleLiveEvent<Boolean> isDialogImg = new SingleLiveEvent<>();
        // 清爽开关
        public SingleLiveEvent<Boolean> isViewImg = new SingleLiveEvent<>();
        // 照片墙
        public SingleLiveEvent<List<MyPhototModel>> photos = new SingleLiveEvent<>();
        // 性别
        public SingleLiveEvent<Integer> sex = new SingleLiveEvent<>();
        // 刷新
        public SingleLiveEvent<Long> refresh = new SingleLiveEvent<>();
        // 动态
        public SingleLiveEvent<List<DynamicBean>> dynamics = new SingleLiveEvent<>();
        // vip
        public SingleLiveEvent<Integer> authVip = new SingleLiveEvent<>();

    }

    // VIP中心
    public BindingCommand onVipApplyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each navigation command follows this pattern, passing the fragment's canonical class
            // name so the base view model opens it inside a container activity.
            startContainerActivity(VipManagerFragment.class.getCanonicalName());
        }
    });

    // 我的动态
    public BindingCommand onMyDyanmic = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(DynamicManagerFragment.class.getCanonicalName());
        }
    });

    // 设置
    public BindingCommand onSettingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SettingFragment.class.getCanonicalName());
        }
    });

    // 黑名单
    public BindingCommand onBlackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(BlackListFragment.class.getCanonicalName());
        }
    });

    // 喜欢我的
    public BindingCommand onLikeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(LikeFragment.class.getCanonicalName());
        }
    });

    // 看过我的
    public BindingCommand onseeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SeeFragment.class.getCanonicalName());
        }
    });

    // 个人资料
    public BindingCommand onUserInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(UserInfoFragment.class.getCanonicalName());
        }
    });
    // 我的钱包
    public BindingCommand onWalletCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(WalletFragment.class.getCanonicalName());
        }
    });

    // 邀请好友
    public BindingCommand onInvitationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(InvitationFriendFragment.class.getCanonicalName());
        }
    });

    // 我的好友
    public BindingCommand onFriendCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FriendFragment.class.getCanonicalName());
        }
    });

    // 图片管理
    public BindingCommand onPhotoAlbumCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view; the picked paths come back into this model through
            // pushPhotoImager.
            uc.isSeclect.setValue(true);
        }
    });

    // 认证
    public BindingCommand onAuthCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // realStatus has no initial value, so until a successful getUserInfo sets it the tap
            // does nothing; this also keeps a null from being unboxed into putInt below.
            if (realStatus.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt(Config.DATA, realStatus.get());
            // isMale is GONE for any gender other than 1 and before the first load, so all of
            // those cases open the female authentication page.
            if (isMale.get() == View.GONE) {
                startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName(), bundle);
            }else {
                startContainerActivity(AuthenticationMaleFragment.class.getCanonicalName(), bundle);
            }

        }
    });
    // 头像上传
    public BindingCommand onImagerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.isDialogImg.setValue(true);
        }
    });
    // 图片清爽
    public BindingCommand onViewImgClear = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.isViewImg.setValue(true);
        }
    });

    public MySelfViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // The profile is fetched through the repository returned by
        // Injection.provideDemoRepository, while the cache writes below go to the injected model.
        Injection.provideDemoRepository().getUserInfo(HttpsUtils.getHeaders()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<MyUserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<MyUserInfoModel> response) throws Exception {
                        // Fired first in both the success and the error consumer with the current
                        // time in milliseconds, so observers get a new value on every completion,
                        // whatever the outcome.
                        uc.refresh.setValue(new Date().getTime());
                        if (response.isOk()) {
                            MyUserInfoModel data = response.getData();
                            nickName.set(data.getNickName());
                            imgUrl.set(data.getPortrait());
                            ageName.set(data.getAge() + "");
                            constellationName.set(data.getConstellation());
                            // 缓存用户信息
                            model.saveAvatar(data.getPortrait());
                            model.saveVip(data.getAuthVip());
                            model.saveSex(data.getGender());
                            model.saveLevel(data.getAuthLevel());
                            model.saveVip(data.getAuthVip());
                            // 时间处理
                            if (!TextUtils.isEmpty(data.getVipExpirationTime())) {
                                if (DateTools.isDateOverdue(data.getVipExpirationTime())) {
                                    vipExpirationTime.set(String.format("%s到期", DateTools.convertToString(data.getVipExpirationTime(), "yyyy年MM月dd日")));
                                    if (data.getAuthVip() > 20) {
                                        vipExpirationTime.set("永久");
                                    }
                                }else {
                                    vipExpirationTime.set("升级会员尊享特权");
                                }
                            }else {
                                vipExpirationTime.set("升级会员尊享特权");
                            }
                            if (TextUtils.isEmpty(data.getProfession())) {
                                professionName.set("未填写");
                            }else {
                                professionName.set(data.getProfession());
                            }
                            // The badge threshold is 20 or more, one lower than the
                            // permanent-label check above, so level 20 gets the badge together
                            // with a dated expiry.
                            if (data.getAuthVip() >= 20) {
                                isVip.set(View.VISIBLE);
                            }else {
                                isVip.set(View.GONE);
                            }
                            uc.authVip.setValue(data.getAuthVip());
                            uc.sex.setValue(data.getGender());
                            // Set before the switch so onAuthCommand can pass the level on even
                            // when it matches no case below.
                            realStatus.set(data.getAuthLevel());
                            // Only levels 1, 2 and 40 are handled; any other level leaves
                            // certificationStatus and isAuth at their previous values, which
                            // before any load are the empty string and GONE.
                            switch (data.getAuthLevel()) {
                                case 1:
                                    certificationStatus.set("未认证");
                                    isAuth.set(View.GONE);
                                    break;
                                case 2:
                                    certificationStatus.set("");
                                    isAuth.set(View.VISIBLE);
                                    break;
                                    case 40:
                                        certificationStatus.set("认证被撤销");
                                        isAuth.set(View.GONE);
                                        break;
                            }
                            // Gender 1 is the only value treated as male; this drives which
                            // authentication page onAuthCommand opens.
                            if (data.getGender() == 1) {
                                isMale.set(View.VISIBLE);
                            }else {
                                isMale.set(View.GONE);
                            }
                            // Only 0 and 1 change the text; any other value leaves the previous
                            // photoStatus text while albumStatus still takes the raw value.
                            if (data.getPhotoAlbumHide() == 0) {
                                photoStatus.set("公开");
                            }else if (data.getPhotoAlbumHide() == 1) {
                                photoStatus.set("查看前需要通过我的验证");
                            }
                            albumStatus.set(data.getPhotoAlbumHide());
                            // Both branches publish the list, even when it is null or empty, so
                            // the view always receives the latest state; isPhotos is the
                            // empty-album placeholder, hidden when at least one photo exists.
                            if (data.getUmsMultiMediaVOList() != null && data.getUmsMultiMediaVOList().size() > 0) {
                                uc.photos.setValue(data.getUmsMultiMediaVOList());
                                isPhotos.set(View.GONE);
                            }else {
                                uc.photos.setValue(data.getUmsMultiMediaVOList());
                                isPhotos.set(View.VISIBLE);
                            }
                            uc.dynamics.setValue(data.getMmsMomentsList());
                        }else {
                            // A non-ok response only shows the server message; all fields keep
                            // what the previous load set.
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uc.refresh.setValue(new Date().getTime());
                        // Errors that are not ResponseThrowable are dropped silently apart from
                        // the refresh event above.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable e = (ResponseThrowable) throwable;
                            Log.e("tt", "code = " + e.code);
                            // A 401 clears the stored access token, finishes every activity and
                            // starts VideoActivity; the toast below is still shown afterwards.
                            if (e.code == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            }
                            ToastUtils.showShort(e.message);
                        }
                    }
                });
        // Called right after subscribing, not from the response, so both requests run at the same
        // time and the counts load even when the profile request fails.
        getStauts();
    }

    /**
     * 获取访客、喜欢、黑名单及焚毁照片统计
     */
    public void getStauts() {
        // Uses the injected model, unlike getUserInfo, and is also called on its own from
        // onResume.
        model.getPreviewData(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<PreviewModel>>() {
                    @Override
                    public void accept(BaseResponse<PreviewModel> response) throws Exception {
                        if (response.isOk()) {
                            PreviewModel data = response.getData();
                            // Counts are turned into text by string concatenation, so 0 is shown
                            // as "0" rather than an empty string.
                            seeCount.set(data.getVisitorCount() + "");
                            likeCount.set(data.getFollowCount() + "");
                            blacklistCount.set(data.getBackCount() + "");
                            // A positive count such as 3 puts 3 into the message and shows the
                            // view-clear row; zero or a negative count formats the message with 0
                            // and hides the row.
                            if (data.getImgFireCount() > 0) {
                                imgFireCount.set(String.format("已有%d人焚毁了你的照片", data.getImgFireCount()));
                                isViewImgClear.set(View.VISIBLE);
                            }else {
                                imgFireCount.set(String.format("已有%d人焚毁了你的照片", 0));
                                isViewImgClear.set(View.GONE);
                            }
                        }else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable produces a toast; unlike getUserInfo, there is
                        // no 401 logout here.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable e = (ResponseThrowable) throwable;
                            ToastUtils.showShort(e.message);
                        }
                    }
                });
    }


    /**
     * @param path 图片路径
     */
    public void pushPhotoImager(List<String> path) {
        List<File> files = null;
        try {
            // Luban's get() compresses synchronously on the calling thread, and ignoreBy(800)
            // leaves files under 800 KB uncompressed; the result is one file per input path.
            files = Luban.with(getApplication()).load(path).ignoreBy(800).get();
        } catch (IOException e) {
            e.printStackTrace();
            // When compression fails, nothing is uploaded, no dialog is shown and a toast says so.
            ToastUtils.showLong("图片处理失败，请重试");
            return;
        }
        // Every file becomes a part under the same form field name with a generic multipart media
        // type, so all images go to the server in a single request.
        List<MultipartBody.Part> list = new ArrayList<>();
        int len = files.size();
        for (int i = 0;i < len;i++) {
            File file = files.get(i);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part formData = MultipartBody.Part.createFormData("files", file.getName(), body);
            list.add(formData);
        }
        // The whole part list is sent in one call together with the auth headers.
        model.uploadAlbum(HttpsUtils.getHeaders(), list, 0)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe and is closed in the consumers below, so
                        // any path that skips dismissDialog leaves it showing.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<MyUserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<MyUserInfoModel> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            // A successful upload reloads the full profile, which republishes the
                            // photo list through uc.photos.
                            getUserInfo();
                            ToastUtils.showLong("上传成功");
                        }else {
                            // A 401 logs the user out the same way as in getUserInfo but shows no
                            // toast; every other failure shows the server message.
                            if (response.getCode() == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            }else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is closed and a message shown only for a ResponseThrowable;
                        // other errors leave the dialog open.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable e = (ResponseThrowable) throwable;
                            dismissDialog();
                            ToastUtils.showShort(e.message);
                        }
                    }
                });
    }


    /**
     * 设置相册权限
     */
    public void setPhotoStatus(int status) {
        // The status is sent unchanged; getUserInfo later maps the server's 0 or 1 to the
        // displayed text.
        model.setPhotoAlbumPermission(HttpsUtils.getHeaders(), status).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    // Instead of updating albumStatus locally, the profile is re-read so
                    // photoStatus and albumStatus reflect what the server stored.
                    getUserInfo();
                } else {
                    // A 401 shows nothing and, unlike pushPhotoImager, does not log the user out
                    // here.
                    if (response.getCode() != 401) {
                        ToastUtils.showLong(response.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ResponseThrowable) {
                    ResponseThrowable e = (ResponseThrowable) throwable;
                    dismissDialog();
                    ToastUtils.showShort(e.message);
                }
            }
        });
    }

    /**
     * 设置照片浏览
     */
    public void viewImgClear() {
        // Takes no arguments; a successful call reloads the profile, and because getUserInfo then
        // calls getStauts, the burned-photo count and isViewImgClear are recomputed too.
        model.viewImgClear(HttpsUtils.getHeaders()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    getUserInfo();
                } else {
                    // Same failure handling as setPhotoStatus: a 401 is silent and any other code
                    // shows the server message.
                    if (response.getCode() != 401) {
                        ToastUtils.showLong(response.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ResponseThrowable) {
                    ResponseThrowable e = (ResponseThrowable) throwable;
                    dismissDialog();
                    ToastUtils.showShort(e.message);
                }
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only the counts are refreshed on resume; the profile itself is reloaded only when
        // getUserInfo is called, either from outside this class or after a successful request
        // here.
        getStauts();
    }
}
