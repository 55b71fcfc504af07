/*
 * Loads one page of visitor records, either whom the user viewed (mySeeData) or who viewed the
 * user (seeMyData), and reports the outcome through the two events in uc. A successful response
 * posts the page's record list to uc.entity. A response that is not ok, or a request error, posts
 * the current time to uc.fail and may show a toast. The caller keeps track of the page number, and
 * the two methods differ only in the repository call.
 */
package com.jalsatra.flank.ui.myself.see.list;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.entity.VisitorsModel;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SeeListViewModel extends BaseViewModel<Repository> {
    //封装一个界面发生改变的观察者
    public UchangeObservable uc = new UchangeObservable();

    public SeeListViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }


    //我看过谁
    public void mySeeData (int page){
        Map<String,String> params = new HashMap<>();
        // current is the 1-based page number from the fragment and size fixes 10 records per page,
        // both sent as strings; for example, the second page sends current "2" and size "10".
        params.put("current",page+"");
        params.put("size","10");
        model.getMySeeData(HttpsUtils.getHeaders(),params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<VisitorsModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<VisitorsModel>> baseResponse) throws Exception {
                        if (baseResponse.isOk()){
                            uc.entity.setValue(baseResponse.getData().getRecords());
                        }else {
                            ToastUtils.showLong(baseResponse.getMessage());

                            // The timestamp only serves as a signal: the fragment ignores the
                            // value and just ends its refresh or load animation.
                            uc.fail.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uc.fail.setValue(new Date().getTime());
                        // Only a ResponseThrowable carries a message to show; other errors still
                        // post to fail but show no toast.
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    //谁看过我的
    public void seeMyData (int page){
        Map<String,String> params = new HashMap<>();
        params.put("current",page+"");
        params.put("size","10");
        model.getSeeMeData(HttpsUtils.getHeaders(),params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<VisitorsModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<VisitorsModel>> baseResponse) throws Exception {
                        if (baseResponse.isOk()){
                            // The fragment appends this list to its rows; when the list is empty,
                            // it stops advancing the page.
                            uc.entity.setValue(baseResponse.getData().getRecords());
                        }else {
                            ToastUtils.showLong(baseResponse.getMessage());

                            uc.fail.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uc.fail.setValue(new Date().getTime());
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * SeeListFragment observes both events, and each finished request posts to one of them.
     */
    public class UchangeObservable {
        public SingleLiveEvent<List<VisitorsModel>> entity = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> fail = new SingleLiveEvent<>();
    }
}
