/*
 * Holds the album screen's toolbar title, the user ID to fetch photos for, and a one-shot event
 * carrying each fetched list. refreshPhotos requests the photos of userID, so userID must be set
 * first. A successful result goes through uc.photos to the fragment's observer.
 */
package com.jalsatra.flank.ui.home.photomanager.multiple;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MultipleViewModel extends ToolbarViewModel<Repository> {
    public ObservableField<String> userID = new ObservableField<>();
    public UichangeObservable uc = new UichangeObservable();

    public class UichangeObservable {
        /**
         * A SingleLiveEvent delivers each set value once to the active observer.
         */
        public SingleLiveEvent<List<MyPhototModel>> photos = new SingleLiveEvent<>();
    }

    public MultipleViewModel(Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText("相册");
    }

    /**
     * 刷新用户相册
     */
    public void refreshPhotos() {
        // Scheduler choice and error mapping come from the two RxUtils transformers applied before
        // subscribing.
        model.getViewImager(HttpsUtils.getHeaders(), userID.get()).compose(RxUtils.schedulersTransformer()).compose(RxUtils
                .exceptionTransformer()).subscribe(new Consumer<BaseResponse<List<MyPhototModel>>>() {
            @Override
            public void accept(BaseResponse<List<MyPhototModel>> response) throws Exception {
                // A response that is not OK shows its message and leaves the last list in place.
                if (!response.isOk()) {
                    ToastUtils.showLong(response.getMessage());
                    return;
                }
                uc.photos.setValue(response.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only ResponseThrowable errors show a toast; every error is logged.
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }
                Log.e("tt", throwable.getMessage());
            }
        });
    }
}
