/*
 * Fetches banners and three post feeds (liked, recommended, nearby) from the Repository and hands
 * the outcomes to the fragment through the SingleLiveEvent fields in uc: banner, entity and fail.
 * Each feed request sends the headers from HttpsUtils and a query map with size 20, a current page
 * value and, when sex is not 0, a memberGender filter. The three feed methods handle results the
 * same way. An OK response delivers the content list. Code 401 clears the stored access token and
 * restarts at VideoActivity. Any other code or any error posts fail so the fragment can stop its
 * spinners.
 */
package com.jalsatra.flank.ui.dynamic.list;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BannerModel;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.ContentModel;
import com.jalsatra.flank.entity.DynamicBean;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DynamicListViewModel extends BaseViewModel<Repository> {

    /**
     * Gender filter set by the fragment from Messenger. 0 means no memberGender parameter is sent.
     */
    public ObservableField<Integer> sex = new ObservableField<Integer>(0);

    public DynamicListViewModel(Application application, Repository repository) {
        super(application, repository);
    }

    /**
     * Messenger token under which the fragment registers to receive the filter value.
     */
    public static String DYANAMIC_SEX_REFRESH = "DYANAMIC_SEX_REFRESH";

    public UiChangeObserVable uc = new UiChangeObserVable();

    /**
     * Events the fragment observes. entity carries a page of posts, banner the banner models and
     * fail a failed feed request.
     */
    public class UiChangeObserVable {
        public SingleLiveEvent<List<DynamicBean>> entity = new SingleLiveEvent<>();
        public SingleLiveEvent<List<BannerModel>> banner = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> fail = new SingleLiveEvent<>();
    }


    public void getBanner(int type) {
        // Only an OK response posts a banner event. Non-OK responses and errors are dropped
        // without notice, so the banner just stays unbuilt.
        model.getBanner(HttpsUtils.getHeaders(), type)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<BannerModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<BannerModel>> listBaseResponse) throws Exception {
                        if (listBaseResponse.isOk()) {
                            uc.banner.setValue(listBaseResponse.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 我喜欢的动态
     */
    public void getListByLikeMemberIds(int page) {
        // Example: sex 2 and page 3 produce memberGender=2, size=20, current=3.
        Map<String, String> map = new HashMap<>();
        if (sex.get() != 0)
            map.put("memberGender", "" + String.valueOf(sex.get()));
        map.put("size", "20");
        map.put("current", "" + page);
        model.getListByLikeMemberIds(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ContentModel<DynamicBean>>>() {
                    @Override
                    public void accept(BaseResponse<ContentModel<DynamicBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse.isOk()) {
                            uc.entity.setValue(listBaseResponse.getData().content);
                        } else if (listBaseResponse.getCode() == 401) {
                            // Clears the stored token and finishes every activity before starting
                            // VideoActivity, so the session ends from this screen.
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            // Other codes show the server message and post fail so the fragment
                            // stops its refresh or load-more spinner.
                            ToastUtils.showLong(listBaseResponse.getMessage());
                            uc.fail.setValue(true);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // fail is posted for every error. The dialog dismissal and toast happen
                        // only for a ResponseThrowable.
                        uc.fail.setValue(true);
                        if (throwable instanceof ResponseThrowable) {
                            dismissDialog();
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * 推荐的动态
     */
    public void getRecommend(int page) {
        // Builds the filter and size entries like the liked feed and shares its result handling.
        Map<String, String> map = new HashMap<>();
        if (sex.get() != 0)
            map.put("memberGender", "" + String.valueOf(sex.get()));
        map.put("size", "20");
        map.put("current", "" + 1);
        model.getRecommend(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ContentModel<DynamicBean>>>() {
                    @Override
                    public void accept(BaseResponse<ContentModel<DynamicBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse.isOk()) {
                            uc.entity.setValue(listBaseResponse.getData().content);
                        } else if (listBaseResponse.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(listBaseResponse.getMessage());
                            uc.fail.setValue(true);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uc.fail.setValue(true);
                        if (throwable instanceof ResponseThrowable) {
                            dismissDialog();
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * 附近的动态
     */
    public void getNearby(int page) {
        // Same request shape and result handling as getListByLikeMemberIds, against the nearby
        // endpoint.
        Map<String, String> map = new HashMap<>();
        if (sex.get() != 0)
            map.put("memberGender", "" + String.valueOf(sex.get()));
        map.put("size", "20");
        map.put("current", "" + page);
        model.getNearby(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ContentModel<DynamicBean>>>() {
                    @Override
                    public void accept(BaseResponse<ContentModel<DynamicBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse.isOk()) {
                            uc.entity.setValue(listBaseResponse.getData().content);
                        } else if (listBaseResponse.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(listBaseResponse.getMessage());
                            uc.fail.setValue(true);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uc.fail.setValue(true);
                        if (throwable instanceof ResponseThrowable) {
                            dismissDialog();
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
