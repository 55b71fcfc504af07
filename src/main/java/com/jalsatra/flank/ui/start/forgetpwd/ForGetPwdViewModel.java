/*
 * Backs the phone and code screen. getSms checks the phone number, requests a reset SMS, and
 * reports the outcome through uc.sendCodeEvent, which the activity uses to drive its countdown.
 * onNext checks phone and code, asks the server to verify them, and on success opens
 * ForEditPwdFragment in a container activity. Phone and code go to that fragment in a Bundle whose
 * keys match what its initParam reads. codeSendStr holds the send-button label, which the
 * activity's countdown rewrites each second.
 */
package com.jalsatra.flank.ui.start.forgetpwd;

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
import com.jalsatra.flank.utils.VerifyTools;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ForGetPwdViewModel extends ToolbarViewModel<Repository> {

    public ForGetPwdViewModel(Application application, Repository repository) {
        super(application, repository);
    }

    public ObservableField<String> phoneStr = new ObservableField<>("");
    public ObservableField<String> codeStr = new ObservableField<>("");

    /**
     * The initializer can call getApplication() because field initializers run after the super
     * constructor has stored the application.
     */
    public ObservableField<String> codeSendStr = new ObservableField<>(getApplication().getString(R.string.获取验证码));

    public BindingCommand sendCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getSms();
        }
    });

    /**
     * Events the activity observes, grouped in one object; sendCodeEvent carries whether a code
     * send succeeded.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand nextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onNext();
        }
    });


    /**
     * The phone must be non-empty and pass VerifyTools.CheckMobilePhoneNum before any request is
     * made. Unlike onNext, no loading dialog is shown here.
     */
    public void getSms() {
        if (TextUtils.isEmpty(phoneStr.get())) {
            ToastUtils.showLong("请输入手机号码");
            return;
        }
        if (!VerifyTools.CheckMobilePhoneNum(phoneStr.get())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }

        model.sendresetSms(HttpsUtils.getNotHeaders(), phoneStr.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            // true makes the activity restart its 60-second countdown and disable
                            // the send button.
                            uc.sendCodeEvent.setValue(true);
                            ToastUtils.showLong("已发送");
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                            uc.sendCodeEvent.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors that are not ResponseThrowable post no event and show no toast.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            uc.sendCodeEvent.setValue(false);
                        }
                    }
                });
    }

    /**
     * Checks run in order: phone present, phone format, code present. Each failure shows a toast
     * and returns before any request.
     */
    public void onNext() {
        if (TextUtils.isEmpty(phoneStr.get())) {
            ToastUtils.showLong(getApplication().getString(R.string.请输入手机号码));
            return;
        }
        if (!VerifyTools.CheckMobilePhoneNum(phoneStr.get())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(codeStr.get())) {
            ToastUtils.showLong(getApplication().getString(R.string.请输入验证码));
            return;
        }

        // The "phone" and "code" keys match those that ForEditPwdViewModel sends later with the
        // new password.
        final Map map = new HashMap<>();
        map.put("phone", phoneStr.get());
        map.put("code", codeStr.get());

        model.verifyCode(HttpsUtils.getNotHeaders(), map).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog appears when the request is subscribed; both callbacks below
                        // dismiss it.
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> baseResponse) throws Exception {
                dismissDialog();
                if (baseResponse.isOk()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phoneStr.get());
                    bundle.putString("code", codeStr.get());
                    // Opens the fragment by class name through the base view model's container
                    // helper, passing the phone and code it will need.
                    startContainerActivity(ForEditPwdFragment.class.getCanonicalName(), bundle);
                } else {
                    ToastUtils.showLong(baseResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     * Sets the same title resource that ForEditPwdViewModel.ininBar uses on the next screen.
     */
    public void ininBar() {
        setTitleText(getApplication().getString(R.string.忘记密码));
    }
}
