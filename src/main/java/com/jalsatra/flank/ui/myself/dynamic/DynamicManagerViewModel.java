/*
 * Loads pages of DynamicBean records through the repository's getMine call and hands the outcome
 * to the screen through one-shot live events held in uc. getData builds the paging query and sends
 * it through the shared exception and scheduler transformers. The reply is then routed one of
 * three ways: a page of records goes to uc.entity, a rejected request or an error goes to uc.fail,
 * and a 401 reply signs the user out. initBar only sets the toolbar title and does not depend on
 * any load.
 */
package com.jalsatra.flank.ui.myself.dynamic;

import android.app.Application;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BannerModel;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.DynamicBean;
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

public class DynamicManagerViewModel extends ToolbarViewModel<Repository> {
    //封装一个界面发生改变的观察者
    public UiChangeObserVable uc = new UiChangeObserVable();
    public DynamicManagerViewModel(Application application, Repository repository) {
        super(application, repository);
    }

    public void initBar() {
        setTitleText("我的动态");
    }

    /**
     * Holds the events the view observes; each SingleLiveEvent delivers a value once, and setValue
     * is the LiveData call that must run on the main thread.
     */
    public class UiChangeObserVable {
        public SingleLiveEvent<List<DynamicBean>> entity = new SingleLiveEvent<>();
        public SingleLiveEvent<List<BannerModel>> banner = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> fail = new SingleLiveEvent<>();
    }

    /**
     * The page number is sent as text under current, so page 3 becomes "3"; size is fixed at 20
     * and excludeMomentsIds is always sent empty.
     */
    public void getData(int page) {
        //请求接口
        Map<String, String> params = new HashMap<>();
        params.put("size", "20");
        params.put("current", page + "");
        params.put("excludeMomentsIds", "");
        model.getMine(HttpsUtils.getHeaders(), params)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<DynamicBean>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<DynamicBean>> response) throws Exception {
                        // An ok reply posts only the records list of the page wrapper. Code 401
                        // clears the stored access token, closes every open activity and starts
                        // VideoActivity, and posts neither entity nor fail. Any other code shows
                        // the server message and posts fail.
                        if (response.isOk()) {
                            uc.entity.setValue(response.getData().getRecords());
                        } else if(response.getCode()==401){
                            //token过期
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        }else {
                            ToastUtils.showLong(response.getMessage());
                            uc.fail.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // fail is posted for every error, but the dialog is dismissed and a toast
                        // shown only when the error is a ResponseThrowable; other errors end
                        // silently apart from fail.
                        uc.fail.setValue(true);
                        if (throwable instanceof ResponseThrowable) {
                            dismissDialog();
                            ToastUtils.showShort(((ResponseThrowable)throwable).message);
                        }
                    }
                });
    }


}
