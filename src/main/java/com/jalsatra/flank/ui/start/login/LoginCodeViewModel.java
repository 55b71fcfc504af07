/*
 * Drives a login screen that signs in with a phone number and an SMS code, with the view binding
 * to its observable fields and commands. The send-code command checks the phone, then asks the
 * repository for an SMS and reports the outcome through a one-shot event. Login checks phone and
 * code, posts them with client fields, stores the returned tokens and profile in the repository,
 * and then routes on the account status. For status 0, a follow-up member request must succeed
 * before the main screen opens. Other commands open the register, forgot-password or
 * password-login screens.
 */
package com.jalsatra.flank.ui.start.login;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.entity.LoginEntity;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.start.forgetpwd.ForGetPwdActivity;
import com.jalsatra.flank.ui.start.nick.NickFragment;
import com.jalsatra.flank.ui.start.register.RegisterActivity;
import com.jalsatra.flank.utils.VerifyTools;
import com.igexin.sdk.PushManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The repository passed to the constructor is reached through the inherited model field, and every
 * network call and token store goes through it.
 */
public class LoginCodeViewModel extends BaseViewModel<Repository> {
    //手机号
    public ObservableField<String> phoneStr = new ObservableField<>("");
    //验证码
    public ObservableField<String> codeStr = new ObservableField<>("");
    //冻结信息
    public ObservableField<String> freeze = new ObservableField<>("");
    //获取验证码文字
    public ObservableField<String> codeSendStr = new ObservableField<>(getApplication().getString(R.string.获取验证码));
    //封装一个界面发生改变的观察者
    public UichangeObservable uc = new UichangeObservable();

    public LoginCodeViewModel(Application application, Repository model) {
        super(application, model);
    }

    /* 注册 */
    public BindingCommand registerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //注册
            startActivity(RegisterActivity.class);
        }
    });

    /*忘记密码*/
    public BindingCommand forgetPwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //忘记密码
            startActivity(ForGetPwdActivity.class);
        }
    });

    /*微信登录*/
    public BindingCommand wechatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /*qq登录*/
    public BindingCommand qqCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /*微博登录*/
    public BindingCommand weiboCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /*发送验证码*/
    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //发送验证码
            getSms();
        }
    });

    /*密码登录*/
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        // Closes this screen before opening the password login screen, so it is replaced on the
        // back stack rather than kept under it.
        @Override
        public void call() {
            //密码登陆
            finish();
            startActivity(NewLoginActivity.class);
        }
    });

    /*登录*/
    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //登录
            login();

        }
    });

    /* 获取验证码 */
    public void getSms() {
        // Checks run in order: first the phone must be non-blank, then it must pass the
        // mobile-number format check. The first failure shows a toast and returns, so no request
        // is sent.
        if (TextUtils.isEmpty(phoneStr.get().trim())) {
            ToastUtils.showLong("请输入手机号码");
            return;
        }
        if (!VerifyTools.CheckMobilePhoneNum(phoneStr.get().trim())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }


        // Sends the trimmed phone number. Both transformers are applied before subscribing, so the
        // callbacks run on the scheduler RxUtils picks and network errors reach the error consumer
        // already converted.
        model.sendLoginSms(HttpsUtils.getNotHeaders(), phoneStr.get().trim())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog opens when the request is subscribed. Both the
                        // success and the error consumer close it, so it cannot stay up after the
                        // call ends.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            ToastUtils.showLong("已发送");
                            // Fires true only when the server accepts the request. A rejected
                            // response fires false, so the view can react to either outcome.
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
                        // Only converted ResponseThrowable errors show their message and fire
                        // false. Any other throwable just closes the dialog, with no toast and no
                        // event.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            uc.sendCodeEvent.setValue(false);
                        }
                    }
                });


    }

    //登录
    public void login() {
        // Same order of checks as getSms, then the code must be non-empty. Here the phone is used
        // untrimmed, both in the checks and in the request body.
        if (TextUtils.isEmpty(phoneStr.get())) {
            ToastUtils.showLong("请输入手机号码");
            return;
        }

        if (!VerifyTools.CheckMobilePhoneNum(phoneStr.get())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(codeStr.get())) {
            ToastUtils.showLong("请输入验证码");
            return;
        }

        // Builds the form body for the code grant: phone, code, client id, client secret and
        // grant_type "code".
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phoneStr.get());
        map.put("code", codeStr.get());
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("grant_type", "code");
        model.loginCode(HttpsUtils.getNotHeaders(),map)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            // On success the tokens, expiry, scope, user id and type, jti,
                            // nickname, avatar and status are all stored through the repository.
                            // The phone comes from the input field, not from the response.
                            LoginEntity data = response.getData();
                            model.setAccessToken(data.getAccess_token());
                            model.setRefreshToken(data.getRefresh_token());
                            model.setTokenType(data.getToken_type());
                            model.setExpiresIn(data.getExpires_in());
                            model.setScope(data.getScope());
                            model.setUserID(data.getUserId());
                            model.setUserType(data.getUserType());
                            model.setJti(data.getJti());
                            model.saveUserName(data.getNickName());
                            model.saveAvatar(data.getPortrait());
                            model.saveStatus(data.getStatus());
                            model.savePhone(phoneStr.get());
                            // The numeric user id is turned into a string for the push alias, so
                            // for example 42 becomes "42".
                            PushManager.getInstance().bindAlias(getApplication(), data.getUserId()+"");
                            InformationLocalSaveBean informationLocalSaveBean = new InformationLocalSaveBean();
                            informationLocalSaveBean.setType(data.getStatus());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(Config.DATA, informationLocalSaveBean);
                            // Status 0 goes on to fetch member info, and status 2 or 3 opens the
                            // nickname screen with the bundle built above. Any other status stores
                            // the session but does not navigate.
                            switch (data.getStatus()) {
                                case 0:
                                    //获取个人信息
                                    getMember();
                                    break;
                                case 2:
                                case 3:
                                    //修改昵称，头像
                                    startContainerActivity(NickFragment.class.getCanonicalName(), bundle);
                                    break;
                            }
                        } else if (response.getCode() == 400) {
                            if (response.getMessage().indexOf("你的账号已被冻结") != -1) {
                                freeze.set(response.getMessage().replace("你的账号已被冻结", ""));
                                uc.isFreeze.setValue(true);
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Every login error is logged, but only a ResponseThrowable also shows a
                        // toast.
                        Log.e("tt", "throwable = " + throwable.getMessage());
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }

    /*
     * 获取个人信息
     * */
    public void getMember() {

        // Runs only while an access token is stored. In the login flow that token was saved just
        // before this call, so the member request uses the new session.
        if (!TextUtils.isEmpty(model.getAccessToken())) {
            model.getMember(HttpsUtils.getHeaders())
                    .compose(RxUtils.schedulersTransformer())  //线程调度
                    .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> response) throws Exception {
                            if (response.isOk()) {
                                // Opens the main screen first and then finishes this one. A failed
                                // response only shows its message and leaves the user here.
                                startActivity(MainActivity.class);
                                finish();
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors from the member request show no message and no navigation, so
                            // the user stays on this screen.
                            if (throwable instanceof ResponseThrowable) {
                                // 错误不提示
                            }

                        }
                    });
        }


    }

    /**
     * Each event is a SingleLiveEvent, which delivers a value to its observer once, so a
     * configuration change does not replay a freeze dialog or a send-code result.
     */
    public class UichangeObservable {
        //是否冻结
        public SingleLiveEvent<Boolean> isFreeze = new SingleLiveEvent<>();
        //发送验证码
        public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();
    }

}
