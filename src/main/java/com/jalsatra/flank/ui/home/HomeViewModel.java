/*
 * Holds the home list's filter state and paging counter, builds the query from them and reports
 * each outcome as one-shot UI events. Tab commands switch the exclusive near/new/reality flags or
 * toggle online, then ask the fragment to refresh through uc.refresh. getIndex reads pageNo, the
 * flags, realityStr and location into request parameters and fetches one page of 20. A success
 * emits the list on uc.users; a failed response or error emits uc.loadFail, and an HTTP 401 also
 * clears the access token and restarts at VideoActivity.
 */
package com.jalsatra.flank.ui.home;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.ContentModel;
import com.jalsatra.flank.entity.HomeUserInfoModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeViewModel extends BaseViewModel<Repository> {
    /**
     * Index of the next page to request; getIndex only reads it, and the fragment resets it to 0
     * or advances it after each page.
     */
    public ObservableField<Integer> pageNo = new ObservableField<>(0);

    //附近
    public ObservableField<Boolean> near = new ObservableField<>(true);
    //新注册
    public ObservableField<Boolean> registration = new ObservableField<>(false);
    //真人
    public ObservableField<Boolean> reality = new ObservableField<>(false);
    //在线
    public ObservableField<Boolean> online = new ObservableField<>(false);

    //地理位置
    public ObservableField<String> location = new ObservableField<>("附近");

    /**
     * Decides both the tab label and which filter parameter the reality tab sends; setStatus keeps
     * it in step with the stored sex.
     */
    public ObservableField<String> realityStr = new ObservableField<>("真人");

    /**
     * Events the fragment observes; SingleLiveEvent delivers each value once, so a rotation does
     * not replay an old page or failure.
     */
    public UiChangeObservable uc = new UiChangeObservable();

    /**
     * Near, new-user and reality are mutually exclusive: each command sets its flag and clears the
     * other two. Near adds no parameter of its own, so it only clears the others.
     */
    public BindingCommand onNearCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            near.set(true);
            registration.set(false);
            reality.set(false);
            // The current time is only a payload; observers react to the event, not the value.
            uc.refresh.setValue(new Date().getTime());
        }
    });
    public BindingCommand onNewRegistrationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            registration.set(true);
            near.set(false);
            reality.set(false);
            uc.refresh.setValue(new Date().getTime());
        }
    });
    public BindingCommand onRealityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            reality.set(true);
            registration.set(false);
            near.set(false);
            uc.refresh.setValue(new Date().getTime());
        }
    });

    public BindingCommand onLocationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Asks the fragment to open the city picker; nothing is fetched until a city is
            // picked.
            uc.locationChange.setValue(true);

        }
    });

    /**
     * Online is a toggle that combines with whichever exclusive tab is active.
     */
    public BindingCommand onOnlineCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.refresh.setValue(new Date().getTime());
            if(online.get()) {
                online.set(false);
            }else {
                online.set(true);
            }
        }
    });

    public HomeViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
        // Called here so realityStr matches the stored sex before the first getIndex.
        setStatus();
    }

    /**
     * 根据性别切换真人/VIP筛选文案
     */
    public void setStatus() {
        // Sex code 2 switches the label to "VIP"; any other value, including unset, keeps "真人".
        if (model.getSex() == 2) {
            realityStr.set("VIP");
        } else {
            realityStr.set("真人");
        }
    }

    public void getIndex() {


        // Every value is sent as a string; pageNo is converted with + "" and the page size is
        // fixed at 20.
        Map<String, String> obj = new HashMap<>();
        obj.put("pageNo", pageNo.get() + "");//分页索引
        obj.put("size", "20");//分页大小
        if (registration.get()) {
            obj.put("isNewUser", "1");
        }
        if (online.get()) {
            obj.put("isOnline", "1");
        }
        // Example: with the reality tab active and sex code 2, realityStr is "VIP", so only
        // authVip=20 is added; otherwise only authLevel=2.
        if(reality.get() && realityStr.get().equals("真人")) {
            obj.put("authLevel", "2");
        }
        if(reality.get() && realityStr.get().equals("VIP")) {
            obj.put("authVip", "20");
        }

        // An empty location or the "附近" default sends no city, which leaves the query unfiltered
        // by city.
        if (!TextUtils.isEmpty(location.get())) {
            if (!location.get().equals("附近")) {
                obj.put("city", location.get());//城市
            }
        }

        // Runs the request through the app's scheduler and exception transformers and registers
        // the subscription with this view model so it is disposed with it.
        model.getIndex(HttpsUtils.getHeaders(), obj).compose(RxUtils.schedulersTransformer())  //网络请求线程切换
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<ContentModel<HomeUserInfoModel>>>() {
                    @Override
                    public void accept(BaseResponse<ContentModel<HomeUserInfoModel>> response) throws Exception {
                        // A response that is not ok still counts as a failure, so loadFail stops
                        // the fragment's spinners.
                        if (response.isOk()) {
                            List<HomeUserInfoModel> listResource = response.getData().getContent();
                            uc.users.setValue(listResource);


                        } else {
                            ToastUtils.showLong((response.getMessage()));
                            uc.loadFail.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tt", "throwable = " + throwable.getMessage());

                        if (throwable instanceof ResponseThrowable) {
                            if (throwable instanceof ResponseThrowable) {

                                // A 401 wipes the stored access token, closes every activity and
                                // opens VideoActivity, forcing a new login.
                                ResponseThrowable httpException = (ResponseThrowable) throwable;
                                // 判断code 特殊处理
                                if (httpException.code == 401) {
                                    // 需要重新登录
                                    SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                    AppManager.getAppManager().finishAllActivity();
                                    startActivity(VideoActivity.class);
                                }
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);

                            }

                        }
                        // Sent for every error type, so the fragment ends any refresh or load-more
                        // even when the throwable is not a ResponseThrowable.
                        uc.loadFail.setValue(new Date().getTime());

                    }
                });

    }

    /**
     * Inner, non-static class whose events are created with each view model instance.
     */
    public class UiChangeObservable {
        public SingleLiveEvent<List<HomeUserInfoModel>> users = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> loadFail = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> refresh = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> locationChange = new SingleLiveEvent<>();

    }
}
