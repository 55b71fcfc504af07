/*
 * Loads one page of follow or fan records for the list screen and reports the outcome through the
 * two SingleLiveEvent fields in uc. getfollows and getFans differ only in the repository call.
 * Each sends the page number as current with a fixed size of 10, applies the RxUtils scheduler and
 * exception transformers, then posts the records to uc.entity when the response is ok. A response
 * that is not ok, or a thrown error, posts the current time to uc.fail instead, so the screen can
 * end its loading state.
 */
package com.jalsatra.flank.ui.myself.like.list;

import android.app.Application;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.FollowModel;
import com.jalsatra.flank.entity.RecordsModel;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LikeListViewModel extends BaseViewModel<Repository> {
    public UchangeObservable uc = new UchangeObservable();
    public class UchangeObservable {
        /**
         * Fires with the records of one page; an empty list is how the screen learns there are no
         * more pages.
         */
        public SingleLiveEvent<List<FollowModel>> entity = new SingleLiveEvent<>();
        /**
         * Carries a millisecond timestamp only as a value to fire with; the list screen never
         * reads the number.
         */
        public SingleLiveEvent<Long> fail = new SingleLiveEvent<>();
    }

    public LikeListViewModel(Application application, Repository model) {
        super(application, model);
    }

    /**
     * 获取我关注的列表
     */
    public void getfollows(int pageindex) {
        Map<String, String> queryMap = new HashMap<>();
        // The page number goes out as a string in the query map; the screen starts it at 1.
        queryMap.put("current", "" + pageindex);
        queryMap.put("size", "10");
        model.getFollowsData(
                HttpsUtils.getHeaders(),
                queryMap)
                .compose(RxUtils.schedulersTransformer())

                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<FollowModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<FollowModel>> response) throws Exception {
                        if (response.isOk()) {

                            uc.entity.setValue(response.getData().getRecords());
                        } else {
                            ToastUtils.showLong(response.getMessage());
                            // A server-side failure both toasts its message and fires fail, so the
                            // screen's spinner still stops.
                            uc.fail.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uc.fail.setValue(new Date().getTime());
                        // fail is fired for every error, but only a ResponseThrowable supplies a
                        // message for the toast; other errors show nothing to the user.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }



    /**
     * 获取关注我的列表
     */
    public void getFans(int pageindex) {
        Map<String, String> queryMap = new HashMap<>();
        // Same query shape as getfollows: current is the page, and size is fixed at 10.
        queryMap.put("current", "" + pageindex);
        queryMap.put("size", "10");
        model.getFansData(
                HttpsUtils.getHeaders(),
                queryMap)
                .compose(RxUtils.schedulersTransformer())

                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<FollowModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<FollowModel>> response) throws Exception {
                        if (response.isOk()) {

                            uc.entity.setValue(response.getData().getRecords());
                        } else {
                            ToastUtils.showLong(response.getMessage());
                            uc.fail.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uc.fail.setValue(new Date().getTime());
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
