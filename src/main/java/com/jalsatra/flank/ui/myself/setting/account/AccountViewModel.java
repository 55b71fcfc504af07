/*
 * Backs the account security screen. It shows the saved phone number masked and asks the server
 * whether a login password has been set, turning the answer into the label of the password entry.
 * It also opens the change-phone, login-password and pay-password screens. getInfo refreshes the
 * label when the screen starts and again on each onResume. pwdCommand hands the current label to
 * the next screen, where the same text also selects the mode.
 */
package com.jalsatra.flank.ui.myself.setting.account;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.setting.account.changelogin.ChangeLoginFragment;
import com.jalsatra.flank.ui.myself.setting.account.changephone.ChangePhoneFragment;
import com.jalsatra.flank.ui.myself.setting.account.pay.PayPwdFragment;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@SuppressLint("CheckResult")
public class AccountViewModel extends ToolbarViewModel<Repository> {

    public ObservableField<String> phoneStr = new ObservableField<>("");
    /**
     * This text also works as a mode flag: ChangeLoginFragment compares it with "设置登录密码" to choose
     * create mode, so the literal must match exactly in both classes.
     */
    public ObservableField<String> createOrEditPwdStr = new ObservableField<>("修改登录密码");

    public AccountViewModel(Application application, Repository model) {
        super(application, model);

    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.账户安全));
        String phone = model.getPhone();
        // Only an 11-character number is masked; otherwise phoneStr stays "". For example,
        // 13812345678 keeps substring(0,3) "138" and substring(7,11) "5678", giving "138 ****
        // 5678".
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            phoneStr.set(String.format("%s **** %s", phone.substring(0, 3), phone.substring(7, 11)));
        }
    }

    public void getInfo() {
        model.getCheckSettingPassword(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseResponse<String>>) response -> {
                    if (response.isOk()) {
                        // Data "0" means no login password exists yet, so the entry offers to set
                        // one; any other value offers to change it.
                        if (response.getData().equals("0")) {
                            createOrEditPwdStr.set("设置登录密码");
                        } else {
                            createOrEditPwdStr.set("修改登录密码");
                        }
                    } else {
                        // A 401 clears the stored access token, closes every activity and restarts
                        // at VideoActivity; any other failure code shows the server message.
                        if (response.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, throwable -> {
                    // Only ResponseThrowable errors reach the user as a toast; any other throwable
                    // is dropped without a message.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asking again here updates the label once the user comes back, for example after setting
        // a password on the next screen.
        getInfo();
    }

    //更改手机号
    public BindingCommand phoneCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePhoneFragment.class.getCanonicalName());
        }
    });
    //修改登录密码
    public BindingCommand pwdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString(Config.DATA, createOrEditPwdStr.get());
            startContainerActivity(ChangeLoginFragment.class.getCanonicalName(), bundle);
        }
    });
    //修改支付密码
    public BindingCommand payCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PayPwdFragment.class.getCanonicalName());
        }
    });
}
