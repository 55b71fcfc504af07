/*
 * Holds the bank-account form as observable fields bound to the layout and sends it as a save
 * request through the repository. setInfo copies an existing PayAccountModel into the fields and
 * keeps it, which adds its id to the request. nextCommand calls submit, which validates the fields
 * in order and stops with a toast at the first failure. It then builds a string map and sends it
 * with the request headers. Success finishes the screen; a 401 empties the stored access token and
 * restarts at VideoActivity.
 */
package com.jalsatra.flank.ui.myself.wallet.withdraw.manager.bank;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BalanceModel;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.PayAccountModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.video.VideoActivity;
import com.jalsatra.flank.utils.VerifyTools;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BindBankViewModel extends ToolbarViewModel<Repository> {
    // 姓名
    public ObservableField<String> name = new ObservableField<>("");
    // 银行卡号
    public ObservableField<String> bankNo = new ObservableField<>("");
    // 开户银行
    public ObservableField<String> bankName = new ObservableField<>("");
    // 行所属支行
    public ObservableField<String> bankBranch = new ObservableField<>("");

    /**
     * Sent as isDefault "1" or "0"; it starts false and nothing in this class sets it, so it
     * changes only through binding or outside callers.
     */
    public ObservableField<Boolean> isDef = new ObservableField<>(false);

    /**
     * Non-null only after setInfo; its presence is what puts the id into the request.
     */
    public ObservableField<PayAccountModel> payAccount = new ObservableField<>();

    //下一步按钮
    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public BindBankViewModel(Application application, Repository model) {
        super(application, model);
    }

    /**
     * info must be non-null; its values overwrite whatever the four form fields held.
     */
    public void setInfo(PayAccountModel info) {
        payAccount.set(info);

        bankNo.set(info.getAccountNo());
        name.set(info.getAccountName());
        bankName.set(info.getBankName());
        bankBranch.set(info.getBankNetName());
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.绑定银行卡));
    }

    /**
     * Checks run in a fixed order: name, number, number format, bank, branch, and only the first
     * failure is reported. Example: with both name and number empty, only the name prompt appears.
     */
    public void submit() {
        if (TextUtils.isEmpty(name.get())) {
            ToastUtils.showLong("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(bankNo.get())) {
            ToastUtils.showLong("请输入银行卡号");
            return;
        }
        // A non-empty card number must also pass VerifyTools.checkIdNumberWord; a failing value
        // stops here, before bank and branch are checked.
        if (!VerifyTools.checkIdNumberWord(bankNo.get())){
            ToastUtils.showLong("请输入正确的银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bankName.get())) {
            ToastUtils.showLong("请输入开户银行");
            return;
        }
        if (TextUtils.isEmpty(bankBranch.get())) {
            ToastUtils.showLong("请输入开户行所属支行");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("accountName", name.get());
        map.put("accountNo", bankNo.get());
        map.put("bankName", bankName.get());
        map.put("bankNetName", bankBranch.get());
        // Every submission from this screen sends type as the constant "1".
        map.put("type", "1");

        if (payAccount.get() != null) {
            // Appending "" turns the id into its string form; this entry is present only when an
            // account was passed in through setInfo.
            map.put("id", payAccount.get().getId() + "");
        }
        // isDef.get() is unboxed here, so a null set on the field would throw
        // NullPointerException.
        if (isDef.get()) {
            map.put("isDefault", "1");
        } else {
            map.put("isDefault", "0");
        }
        // The RxUtils transformers are applied before subscribe; the dialog shown on subscription
        // is dismissed in both the success and the error consumer.
        model.setPayAccount( HttpsUtils.getHeaders(),  map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<BalanceModel>>() {
                    @Override
                    public void accept(BaseResponse<BalanceModel> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            ToastUtils.showLong("提交成功");
                            finish();
                        } else {
                            // A 401 code in the response body is treated as an ended session: the
                            // token is emptied, every activity is finished and VideoActivity is
                            // started fresh.
                            if (response.getCode() == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only ResponseThrowable errors give feedback; any other throwable just
                        // closes the dialog. On a 401 the session reset runs and the message is
                        // still shown.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            if (throwable1.code == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            }
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });
    }
}
