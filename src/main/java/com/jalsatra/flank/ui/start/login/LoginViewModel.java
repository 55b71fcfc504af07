/*
 * Backs the login screen with two-way bound input fields and click commands for password login,
 * SMS-code login and sending a login code. Each request goes through the repository with the
 * scheduler and exception transformers, shows a progress dialog on subscribe and dismisses it on
 * result or error. A successful login stores the returned tokens and profile fields in the
 * repository and binds the user id as the push alias. It then branches on the account status:
 * status 0 fetches member data before opening the main screen, and 2 or 3 open the nickname
 * fragment. Results reach the view through the uc events and the freeze and codeSendStr fields.
 */
package com.jalsatra.flank.ui.start.login;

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
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.entity.LoginEntity;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.start.forgetpwd.ForGetPwdActivity;
import com.jalsatra.flank.ui.start.nick.NickFragment;
import com.jalsatra.flank.utils.VerifyTools;
import com.igexin.sdk.PushManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The repository model holds the stored tokens and profile data as well as the API calls used
 * below.
 */
public class LoginViewModel extends ToolbarViewModel<Repository> {
    //账号
    public ObservableField<String> phoneStr = new ObservableField<>("");
    //密码
    public ObservableField<String> pwdStr = new ObservableField<>("");

    /**
     * Holds the server message with the freeze phrase removed, which the view shows as the account
     * ID in the freeze dialog; it is set before uc.isFreeze fires, so the dialog reads the new
     * value.
     */
    public ObservableField<String> freeze = new ObservableField<>("");

    //验证码
    public ObservableField<String> codeStr = new ObservableField<>("");
    public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();


    /**
     * Label of the send-code button; it starts as the string resource, the view's countdown
     * rewrites it to text such as "59 s ", and the resource text is restored when the countdown
     * ends.
     */
    public ObservableField<String> codeSendStr = new ObservableField<String>(getApplication().getString(R.string.获取验证码));



    public LoginViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    /**
     * Single-shot events the view observes: isFreeze opens the freeze dialog on true, and
     * sendCodeEvent starts the resend countdown on true; false values are delivered but the view
     * does nothing with them.
     */
    public class UiChangeObservable {
        public SingleLiveEvent<Boolean> isFreeze = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();
    }

    //封装一个界面发生改变的观察者
    public UiChangeObservable uc = new UiChangeObservable();



    //注册按钮的点击事件
    public BindingCommand registerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the code-login screen and closes this one.
            startActivity(LoginCodeActivity.class);
            finish();
        }
    });
    //忘记密码的点击事件
    public BindingCommand forgetPwdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ForGetPwdActivity.class);
        }
    });
    //微信登录
    public BindingCommand wechatCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    //QQ登录
    public BindingCommand qqCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    //微博登录
    public BindingCommand weiboCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    //发送验证码
    public BindingCommand sendCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getSms();
        }
    });

    //登录按钮的点击事件
    public BindingCommand nextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });
    //验证码登录按钮的点击事件
    public BindingCommand nextCommandCode = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            loginCode();
        }
    });

    /**
     * Checks the trimmed number, first for emptiness and then for format, and stops with a toast
     * before any request. The request sends the trimmed number too.
     */
    public void getSms(){
        if (TextUtils.isEmpty(phoneStr.get().trim())) {
            ToastUtils.showLong("请输入手机号码");
            return;
        } else if (!VerifyTools.CheckMobilePhoneNum(phoneStr.get().trim())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        // An ok response gives the view true, which starts its 60-second countdown; a not-ok
        // response or a ResponseThrowable posts false, and any other throwable only dismisses the
        // dialog, with no toast and no event.
        model.sendLoginSms(HttpsUtils.getNotHeaders(), phoneStr.get().trim())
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
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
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
                    public void accept(Throwable e) throws Exception {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                            uc.sendCodeEvent.setValue(false);
                        }
                    }
                });
    }

    /**
     * 密码登录
     */

    public void login() {
        // Unlike getSms, the number is checked and sent as entered, without trimming, so
        // surrounding spaces reach both the format check and the request.
        if (TextUtils.isEmpty(phoneStr.get())) {
            ToastUtils.showLong("请输入手机号码");
            return;
        } else if (!VerifyTools.CheckMobilePhoneNum(phoneStr.get())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(pwdStr.get())) {
            ToastUtils.showLong("请输入登录密码");
            return;
        }
        // Form fields for a password grant: the phone number as username, the password, the client
        // credentials and grant_type "password".
        Map<String, String> map = new HashMap<>();
        map.put("username", phoneStr.get());
        map.put("password", pwdStr.get());
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("grant_type", "password");
        model.login(HttpsUtils.getNotHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<LoginEntity>>() {

            @Override
            public void accept(BaseResponse<LoginEntity> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    LoginEntity entity=response.getData();
                    // Every token and profile field is stored before any navigation, because
                    // getMember checks model.getAccessToken() and skips its request when that is
                    // empty.
                    model.setAccessToken(entity.getAccess_token());

                    model.setRefreshToken(entity.getRefresh_token());

                    model.setTokenType(entity.getToken_type());

                    model.setExpiresIn(entity.getExpires_in());

                    model.setScope(entity.getScope());

                    model.setUserID(entity.getUserId());

                    model.setUserType(entity.getUserType());

                    model.setJti(entity.getJti());

                    model.saveUserName(entity.getNickName());

                    model.saveAvatar(entity.getPortrait());

                    model.saveStatus(entity.getStatus());

                    // The phone saved is the one typed, not a value from the response.
                    model.savePhone(phoneStr.get());

                    // The numeric user id is turned into a string and bound as the push alias with
                    // the application context.
                    PushManager.getInstance().bindAlias(getApplication(), entity.getUserId()+"");

                    // The bundle carries the status as the bean's type and is used only by the
                    // status 2 and 3 branches.
                    InformationLocalSaveBean saveBean=new InformationLocalSaveBean();
                    saveBean.setType(entity.getStatus());
                    Bundle bundle=new Bundle();
                    bundle.putSerializable(Config.DATA,saveBean);
                    // Status 0 goes on to getMember, which opens the main screen; 2 and 3 open
                    // NickFragment in a container with the bundle; any other status leaves the
                    // user on this screen with the tokens already saved.
                    switch (entity.getStatus()){
                        case 0:
                            getMember();
                            break;
                        case 2:
                            startContainerActivity(NickFragment.class.getCanonicalName(), bundle);
                            break;
                        case 3:
                            startContainerActivity(NickFragment.class.getCanonicalName(), bundle);
                            break;
                    }

                } else {
                    // A 400 whose message contains the freeze phrase is treated as a frozen
                    // account: the phrase is cut out and the rest kept in freeze, so the phrase
                    // followed by "10086" leaves "10086". Other 400 messages and every other code
                    // are shown as a toast.
                    if(response.getCode()==400){
                        if(response.getMessage().indexOf("你的账号已被冻结")!=-1){
                            freeze.set(response.getMessage().replace("你的账号已被冻结",""));
                            uc.isFreeze.setValue(true);
                        }else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }else {
                        ToastUtils.showLong(response.getMessage());
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Every error is logged under the tag "tt"; only a ResponseThrowable also gets a
                // toast.
                Log.e("tt","throwable = "+throwable.getMessage());
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }



    /**
     * Code login: it runs the same phone checks as login, requires the SMS code instead of the
     * password, and handles the response the same way, including the status switch and the freeze
     * case.
     */
    public void loginCode() {
        if (TextUtils.isEmpty(phoneStr.get())) {
            ToastUtils.showLong("请输入手机号码");
            return;
        } else if (!VerifyTools.CheckMobilePhoneNum(phoneStr.get())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(codeStr.get())) {
            ToastUtils.showLong("请输入验证码");
            return;
        }

        // Form fields for the code grant: phone, code, the client credentials and grant_type
        // "code".
        Map<String, String> map = new HashMap<>();
        map.put("phone", phoneStr.get());
        map.put("code", codeStr.get());
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("grant_type", "code");
        model.loginCode(HttpsUtils.getNotHeaders(), map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<LoginEntity>>() {

            @Override
            public void accept(BaseResponse<LoginEntity> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    LoginEntity entity=response.getData();
                    // Stores the same token and profile fields as login does, so a change to what
                    // is saved has to be made in both methods.
                    model.setAccessToken(entity.getAccess_token());

                    model.setRefreshToken(entity.getRefresh_token());

                    model.setTokenType(entity.getToken_type());

                    model.setExpiresIn(entity.getExpires_in());

                    model.setScope(entity.getScope());

                    model.setUserID(entity.getUserId());

                    model.setUserType(entity.getUserType());

                    model.setJti(entity.getJti());

                    model.saveUserName(entity.getNickName());

                    model.saveAvatar(entity.getPortrait());

                    model.saveStatus(entity.getStatus());

                    model.savePhone(phoneStr.get());

                    PushManager.getInstance().bindAlias(getApplication(), entity.getUserId()+"");

                    InformationLocalSaveBean saveBean=new InformationLocalSaveBean();
                    saveBean.setType(entity.getStatus());
                    Bundle bundle=new Bundle();
                    bundle.putSerializable(Config.DATA,saveBean);
                    switch (entity.getStatus()){
                        case 0:
                            getMember();
                            break;
                        case 2:
                            startContainerActivity(NickFragment.class.getCanonicalName(), bundle);
                            break;
                        case 3:
                            startContainerActivity(NickFragment.class.getCanonicalName(), bundle);
                            break;
                    }

                } else {

                    if(response.getCode()==400){
                        if(response.getMessage().indexOf("你的账号已被冻结")!=-1){
                            freeze.set(response.getMessage().replace("你的账号已被冻结",""));
                            uc.isFreeze.setValue(true);
                        }else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }else {
                        ToastUtils.showLong(response.getMessage());
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Unlike login, errors are not logged here.
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getMember() {
        // Does nothing when no access token is stored, so it depends on a login handler having
        // saved one first; no progress dialog is shown for this request.
        if (!TextUtils.isEmpty(model.getAccessToken())) {
            model.getMember(HttpsUtils.getHeaders())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> entity) throws Exception {
                            // Only isOk decides and the response data is not read; on success it
                            // opens MainActivity, finishes NewLoginActivity through the app
                            // manager, and also finishes this model's own activity.
                            if (entity.isOk()) {
                                startActivity(MainActivity.class);
                                AppManager.getAppManager().finishActivity(NewLoginActivity.class);
                                finish();
                            } else {
                                ToastUtils.showLong(entity.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors from this request are shown as a short message.
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    }

}
