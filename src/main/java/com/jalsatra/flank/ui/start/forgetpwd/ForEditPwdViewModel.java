/*
 * Holds the reset screen's state and sends the new password. Phone and code are set by the
 * fragment, and the two password fields are bound to the layout. submit checks the inputs in a
 * fixed order, stopping at the first failure, and then sends phone, code and the new password to
 * the reset endpoint. A loading dialog stays up for the whole request. On success, this screen and
 * ForGetPwdActivity are both closed.
 */
package com.jalsatra.flank.ui.start.forgetpwd;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.UserInfoModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ForEditPwdViewModel extends ToolbarViewModel<Repository> {
    public ForEditPwdViewModel(Application application, Repository repository) {
        super(application, repository);

    }

    public ObservableField<String> phoneStr = new ObservableField<>("");
    public ObservableField<String> codeStr = new ObservableField<>("");
    public ObservableField<String> pwdStr = new ObservableField<>("");
    public ObservableField<String> newpwdStr = new ObservableField<>("");

    public void ininBar() {
        setTitleText(getApplication().getString(R.string.忘记密码));
    }

    /**
     * Command for the layout's submit button; it only forwards to submit.
     */
    public BindingCommand onNextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    /**
     * Checks run in order: phone, code, password, confirmation, then equality. Empty phone or code
     * returns with no toast, because those values come from the previous screen. Example: password
     * "a1" with confirmation "a2" passes the empty checks, shows the mismatch toast and sends
     * nothing.
     */
    public void submit() {
        if (TextUtils.isEmpty(phoneStr.get())) {
            return;
        }
        if (TextUtils.isEmpty(codeStr.get())) {
            return;
        }
        if (TextUtils.isEmpty(pwdStr.get())) {
            ToastUtils.showLong("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(newpwdStr.get())) {
            ToastUtils.showLong("请输入确认密码");
            return;
        }
        if (!newpwdStr.get().equals(pwdStr.get())) {
            ToastUtils.showLong("两次密码不一致");
            return;
        }

        // Only pwdStr goes into the request, because the equality check above has already made
        // both fields the same.
        HashMap map = new HashMap<>();
        map.put("phone", phoneStr.get());
        map.put("code", codeStr.get());
        map.put("newPassword", pwdStr.get());

        // The dialog is shown in doOnSubscribe, before the request starts, and both result
        // callbacks dismiss it, so it closes on success, on server rejection and on a mapped
        // error.
        model.resetPassword(HttpsUtils.getNotHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
            @Override
            public void accept(BaseResponse<UserInfoModel> baseResponse) throws Exception {
                dismissDialog();
                if (baseResponse.isOk()) {
                    ToastUtils.showLong("修改成功");
                    // Closing the earlier phone and code activity as well keeps Back from
                    // returning to it after a successful reset.
                    AppManager.getAppManager().finishActivity(ForGetPwdActivity.class);
                    finish();
                } else {
                    ToastUtils.showLong(baseResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Only ResponseThrowable carries a message to show; any other error just closes
                // the dialog.
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }
}
