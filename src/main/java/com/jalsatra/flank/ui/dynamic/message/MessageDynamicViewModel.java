/*
 * Backs the dynamic message screen: it loads identity-reminder records, submits audit decisions on
 * them, and fetches an unread-message summary each time the screen resumes. Results reach the view
 * only through the SingleLiveEvent fields in uc, which the screen observes; entity receives the
 * record list and messageNoDynamicBean the summary. auditIdentity reloads the list through getData
 * after a successful audit. A 401 from getData's response code or from getMessageCount's error
 * path clears the stored access token, finishes the activities AppManager tracks and opens
 * VideoActivity.
 */
package com.jalsatra.flank.ui.dynamic.message;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.DynamicAskModel;
import com.jalsatra.flank.entity.MessageNoDynamicBean;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MessageDynamicViewModel extends ToolbarViewModel<Repository> {
    /**
     * Holds the one-shot events the view observes; every request callback in this class posts into
     * this single instance.
     */
    public UichangeObservable uc = new UichangeObservable();


    public MessageDynamicViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }


    public void initBar() {
        setTitleText("消息");
    }

    /**
     * Fetches reminder records with an empty parameter map and posts the records list from the
     * response to uc.entity. The loading dialog is dismissed on any response and on a
     * ResponseThrowable error.
     */
    public void getData(int page) {
        Map<String, String> map = new HashMap<>();
        model.getRemindIdentity(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                //网络错误的过滤
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<DynamicAskModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<DynamicAskModel>> baseResponse) throws Exception {
                        dismissDialog();
                        if (baseResponse.isOk()) {
                            uc.entity.setValue(baseResponse.getData().getRecords());
                        } else if (baseResponse.getCode() == 401) {
                            //token失效，清除后跳转到VideoActivity
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            // Storing an empty token logs the user out; the activities AppManager
                            // tracks are finished before VideoActivity is opened.
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            dismissDialog();
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }


    /**
     * Sends applyId and the chosen auditStatus, both as strings. On success it reloads the list
     * with getData(0) so the audited entry's new state appears; a refusal only shows the server
     * message.
     */
    public void auditIdentity(int applyId, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("applyId", "" + applyId);
        map.put("auditStatus", type + "");
        model.auditIdentity(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                //网络错误的过滤
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<DynamicAskModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<DynamicAskModel>> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            getData(0);
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Loads the unread-message summary. Success posts it to uc.messageNoDynamicBean; a non-OK
     * response is ignored without a toast.
     */
    public void getMessageCount() {
        model.getDynamicNotMessage(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                //网络错误的过滤
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<MessageNoDynamicBean>>() {
                    @Override
                    public void accept(BaseResponse<MessageNoDynamicBean> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            uc.messageNoDynamicBean.setValue(baseResponse.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tt", "throwable = " + throwable.getMessage());
                        if (throwable instanceof ResponseThrowable) {
                            if (throwable instanceof ResponseThrowable) {
                                ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                                // Here a 401 arrives as the code on the throwable, unlike getData,
                                // which checks the response code; the message is still shown after
                                // the redirect starts.
                                if (responseThrowable.code == 401) {
                                    //token失效，清除后跳转到VideoActivity
                                    SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                    AppManager.getAppManager().finishAllActivity();
                                    startActivity(VideoActivity.class);
                                }
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                    }
                });
    }


    /**
     * Refreshes the unread summary each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMessageCount();
    }

    /**
     * Each SingleLiveEvent passes a value to its observer once, so a configuration change does not
     * replay an old list or summary.
     */
    public class UichangeObservable {
        public SingleLiveEvent<Long> fail = new SingleLiveEvent<>();
        public SingleLiveEvent<List<DynamicAskModel>> entity = new SingleLiveEvent<>();
        public SingleLiveEvent<MessageNoDynamicBean> messageNoDynamicBean = new SingleLiveEvent<>();

    }
}
