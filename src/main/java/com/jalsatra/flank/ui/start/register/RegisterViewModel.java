/*
 * Holds the registration form state and runs the register-then-login flow against the Repository.
 * getSms validates the phone number and requests a code. submit validates every field and
 * registers the account, and on success login requests tokens with the same phone and password. It
 * then caches the token and profile data in the repository, binds a push alias and opens the next
 * screen chosen by the account status. UIChangeObservable carries results back to the activity,
 * namely password visibility and whether a code was sent, which drives the countdown. Each request
 * shows a dialog on subscribe and dismisses it when a result or error arrives.
 */
package com.jalsatra.flank.ui.start.register;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.LoginEntity;
import com.jalsatra.flank.entity.UserInfoModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.information.InformationFragment;
import com.jalsatra.flank.ui.start.select.SelectFragment;
import com.igexin.sdk.PushManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RegisterViewModel extends ToolbarViewModel<Repository> {
    public ObservableField<String> phoneStr = new ObservableField<>("");//手机号
    public ObservableField<String> codeStr = new ObservableField<>("");//验证码
    public ObservableField<String> pwdStr = new ObservableField<>("");//密码
    public ObservableField<Integer> status = new ObservableField<>();
    /**
     * Starts as true, so submit's agreement check passes unless something sets this to false.
     */
    public ObservableField<Boolean> isUserAgreement = new ObservableField<>(true);
    /**
     * Starts as the send-code label; the activity overwrites it with the countdown text and
     * restores it at zero.
     */
    public ObservableField<String> codeSendStr = new ObservableField<>(getApplication().getString(R.string.获取验证码));
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Events the activity observes; the view model only sets their values.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> pwdSwitchEvent = new SingleLiveEvent<>();//密码开关观察
        public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();//发送验证码事件观察
    }

    public RegisterViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.注册));
    }

    /**
     * Entry points the activity's data binding can invoke; the empty ones do nothing when called.
     */
    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });
    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getSms();
        }
    });
    public BindingCommand useragreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand closeOrOpenCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Null, meaning never toggled, counts as hidden, so the first tap sets true and shows
            // the password. Each later tap flips the value.
            uc.pwdSwitchEvent.setValue(uc.pwdSwitchEvent.getValue() == null || !uc.pwdSwitchEvent.getValue());
        }
    });
    public BindingCommand wechatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand qqCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand weiboCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Needs a non-empty phone number exactly 11 characters long. Only the length is checked, not
     * the digits, so an 11-character value such as "12345678901" is accepted.
     */
    public void getSms() {
        if (TextUtils.isEmpty(phoneStr.get())) {
            ToastUtils.showLong("请输入手机号码");
            return;
        }
        if (phoneStr.get().length() != 11) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        model.sendSms(HttpsUtils.getNotHeaders(),phoneStr.get()).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        // Only a successful response sends true and starts the activity's
                        // countdown; a server refusal shows its message and sends false.
                        if (response.isOk()) {
                            ToastUtils.showLong("已发送");
                            uc.sendCodeEvent.setValue(true);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                            uc.sendCodeEvent.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Errors of any other type only dismiss the dialog, with no toast and no
                        // event.
                        if (throwable instanceof ResponseThrowable) {
                            final ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            ToastUtils.showShort(responseThrowable.message);
                            uc.sendCodeEvent.setValue(false);
                        }
                    }
                });
    }
    /**
     * Checks run in order: phone, code, password, then agreement. The first failure shows a toast
     * and stops. Unlike getSms, the phone length is not rechecked here.
     */
    public void submit() {
        if (TextUtils.isEmpty(phoneStr.get())) {
            ToastUtils.showLong("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(codeStr.get())) {
            ToastUtils.showLong("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwdStr.get())) {
            ToastUtils.showLong("请输入密码");
            return;
        }
        if(!isUserAgreement.get()){
            ToastUtils.showLong("请勾选用户协议");
            return;
        }
        // Request body keys are "phone", "code" and "password", taken straight from the bound
        // fields.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phoneStr.get());
        map.put("code", codeStr.get());
        map.put("password", pwdStr.get());
        model.registerPhone(HttpsUtils.getNotHeaders(),map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            UserInfoModel userInfoModel = response.getData();
                            Bundle data = new Bundle();
                            // The registration result travels under Config.DATA through login,
                            // which forwards it only to the status-3 screen.
                            data.putSerializable(Config.DATA, userInfoModel);
                            login(data);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                            // The activity ignores false, so a countdown already running from
                            // getSms keeps going after a failed registration.
                            uc.sendCodeEvent.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            final ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            ToastUtils.showShort(responseThrowable.message);
                            uc.sendCodeEvent.setValue(false);
                        }
                    }
                });
    }
    /**
     * Returns silently when phone or password is empty. When called from submit, both have already
     * passed its checks.
     */
    public void login(Bundle data) {
        if (TextUtils.isEmpty(phoneStr.get()))
            return;
        if (TextUtils.isEmpty(pwdStr.get()))
            return;
        Map<String, String> map = new HashMap<>();
        // Builds an OAuth2 password-grant form, using the phone number as the user name together
        // with the same password that was just registered.
        map.put("username", phoneStr.get());
        map.put("password", pwdStr.get());
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("grant_type", "password");
        model.login(HttpsUtils.getNotHeaders(),map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> loginEntityBaseResponse) throws Exception {
                        dismissDialog();
                        if (loginEntityBaseResponse.isOk()) {
                            LoginEntity userInfoModel = loginEntityBaseResponse.getData();
                            //缓存用户信息
                            model.setAccessToken(userInfoModel.getAccess_token());
                            model.setRefreshToken(userInfoModel.getRefresh_token());
                            model.setTokenType(userInfoModel.getToken_type());
                            model.setExpiresIn(userInfoModel.getExpires_in());
                            model.setScope(userInfoModel.getScope());
                            model.setUserID(userInfoModel.getUserId());
                            model.setUserType(userInfoModel.getUserType());
                            model.setJti(userInfoModel.getJti());
                            model.saveUserName(userInfoModel.getNickName());
                            model.saveAvatar(userInfoModel.getPortrait());
                            model.saveStatus(userInfoModel.getStatus());
                            // The phone number is taken from the form, not from the login
                            // response.
                            model.savePhone(phoneStr.get());
                            // The user id is turned into a string to serve as the push alias; the
                            // log line runs only when bindAlias returns true.
                            if (PushManager.getInstance().bindAlias(getApplication(), userInfoModel.getUserId() + "")) {

                                Log.e("tt", "user alias = " + userInfoModel.getUserId());
                            }
                            // Only statuses 2 and 3 navigate. Status 2 opens SelectFragment with
                            // no data, and status 3 opens InformationFragment with the
                            // registration bundle. Any other status leaves the user here with no
                            // message, although the tokens are already cached.
                            switch (userInfoModel.getStatus()) {
                                case 2:
                                    startContainerActivity(SelectFragment.class.getCanonicalName());
                                    break;
                                case 3:
                                    startContainerActivity(InformationFragment.class.getCanonicalName(), data);
                                    break;
                            }
                        } else {
                            ToastUtils.showLong(loginEntityBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Every error is logged, but only a ResponseThrowable produces a toast.
                        Log.e("tt", "throwable = " + throwable.getMessage());
                        if (throwable instanceof ResponseThrowable) {
                            final ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            ToastUtils.showShort(responseThrowable.message);
                        }
                    }
                });
    }
}
