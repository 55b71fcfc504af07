/*
 * Fetches like notifications page by page and deletes single ones through the Repository,
 * reporting results to LikeMessageFragment through the three events in uc. Both calls send the
 * shared request headers and pass through RxUtils's scheduler and exception transformers. A non-OK
 * response or a thrown error ends in uc.fail. A successful delete leaves the list alone and raises
 * refreshData, so the fragment reloads from page 1.
 */
package com.jalsatra.flank.ui.message.like;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.LikeMessageModel;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class LikeMessageViewModel extends ToolbarViewModel<Repository> {
    public UichangeObservable uc =new UichangeObservable();
    public LikeMessageViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.点赞));
    }

    /**
     * Sends "current" as the 1-based page and a fixed size of 20, both as strings. The records of
     * an OK response go to uc.entity, and the fragment treats an empty list as the end of the
     * data.
     */
    public void getData(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", "20");
        model.getLikeMessgae(HttpsUtils.getHeaders(), map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<LikeMessageModel>>>() {
                    @Override
                    public void accept(@NonNull BaseResponse<RecordsModel<LikeMessageModel>> response) throws Exception {
                        if (response.isOk()) {
                            uc.entity.setValue(response.getData().getRecords());
                        }else {
                            // The current time in milliseconds is the posted value, so each
                            // failure carries a different value. Observers use it only as a
                            // signal.
                            uc.fail.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        uc.fail.setValue(new Date().getTime());
                    }
                });
    }

    /**
     * id is the notification id from LikeMessageModel.getId(). The response body is not read, and
     * only isOk decides between refreshData and fail.
     */
    public void del(int id) {
        model.delLikeMessge(HttpsUtils.getHeaders(), id).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<LikeMessageModel>>>() {
                    @Override
                    public void accept(@NonNull BaseResponse<RecordsModel<LikeMessageModel>> response) throws Exception {
                        if (response.isOk()) {
                            uc.refreshData.setValue(true);
                        }else {
                            uc.fail.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        uc.fail.setValue(new Date().getTime());
                    }
                });
    }


    /**
     * Each field is a single-delivery event, so a value set here is meant to be handled once by
     * the observing fragment rather than replayed.
     */
    public class UichangeObservable{
        public SingleLiveEvent<Long> fail = new SingleLiveEvent<>();
        public SingleLiveEvent<List<LikeMessageModel>> entity =new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshData = new SingleLiveEvent<>();
    }
}
