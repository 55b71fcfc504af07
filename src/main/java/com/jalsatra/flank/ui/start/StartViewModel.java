/*
 * View model for the start screen, backed by the Repository. It picks the first real screen for
 * the splash and issues three startup requests whose results are written into the repository or
 * the App singleton. Each request goes through the shared scheduler and exception transformers and
 * reports problems only as toasts, if at all. Nothing is returned to the caller, so the activity
 * can fire the requests and move on.
 */
package com.jalsatra.flank.ui.start;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.entity.AboutModel;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class StartViewModel extends BaseViewModel<Repository> {
    public StartViewModel(@NonNull Application application, Repository model) {
        super(application, model);

    }

    /**
     * With no access token, or with a token whose stored status is anything but 0, the video
     * screen opens. Only a logged-in user with status 0 reaches MainActivity. Example: token
     * present, status 2 gives VideoActivity.
     */
    public void jump() {
        if (TextUtils.isEmpty(model.getAccessToken())) {
            startActivity(VideoActivity.class);
        } else {
            if (model.getStatus() == 0) {
                startActivity(MainActivity.class);

            } else {
                startActivity(VideoActivity.class);
            }
        }

    }

    public void getMember() {
        // Skipped when logged out. The call sends the header set from getHeaders rather than
        // getNotHeaders.
        if (TextUtils.isEmpty(model.getAccessToken())) {
            return;
        }
        model.getMember(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> data) throws Exception {
                        // Only a response that is not ok is surfaced. The member payload itself is
                        // not used here.
                        if (!data.isOk()) {
                            ToastUtils.showLong(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {

                        }
                    }
                });

    }

    /**
     * 关于信息
     */
    public void getAbout() {
        // Needs no token. On success the agreement and policy URLs are saved in the repository.
        // Errors are ignored, so any values already stored stay as they were.
        model.getAbout(HttpsUtils.getNotHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<AboutModel>>() {
                    @Override
                    public void accept(BaseResponse<AboutModel> data) throws Exception {
                        if (data.isOk()) {
                            AboutModel aboutModel = data.getData();
                            model.setUseragreement(aboutModel.getAgreementUrl());
                            model.setPrivacy(aboutModel.getPolicyUrl());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 阅后即焚
     */
    public void getSettingImgFire() {
        // Runs only when Config.isMi is set. Otherwise App's isSettingImgFire keeps whatever value
        // it already had.
        if (!Config.isMi) {
            return;
        }
        model.getSettingImgFire(HttpsUtils.getNotHeaders()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> data) throws Exception {
                        if (data.isOk()) {
                            String value = data.getData();
                            // Only the exact string "1" turns the flag on. Any other value, such
                            // as "0" or "true", turns it off.
                            if (value.equals("1")) {
                                App.getInstance().isSettingImgFire = true;
                            } else {
                                App.getInstance().isSettingImgFire = false;
                            }

                        } else {
                            ToastUtils.showLong(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            // Only ResponseThrowable errors produce a toast. Other failures pass
                            // silently.
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }

                    }
                });


    }


}
