/*
 * Fetches the paid plans for one grade through the repository, sending the shared request headers.
 * A response marked ok first updates authVip and then emits the whole plan list through uc.entity,
 * which VipBottomFragment observes; a response not marked ok, or a ResponseThrowable, only shows
 * its message as a toast.
 */
package com.jalsatra.flank.ui.myself.vip;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BasePaidPlansList;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.VipPlansModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VipBottomViewModel extends BaseViewModel<Repository> {
    //是否为Vip
    public ObservableField<Integer> isVip=new ObservableField<>(View.GONE);


    public VipBottomViewModel(@NonNull Application application, Repository model) {
        super(application, model);


        uc=new UchangeObservable();
    }
    /**
     * The user's current level as reported by the server; holds 10 until the first ok response,
     * and VipBottomFragment compares it with each tapped plan's grade.
     */
    public ObservableField<Integer> authVip=new ObservableField<>(10);
    public UchangeObservable uc;

    public class UchangeObservable{
        /**
         * A SingleLiveEvent, so each plan list is handed to the observer once rather than replayed
         * to it later.
         */
        public SingleLiveEvent<BasePaidPlansList<VipPlansModel>> entity=new SingleLiveEvent<>();
    }


    public void getVipData(String grade){
        model.getVipPlans(HttpsUtils.getHeaders(),grade).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<BasePaidPlansList<VipPlansModel>>>() {
                    @Override
                    public void accept(BaseResponse<BasePaidPlansList<VipPlansModel>> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            BasePaidPlansList<VipPlansModel> data = response.getData();
                            // Set before the list is emitted, so once the plans are showing, the
                            // level used to refuse taps belongs to the same response.
                            authVip.set(data.getAuthVip());
                            uc.entity.setValue(response.getData());
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors of any other type are dropped without a message.
                        if (throwable instanceof ResponseThrowable) {
                            //显示错误信息
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
