package com.jalsatra.flank.ui.dynamic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.MessageNoDynamicBean;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Posts tab: the gender filter of the feeds and the unread count of post messages.
 */
public class DynamicViewModel extends BaseViewModel<Repository> {
    // 0 all, 1 male, 2 female (SexSelectDialog codes)
    public ObservableField<Integer> sex = new ObservableField<>(0);

    public UiChangeObservable uc = new UiChangeObservable();

    public DynamicViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    /**
     * Unread likes, comments and identity requests together, for the badge on the message icon.
     */
    public void getMessageCount() {
        model.getDynamicNotMessage(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<MessageNoDynamicBean>>() {
                    @Override
                    public void accept(BaseResponse<MessageNoDynamicBean> baseResponse) throws Exception {
                        if (baseResponse.isOk() && baseResponse.getData() != null) {
                            MessageNoDynamicBean bean = baseResponse.getData();
                            uc.messageCount.setValue(bean.getLikeUnreadCount() + bean.getCommentUnreadCount()
                                    + bean.getIdentityUnreadCount());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // the badge just keeps its last value
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        getMessageCount();
    }

    public class UiChangeObservable {
        public SingleLiveEvent<Integer> messageCount = new SingleLiveEvent<>();
    }
}
