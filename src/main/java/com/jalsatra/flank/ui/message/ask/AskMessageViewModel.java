/*
 * Fetches the profile-view requests twenty at a time and reports each result to the screen as a
 * one-shot event in uc. getData sends a page's records to uc.entity, or a timestamp to uc.fail for
 * a not-ok response or an error. setAudit sends one decision and, only when it is accepted, sets
 * uc.refreshData. Both calls build a string map, attach the shared headers and go through the same
 * scheduler and exception transformers.
 */
package com.jalsatra.flank.ui.message.ask;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.AskMessageModel;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Loads the requests to view my profile page by page, and approves or refuses them.
 */
public class AskMessageViewModel extends ToolbarViewModel<Repository> {
    /**
     * One instance for the life of the view model; the screen observes its three events.
     */
    public UichangeObservable uc = new UichangeObservable();

    public AskMessageViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    public void initBar() {
        setTitleText("查看申请");
    }

    /**
     * The page number is sent as given, with no range check, so the caller picks the first page
     * number.
     */
    public void getData(int page) {
        Map<String, String> map = new HashMap<>();
        // All query values go out as strings: page 3 gives current=3 and size=20.
        map.put("current", page + "");
        map.put("size", "20");
        model.getAskMessgae(HttpsUtils.getHeaders(), map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<AskMessageModel>>>() {
                    @Override
                    public void accept(@NonNull BaseResponse<RecordsModel<AskMessageModel>> response) throws Exception {
                        if (response.isOk()) {
                            // Only the records list goes on; the rest of RecordsModel is dropped
                            // here.
                            uc.entity.setValue(response.getData().getRecords());
                        } else {
                            // The current time in milliseconds makes every failure a new value.
                            uc.fail.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A thrown error is reported the same way as a not-ok response.
                        uc.fail.setValue(new Date().getTime());
                    }
                });
    }

    /**
     * auditStatus 1 refuses, 2 approves. On success the list reloads from page 1.
     */
    public void setAudit(int applyId, int auditStatus) {
        Map<String, String> map = new HashMap<>();
        map.put("applyId", "" + applyId);
        map.put("auditStatus", auditStatus + "");
        model.setAudit(HttpsUtils.getHeaders(), map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(@NonNull BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            uc.refreshData.setValue(true);
                        } else {
                            // A refused decision shows the server's message, and the list is not
                            // reloaded.
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Errors of any other type show nothing.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * An inner class, so each instance belongs to its AskMessageViewModel.
     */
    public class UichangeObservable {
        public SingleLiveEvent<Long> fail = new SingleLiveEvent<>();
        public SingleLiveEvent<List<AskMessageModel>> entity = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshData = new SingleLiveEvent<>();
    }
}
