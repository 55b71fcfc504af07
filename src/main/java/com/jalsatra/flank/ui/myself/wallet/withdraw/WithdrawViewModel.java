/*
 * Runs the withdraw screen: getInfo loads the withdrawal settings into jyPwdStatus, minMoney,
 * moneyMin and feeD, then starts getPayTypeData to count the accounts, while getData loads the
 * account list into uc.entity. The view binds to the ObservableFields and reacts to the one-shot
 * events in uc to open dialogs, the account picker or the password step. onNextCommand does
 * nothing until getInfo has set jyPwdStatus, and both onNextCommand and submit open the
 * isDialogWithdraw dialog while uc.entity is still null. submit sends the chosen account id, the
 * typed amount and the transaction password to withdrawApply.
 */
package com.jalsatra.flank.ui.myself.wallet.withdraw;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Injection;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.PayAccountModel;
import com.jalsatra.flank.entity.WithdrawSettingModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.WithdrawManagerFragment;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WithdrawViewModel extends ToolbarViewModel<Repository> {
    /**
     * Raw amount text as typed; submit sends it unchanged as "money", and it is cleared after a
     * successful withdrawal.
     */
    public ObservableField<String> moneyStr = new ObservableField<>("");
    public ObservableField<String> usableStr = new ObservableField<>("可用余额:0.00元，");
    public ObservableField<String> account = new ObservableField<>("添加提现账号");
    public ObservableField<String> balance = new ObservableField<>("可用余额:0.00元，");
    public ObservableField<String> minMoney = new ObservableField<>("最低提现金额20.00元");
    public ObservableField<String> fee = new ObservableField<>("手续费0.00元");
    /**
     * moneyMin, balanceMin, jyPwdStatus and payTypeCount start out null. moneyMin and balanceMin
     * are unboxed by onNextCommand, so they must hold values before its checks run.
     */
    public ObservableField<Double> moneyMin = new ObservableField<>();
    public ObservableField<Double> balanceMin = new ObservableField<>();
    public ObservableField<Double> feeD = new ObservableField<>();
    public ObservableField<Integer> jyPwdStatus = new ObservableField<>();
    public ObservableField<Integer> payTypeCount = new ObservableField<>();

    /**
     * Account the withdrawal goes to. submit reads its id, and both onNextCommand and submit stop
     * with a toast while it is null.
     */
    public ObservableField<PayAccountModel> payAccount = new ObservableField<>();

    public UiChangeObservable uc = new UiChangeObservable();

    /**
     * Events the view observes; each SingleLiveEvent delivers a value once. entity holds the list
     * from getData, and a null value there is read as "accounts not loaded".
     */
    public class UiChangeObservable {
        public SingleLiveEvent<Boolean> isDialogWithdrawAbout = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isDialogWithdraw = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isDialogWithdrawSelect = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isWithdraw = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isPayPWD = new SingleLiveEvent<>();
        public SingleLiveEvent<List<PayAccountModel>> entity = new SingleLiveEvent<>();
    }

    public WithdrawViewModel(Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.提现));
    }

    public BindingCommand onWithdrawAboutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.isDialogWithdrawAbout.setValue(true);
        }
    });

    /**
     * A null jyPwdStatus means the settings have not arrived, so the click is ignored. With status
     * 1 the checks run in order: accounts loaded, account chosen, amount typed, amount numeric,
     * amount at or above the minimum; passing all of them posts isPayPWD true. Any other status
     * posts false.
     */
    public BindingCommand onNextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (jyPwdStatus.get() == null) {
                return;
            }
            if (jyPwdStatus.get() == 1) {
                if (uc.entity.getValue() == null) {
                    uc.isDialogWithdraw.setValue(true);
                    return;
                }
                if (payAccount.get() == null) {
                    ToastUtils.showLong("请选择提现账号");
                    return;
                }
                if (TextUtils.isEmpty(moneyStr.get())) {
                    ToastUtils.showLong("请输入提现金额");
                    return;
                }
                // Text that does not parse as a number shows the amount prompt. For example, input "15"
                // against a minimum of 20 shows the minMoney text. The second check tests
                // balanceMin against a fixed 20, not against the entered amount.
                double money;
                try {
                    money = Double.parseDouble(moneyStr.get());
                } catch (NumberFormatException e) {
                    ToastUtils.showLong("请输入提现金额");
                    return;
                }
                if (money < moneyMin.get()) {
                    ToastUtils.showLong(minMoney.get());
                    return;
                } else if (balanceMin.get() < 20) {
                    ToastUtils.showLong("余额不足~");
                    return;
                }
                // Every check passed, so the view is told to ask for the transaction password.
                uc.isPayPWD.setValue(true);
            } else {
                uc.isPayPWD.setValue(false);
            }
        }
    });

    /**
     * payTypeCount comes from getPayTypeData. A count of 0, or no count yet, opens account
     * management instead of the picker.
     */
    public BindingCommand onWithdrawTypeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (payTypeCount.get() == null || payTypeCount.get() == 0) {
                startContainerActivity(WithdrawManagerFragment.class.getCanonicalName());
            } else {
                uc.isDialogWithdrawSelect.setValue(true);
            }
        }
    });

    /**
     * Repeats only the first three checks of onNextCommand, not the numeric or minimum checks, so
     * the amount goes out as typed. accountId is the account id turned into a string. The loading
     * dialog opens on subscribe and is closed in both the success and the error callback.
     */
    public void submit(String jyPwd) {
        if (uc.entity.getValue() == null) {
            uc.isDialogWithdraw.setValue(true);
            return;
        }
        if (payAccount.get() == null) {
            ToastUtils.showLong("请选择提现账号");
            return;
        }
        if (TextUtils.isEmpty(moneyStr.get())) {
            ToastUtils.showLong("请输入提现金额");
            return;
        }

        Map<String, String> maps = new HashMap<>();
        maps.put("accountId", payAccount.get().getId() + "");
        maps.put("money", moneyStr.get());
        maps.put("jyPassword", jyPwd);

        model.withdrawApply(HttpsUtils.getHeaders(), maps)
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
                        // Clearing moneyStr means a repeated submit stops at the empty-amount
                        // check.
                        if (data.isOk()) {
                            uc.isWithdraw.setValue(true);
                            moneyStr.set("");
                        } else {
                            ToastUtils.showLong(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Errors of any other type only close the dialog and show nothing.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            ToastUtils.showShort(error.message);
                        }
                    }
                });

    }

    /**
     * Fills the settings fields from getWithdrawSetting, then starts getPayTypeData at once
     * without waiting for the settings. The two requests run independently, so their results can
     * arrive in either order.
     */
    public void getInfo() {
        model.getWithdrawSetting(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new Consumer<BaseResponse<WithdrawSettingModel>>() {
            @Override
            public void accept(BaseResponse<WithdrawSettingModel> data) throws Exception {
                dismissDialog();
                if (data.isOk()) {
                    WithdrawSettingModel entityData = data.getData();
                    jyPwdStatus.set(entityData.getJyPwdStatus());
                    // With a minimum of 20, the label becomes "最低提现金额20元" and moneyMin becomes
                    // 20.0, the value onNextCommand compares the typed amount against.
                    minMoney.set(String.format("最低提现金额%d元", entityData.getMinMoney()));
                    moneyMin.set((double) entityData.getMinMoney());
                    feeD.set(entityData.getFeeRate());
                } else {
                    ToastUtils.showLong(data.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ResponseThrowable) {
                    ResponseThrowable error = (ResponseThrowable) throwable;
                    ToastUtils.showShort(error.message);
                }
            }
        });

        getPayTypeData();
    }

    /**
     * Stores the account list in uc.entity, which onNextCommand and submit check. A 401, whether
     * it comes as the response code or as the ResponseThrowable code, clears the stored access
     * token, finishes all activities and starts VideoActivity.
     */
    public void getData() {
        model.getPayAccounts(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<PayAccountModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<PayAccountModel>> data) throws Exception {
                        if (data.isOk()) {
                            uc.entity.setValue(data.getData());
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
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            if (error.code == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            }
                            // The toast still shows after the 401 redirect.
                            ToastUtils.showShort(error.message);
                        }
                    }
                });
    }

    /**
     * 获取提现账号
     */
    public void getPayTypeData() {
        // Takes its repository from Injection.provideDemoRepository rather than the view model's
        // model field. Only the size of the list is kept, in payTypeCount, for
        // onWithdrawTypeCommand. A 401 here gets only a toast.
        Repository model = Injection.provideDemoRepository();
        model.getPayAccounts(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<PayAccountModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<PayAccountModel>> data) throws Exception {
                        if (data.isOk()) {
                            List<PayAccountModel> entities = data.getData();
                            payTypeCount.set(entities.size());
                        } else {
                            ToastUtils.showLong(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            ToastUtils.showShort(error.message);
                        }
                    }
                });
    }
}
