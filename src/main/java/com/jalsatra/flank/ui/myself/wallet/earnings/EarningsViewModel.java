/*
 * Loads the balance for the earnings screen, formats it into bindable text fields, and keeps the
 * raw BalanceModel for the exchange dialog and the withdraw screen. getData runs on every resume
 * and after each successful exchange, so the fields follow the server after any change. A 401 from
 * either request, as a response code or as a ResponseThrowable code, clears the stored access
 * token, finishes all activities and opens VideoActivity. Other failures show the server message
 * as a toast and keep the last values.
 */
package com.jalsatra.flank.ui.myself.wallet.earnings;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BalanceModel;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.wallet.withdraw.WithdrawFragment;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EarningsViewModel extends BaseViewModel<Repository> {
    /**
     * Starts at 0.0 and is replaced with the balance value, as text, after each successful load.
     */
    public ObservableField<String> balance = new ObservableField<>("0.0");
    /**
     * This field and the next hold whole labels, not numbers: each load writes the frozen amount
     * and the unavailable amount into a fixed text template.
     */
    public ObservableField<String> frozenMoney = new ObservableField<>("冻结金额0.0元");
    public ObservableField<String> unBalance = new ObservableField<>("不可用余额0.0元");
    public ObservableField<String> redbalance = new ObservableField<>("0.0");
    public ObservableField<String> sharebalance = new ObservableField<>("0.0");
    /**
     * Latest successful response. It is null until the first load succeeds, and it is read by the
     * exchange dialog and the withdraw command.
     */
    public ObservableField<BalanceModel> balanceModel = new ObservableField<>();
    public EarningsViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume updates the balance after the user returns from another
        // screen.
        getData();
    }

    public void initBar() {
    }

    public void getData(){
        model.getBalance(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<BalanceModel>>() {
                    @Override
                    public void accept(BaseResponse<BalanceModel> response) throws Exception {
                        if(response.isOk()){
                            BalanceModel data = response.getData();
                            balanceModel.set(data);
                            // Appending an empty string turns whatever getBalance returns into
                            // text.
                            balance.set(data.getBalance()+"");
                            frozenMoney.set(String.format("冻结金额%s元",data.getFrozenMoney()));
                            unBalance.set(String.format("不可用余额%s元",data.getUnBalance()));
                        }else {
                            // On 401, the token is blanked in preferences, every activity is
                            // finished, and VideoActivity is started.
                            if(response.getCode() == 401){
                                SPUtils.getInstance().put(Config.ACCESSTOKEN,"");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            }else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable s = (ResponseThrowable) throwable;
                            // A 401 thrown as an error gets the same logout as a 401 response, and
                            // its message is still shown. Throwables of any other type show
                            // nothing.
                            if(s.code == 401){
                                SPUtils.getInstance().put(Config.ACCESSTOKEN,"");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            }
                            ToastUtils.showShort(s.message);
                        }
                    }
                });
    }
    /**
     * Sends the coin amount string exactly as the dialog gives it; no check is made here.
     */
    public void exchangeCm(String aomunt){
        model.exchangeCm(HttpsUtils.getHeaders(),aomunt)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if(response.isOk()){
                            // Reloading after success makes balance and balanceModel reflect the
                            // exchange.
                            getData();
                            ToastUtils.showLong("兑换成功");
                        }else {
                            if(response.getCode() == 401){
                                SPUtils.getInstance().put(Config.ACCESSTOKEN,"");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            }else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable s = (ResponseThrowable) throwable;
                            if(s.code == 401){
                                SPUtils.getInstance().put(Config.ACCESSTOKEN,"");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            }
                            ToastUtils.showShort(s.message);
                        }
                    }
                });

    }
    /**
     * Bound command for the withdraw action. It passes the latest BalanceModel under Config.DATA,
     * which may be null before the first successful load, and opens WithdrawFragment in a
     * container activity.
     */
    public BindingCommand onWithdrawCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putSerializable(Config.DATA,balanceModel.get());
            startContainerActivity(WithdrawFragment.class.getCanonicalName(),bundle);
        }
    });

}
