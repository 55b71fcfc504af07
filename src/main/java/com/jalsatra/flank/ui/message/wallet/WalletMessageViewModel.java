/*
 * Sets the wallet reminder title and fetches one page of messages from the repository. It
 * publishes either the record list or a failure through the two events in uc. The fragment
 * observes those events and owns the paging, passing the page number in to getData.
 */
package com.jalsatra.flank.ui.message.wallet;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.entity.WalletMessageModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class WalletMessageViewModel extends ToolbarViewModel<Repository> {

    public UichangeObservable uc = new UichangeObservable();

    public class UichangeObservable {
        /**
         * Signals a failed request; the value is just the current time in milliseconds, and the
         * fragment's observer ignores it beyond the signal.
         */
        public SingleLiveEvent<Long> fail = new SingleLiveEvent<>();
        public SingleLiveEvent<List<WalletMessageModel>> entity = new SingleLiveEvent<>();
    }

    public WalletMessageViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.钱包提醒));
    }

    public void getData(int page) {
        Map<String, String> body = new HashMap();
        // current is the page number from the fragment and size is fixed at 20, e.g. getData(3)
        // sends current=3 and size=20.
        body.put("current", page + "");
        body.put("size", "20");

        // A response that is not ok is reported through fail exactly like a thrown error, so the
        // fragment handles both the same way.
        model.getWalletMessgae(HttpsUtils.getHeaders(), body).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).subscribe(new Consumer<BaseResponse<RecordsModel<WalletMessageModel>>>() {
            @Override
            public void accept(BaseResponse<RecordsModel<WalletMessageModel>> stringBaseResponse) throws Exception {
                if (stringBaseResponse.isOk()) {
                    uc.entity.setValue(stringBaseResponse.getData().getRecords());
                } else {
                    uc.fail.setValue(new Date().getTime());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                uc.fail.setValue(new Date().getTime());
            }
        });
    }

}
