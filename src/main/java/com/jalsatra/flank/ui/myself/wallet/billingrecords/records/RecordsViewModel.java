/*
 * Fetches one page of coin or wallet transaction records from the repository and reports the
 * outcome to the fragment through two one-shot events. Both request methods build the same query
 * from the page number, a fixed page size and the optional month held in dateTime. Each request
 * then either posts the record list to entity or posts fail. The fragment sets dateTime before it
 * refreshes, so the filter applies to every later request until the value changes.
 */
package com.jalsatra.flank.ui.myself.wallet.billingrecords.records;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.RecordsModel;
import com.jalsatra.flank.entity.WalletModel;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RecordsViewModel extends BaseViewModel<Repository> {

    /**
     * Messenger token under which the fragment listens for a new month string.
     */
    public static final String TOKEN_RecordsViewModel_REFRESH = "TOKEN_RecordsViewModel_REFRESH";
    /**
     * Month filter. When it is null or empty, no yearMonth parameter is sent.
     */
    public ObservableField<String> dateTime = new ObservableField<>();
    public UichangeObservable uc = new UichangeObservable();
    public class UichangeObservable{
        /**
         * Carries the current time in milliseconds; the fragment uses only the event itself, to
         * stop its spinners.
         */
        public SingleLiveEvent<Long> fail = new SingleLiveEvent<>();
        /**
         * Records of the last successful page, possibly empty. The fragment appends them and
         * advances its page counter.
         */
        public SingleLiveEvent<List<WalletModel>> entity = new SingleLiveEvent<>();
    }

    public RecordsViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    public void getData(int page){
        Map map = new HashMap();
        // Page number and page size are both sent as strings.
        map.put("current",page+"");
        map.put("size","20");
        if(!TextUtils.isEmpty(dateTime.get())){
            map.put("yearMonth", dateTime.get());
        }
        // Headers are read again from HttpsUtils for each request.
        model.getCoinTransactionWallet(HttpsUtils.getHeaders(),map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<WalletModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<WalletModel>> response) throws Exception {
                        if(response.isOk()){
                            List<WalletModel> data = response.getData().getRecords();
                            uc.entity.setValue(data);
                        }else {
                            // A 401 response posts neither a toast nor fail, so no event reaches
                            // the fragment for it.
                            if(response.getCode() != 401){
                                ToastUtils.showLong(response.getMessage());
                                uc.fail.setValue(new Date().getTime());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable has a message to show, but every throwable
                        // posts fail so the fragment stops loading.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable s = (ResponseThrowable) throwable;
                            ToastUtils.showShort(s.message);
                        }
                        uc.fail.setValue(new Date().getTime());
                    }
                });
    }

    /**
     * Same query and result handling as getData, sent to the wallet transaction call that the
     * fragment uses when its type is not 0.
     */
    public void getWallet(int page){
        Map map = new HashMap();
        map.put("current",page+"");
        map.put("size","20");
        if(!TextUtils.isEmpty(dateTime.get())){
            map.put("yearMonth", dateTime.get());
        }
        model.getWalletTransactionWallet(HttpsUtils.getHeaders(),map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<WalletModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<WalletModel>> response) throws Exception {
                        if(response.isOk()){
                            List<WalletModel> data = response.getData().getRecords();
                            uc.entity.setValue(data);
                        }else {
                            if(response.getCode() != 401){
                                ToastUtils.showLong(response.getMessage());
                                uc.fail.setValue(new Date().getTime());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable s = (ResponseThrowable) throwable;
                            ToastUtils.showShort(s.message);
                        }
                        uc.fail.setValue(new Date().getTime());
                    }
                });
    }
}
