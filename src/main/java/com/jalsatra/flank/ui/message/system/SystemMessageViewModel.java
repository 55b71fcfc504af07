/*
 * Fetches the message-category list and the banner list from the repository, and publishes each
 * successful result through the one-shot live events in uc for the view to observe. Both requests
 * send headers from HttpsUtils and run through the shared scheduler and exception transformers.
 * They pass data on only when the response reports success. The list is also requested again
 * whenever onResume is called.
 */
package com.jalsatra.flank.ui.message.system;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BannerModel;
import com.jalsatra.flank.entity.BaseMessageModel;
import com.jalsatra.flank.entity.BaseResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SystemMessageViewModel extends BaseViewModel<Repository> {


    /**
     * Bindable visibility flags, each starting hidden as View.GONE.
     */
    public ObservableField<Integer> likeVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> commentVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> notificationVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> broadcastingVisibility = new ObservableField<>(View.GONE);
    public UiChangeObserVable uc = new UiChangeObserVable();


    public SystemMessageViewModel(Application application, Repository model) {
        super(application, model);
    }

    /**
     * A response whose isOk() is false is dropped and leaves uc.entity unchanged; errors go to the
     * empty second consumer and produce no event either.
     */
    public void getData() {

        model.getMessage(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<BaseMessageModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<BaseMessageModel>> response) throws Exception {

                        if (response.isOk()) {

                            List<BaseMessageModel> data = response.getData();
                            uc.entity.setValue(data);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {


                    }
                });
    }

    public void getBanner() {
        // Same request and filtering pattern as getData, but the result is published to uc.banner.
        model.getBanner(HttpsUtils.getHeaders(), 1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<BannerModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<BannerModel>> response) throws Exception {

                        if (response.isOk()) {

                            List<BannerModel> data = response.getData();
                            uc.banner.setValue(data);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {


                    }
                });
    }

    /**
     * Holds the events the fragment observes; because they are SingleLiveEvent, each value is
     * delivered once rather than replayed.
     */
    public class UiChangeObserVable {
        public SingleLiveEvent<List<BaseMessageModel>> entity = new SingleLiveEvent<>();
        public SingleLiveEvent<List<BannerModel>> banner = new SingleLiveEvent<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list each time the screen resumes, in addition to the request the fragment
        // makes in initData.
        getData();
    }
}
