/*
 * Backs a password screen that works in two modes, picked by the title string: creating a login
 * password, or changing an existing one. Bound fields hold the three password inputs, and three
 * toggle commands flip a show/hide event for each input. nextCommand routes to createLoginPwd or
 * submit using the same title test as initBar. Both paths validate locally, then call the
 * repository with auth headers, show a dialog while the request runs and dismiss it on every
 * outcome. A 401 code clears the stored access token, closes all activities and opens
 * VideoActivity.
 */
package com.jalsatra.flank.ui.myself.setting.account.changelogin;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.StartActivity;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangeLoginViewModel extends ToolbarViewModel<Repository> {

    /**
     * Old password input; only submit reads it, so in create mode it can stay empty.
     */
    public ObservableField<String> oldpwdStr = new ObservableField<>("");
    /**
     * New password input, compared for exact equality with newpwdStr in both flows.
     */
    public ObservableField<String> pwdStr = new ObservableField<>("");
    public ObservableField<String> newpwdStr = new ObservableField<>("");
    /**
     * Set by initBar to 8 in create mode and to 0 otherwise; nothing else in this class reads it.
     */
    public ObservableField<Integer> isEdit = new ObservableField<>(0);
    public ObservableField<String> titleStr = new ObservableField<>("");


    /**
     * Holds one event per password field; each keeps the last toggle state and starts out null.
     */
    public class UIChangeObservable {
        //密码开关观察者
        public SingleLiveEvent<Boolean> oldpwdSwitchEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> pwdSwitchEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> newpwdSwitchEvent = new SingleLiveEvent<>();
    }

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public ChangeLoginViewModel(Application application, Repository model) {
        super(application, model);
    }
    //初始化页面
    public void initBar() {
        // titleStr must hold the screen title before this runs, since both the toolbar text and
        // the mode come from it; with the default empty string the change mode is chosen.
        setTitleText(titleStr.get());
        if (titleStr.get().equals("设置登录密码")) {
            isEdit.set(8);
        }else {
            isEdit.set(0);
        }
    }

    //密码开关的点击事件
    public BindingCommand closeOrOpenCommand = new BindingCommand<>(new BindingAction() {
        // A null value before the first tap counts as false, so successive taps give true, false,
        // true; the two commands below use the same logic.
        @Override
        public void call() {
            //让观察者的数据改变就可以了
            uc.pwdSwitchEvent.setValue(uc.pwdSwitchEvent.getValue() == null || !uc.pwdSwitchEvent.getValue());
        }
    });
    public BindingCommand closeOldOrOpenCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //让观察者的数据改变就可以了
            uc.oldpwdSwitchEvent.setValue(uc.oldpwdSwitchEvent.getValue() == null || !uc.oldpwdSwitchEvent.getValue());
        }
    });
    public BindingCommand closeNewOrOpenCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //让观察者的数据改变就可以了
            uc.newpwdSwitchEvent.setValue(uc.newpwdSwitchEvent.getValue() == null || !uc.newpwdSwitchEvent.getValue());
        }
    });

    public BindingCommand nextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Uses the same exact title match as initBar, so a title that differs by even one
            // character falls through to the change flow.
            if (titleStr.get().equals("设置登录密码")) {
                createLoginPwd();
            }else {
                submit();
            }
        }
    });

    /**
     * The checks run in a fixed order and stop at the first failure with a single toast: old
     * password empty, old length, new empty, new length, confirm empty, confirm length, then
     * mismatch. Length bounds are inclusive, so 6 and 18 characters pass while 5 or 19 fail.
     */
    public void submit() {
        if (TextUtils.isEmpty(oldpwdStr.get())) {
            ToastUtils.showLong("请输入旧密码");
            return;
        }
        if (oldpwdStr.get().length() < 6 || oldpwdStr.get().length() > 18) {
            ToastUtils.showLong("请输入6-18位登录密码");
            return;
        }
        if (TextUtils.isEmpty(pwdStr.get())) {
            ToastUtils.showLong("请输入新密码");
            return;
        }
        if (pwdStr.get().length() < 6 || pwdStr.get().length() > 18) {
            ToastUtils.showLong("请输入6-18位登录密码");
            return;
        }
        if (TextUtils.isEmpty(newpwdStr.get())) {
            ToastUtils.showLong("请输入确认密码");
            return;
        }
        if (newpwdStr.get().length() < 6 || newpwdStr.get().length() > 18) {
            ToastUtils.showLong("请输入6-18位登录密码");
            return;
        }
        if (!pwdStr.get().equals(newpwdStr.get())){
            ToastUtils.showLong("两次密码输入不一致，请重新输入");
            return;
        }
        // The confirmation is sent along with the new password even though the two were already
        // matched locally.
        Map map = new HashMap<>();
        map.put("oldPassword", oldpwdStr.get());
        map.put("newPassword", pwdStr.get());
        map.put("affirmPassword", newpwdStr.get());
        // doOnSubscribe shows the dialog once subscribed, and each consumer below dismisses it
        // first, so it closes on success, on error codes and on thrown errors alike.
        model.updatePassword(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResp) throws Exception {
                        dismissDialog();
                        // On success the stored token is blanked, every open activity is closed
                        // and StartActivity is launched, so the current session ends.
                        if (baseResp.isOk()) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(StartActivity.class);
                            ToastUtils.showLong("提交成功");
                        }else if (baseResp.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        }
                        else {
                            ToastUtils.showLong(baseResp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only a ResponseThrowable has a message shown; any other error just
                        // closes the dialog with no feedback.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Create-mode counterpart of submit: it skips the old-password checks and otherwise validates
     * in the same order with the same 6 to 18 character rule.
     */
    public void createLoginPwd() {
        if (TextUtils.isEmpty(pwdStr.get())) {
            ToastUtils.showLong("请输入新密码");
            return;
        }
        if (pwdStr.get().length() < 6 || pwdStr.get().length() > 18) {
            ToastUtils.showLong("请输入6-18位登录密码");
            return;
        }
        if (TextUtils.isEmpty(newpwdStr.get())) {
            ToastUtils.showLong("请输入确认密码");
            return;
        }
        if (newpwdStr.get().length() < 6 || newpwdStr.get().length() > 18) {
            ToastUtils.showLong("请输入6-18位登录密码");
            return;
        }
        if (!pwdStr.get().equals(newpwdStr.get())){
            ToastUtils.showLong("两次密码输入不一致，请重新输入");
            return;
        }
        // Uses the keys password and confirmPassword, not the names sent by submit.
        Map map = new HashMap<>();
        map.put("password", pwdStr.get());
        map.put("confirmPassword", newpwdStr.get());
        model.settingLoginPassword(HttpsUtils.getHeaders(), map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResp) throws Exception {
                        dismissDialog();
                        if (baseResp.isOk()) {
                            // Unlike submit, success keeps the session and only closes this
                            // screen.
                            finish();
                            ToastUtils.showLong("设置成功");
                        }else if (baseResp.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        }
                        else {
                            ToastUtils.showLong(baseResp.getMessage());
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

}
