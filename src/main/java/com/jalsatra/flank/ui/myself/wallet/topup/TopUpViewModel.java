/*
 * Holds the top-up screen's state and runs its network calls through the repository. getData
 * publishes the coin plans on uc.entity, getInfo writes the balance into the bound fields and
 * uc.balanceModelSingleLiveEvent, and exchangeBalance converts balance and then reloads it. Paying
 * is a two-step flow: onPayCommand checks that a plan is selected in coinPlans and raises
 * uc.paySelect, and then the fragment calls onPay for WeChat or onAliPay for Alipay. Each of these
 * orders the selected plan id for the current user and hands the result to the payment SDK. A 401,
 * whether returned as a code or thrown as a ResponseThrowable, clears the stored access token,
 * finishes every activity and opens VideoActivity.
 */
package com.jalsatra.flank.ui.myself.wallet.topup;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BalanceModel;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.CoinPlansModel;
import com.jalsatra.flank.entity.WxApiModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.video.VideoActivity;
import com.jalsatra.flank.utils.ali.AliPayHelp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TopUpViewModel extends BaseViewModel<Repository> {
    //余额
    public ObservableField<String> balance = new ObservableField<>("0.0");
    //金币
    public ObservableField<String> goldCoin = new ObservableField<>("0.0");
    // 冻结金
    public ObservableField<String> frozenMoney = new ObservableField<>("0.0");
    //可兑换CM币
    public ObservableField<String> quotaCoin = new ObservableField<>("0.0");

    //充值档位
    public ObservableField<CoinPlansModel> coinPlans = new ObservableField<>();

    /**
     * The fragment observes these one-shot events; the view model itself only writes to them.
     */
    public UiChangeObserVable uc = new UiChangeObserVable();

    public TopUpViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    /**
     * The command never calls a payment method directly. It only asks the fragment to show the
     * payment-method picker, and only once a plan has been chosen.
     */
    public BindingCommand onPayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (coinPlans.get() == null) {
                ToastUtils.showLong("请选择充值");
                return;
            }
            uc.paySelect.setValue(true);
        }
    });

    /**
     * Both schedulers and the exception transformer are applied, so callbacks run where they can
     * touch bound fields and toasts, and failures reach the error consumer.
     */
    public void getInfo() {
        model.getBalance(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<BalanceModel>>() {
                    @Override
                    public void accept(BaseResponse<BalanceModel> data) throws Exception {
                        if (data.isOk()) {
                            BalanceModel balanceModel = data.getData();
                            // The balance field is filled from the gold coin value.
                            balance.set(balanceModel.getGoldCoin() + "");
                            // The label text is stored together with the number, e.g. a quota of
                            // 12 becomes "可兑换CM币:12".
                            quotaCoin.set("可兑换CM币:" + balanceModel.getQuotaCoin());
                            // The full model is kept so the exchange dialog can read it later.
                            uc.balanceModelSingleLiveEvent.setValue(data.getData());
                        } else {
                            // A 401 counts as an expired login: the token is blanked, the whole
                            // activity stack is closed and the app restarts at VideoActivity. Any
                            // other failure code just shows the server message.
                            if (data.getCode() == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);

                            } else {
                                ToastUtils.showLong(data.getMessage());
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable is handled; any other throwable is dropped
                        // silently.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable exception = (ResponseThrowable) throwable;
                            if (exception.code == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);

                            }
                            // This toast also appears after a 401 redirect.
                            ToastUtils.showShort(exception.message);
                        }
                    }
                });
    }

    /**
     * This field is set by the fragment and used only by onAliPay.
     */
    private Activity context;

    public void setContext(Activity context) {
        this.context = context;
    }


    /**
     * 金币余额兑换CM
     */
    public void exchangeBalance(String amount) {
        // The exchange request sends the amount as a form field named "amount".
        HashMap<String, String> map = new HashMap<>();
        map.put("amount", amount);
        model.exchangeBalance(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        // This runs for any response, successful or not: the balance is reloaded,
                        // other bus subscribers are told to refresh, and the server message is
                        // shown.
                        getInfo();
                        RxBus.getDefault().post("刷新余额");
                        ToastUtils.showLong(stringBaseResponse.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable exception = (ResponseThrowable) throwable;
                            ToastUtils.showShort(exception.message);
                        }
                    }
                });
    }

    public void getData() {
        model.getCoinPlans(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<CoinPlansModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<CoinPlansModel>> data) throws Exception {
                        if (data.isOk()) {
                            List<CoinPlansModel> coinPlansModels = data.getData();
                            // The list is published even when it is empty; the fragment ignores
                            // empty lists.
                            uc.entity.setValue(coinPlansModels);
                        } else {
                            ToastUtils.showLong(data.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable exception = (ResponseThrowable) throwable;
                            ToastUtils.showShort(exception.message);
                        }
                    }
                });
    }


    /**
     * The method repeats the selection check because it reads the plan id straight away.
     */
    public void onPay() {
        if (coinPlans.get() == null) {
            ToastUtils.showLong("请选择充值");
            return;
        }

        // doOnSubscribe shows the progress dialog when the request starts, and both the success
        // consumer and the error consumer dismiss it before doing anything else.
        model.rechargeCoin(HttpsUtils.getHeaders(), coinPlans.get().getId(), model.getUserID())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<WxApiModel>>() {
                    @Override
                    public void accept(BaseResponse<WxApiModel> data) throws Exception {
                        dismissDialog();
                        if (data.isOk()) {
                            WxApiModel wxApiModel = data.getData();
                            //调起微信支付
                            IWXAPI msgApi = WXAPIFactory.createWXAPI(getApplication(), Config.WxApi, false);
                            // The server returns every WeChat pay parameter, including the
                            // signature, and they are copied unchanged into the request.
                            PayReq request = new PayReq();
                            request.appId = wxApiModel.getAppid();
                            request.partnerId = wxApiModel.getPartnerid();
                            request.prepayId = wxApiModel.getPrepayid();
                            request.packageValue = wxApiModel.getPackageX();
                            request.nonceStr = wxApiModel.getNoncestr();
                            request.timeStamp = wxApiModel.getTimestamp();
                            request.sign = wxApiModel.getSign();
                            // Both the argument check and the sendReq result are only logged; a
                            // false value does not stop the flow or reach the user.
                            Log.e("tt", "request checkArgs = " + request.checkArgs());
                            Log.e("tt", "request sendReq = " + msgApi.sendReq(request));
                        } else {
                            if (data.getCode() == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);

                            } else {
                                ToastUtils.showLong(data.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable exception = (ResponseThrowable) throwable;
                            if (exception.code == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);

                            }
                            ToastUtils.showShort(exception.message);
                        }
                    }
                });
    }


    /**
     * This follows the same request, dialog and 401 pattern as onPay, but the server returns a
     * single order string.
     */
    public void onAliPay() {
        if (coinPlans.get() == null) {
            ToastUtils.showLong("请选择充值");
            return;
        }

        model.alipayrechargeCoin(HttpsUtils.getHeaders(), coinPlans.get().getId(), model.getUserID())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> data) throws Exception {
                        dismissDialog();
                        if (data.isOk()) {
                            // The order string is passed with the Activity from setContext; if
                            // setContext was not called first, that value is null.
                            AliPayHelp.getInstance().pay(context, data.getData());

                        } else {
                            if (data.getCode() == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);

                            } else {
                                ToastUtils.showLong(data.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable exception = (ResponseThrowable) throwable;
                            if (exception.code == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);

                            }
                            ToastUtils.showShort(exception.message);
                        }
                    }
                });
    }

    /**
     * Each SingleLiveEvent here carries one-shot signals from the view model to the fragment.
     */
    public class UiChangeObserVable {
        //数据
        public SingleLiveEvent<List<CoinPlansModel>> entity = new SingleLiveEvent<>();
        /**
         * Only onPayCommand sets this value, and always to true, after checking that a plan is
         * selected.
         */
        public SingleLiveEvent<Boolean> paySelect = new SingleLiveEvent<>();
        //余额刷新
        public SingleLiveEvent<BalanceModel> balanceModelSingleLiveEvent = new SingleLiveEvent<>();
    }

}
