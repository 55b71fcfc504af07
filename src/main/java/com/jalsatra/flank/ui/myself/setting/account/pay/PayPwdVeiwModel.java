/*
 * Holds the state behind the pay-password form: a masked phone label, the SMS code, the password
 * and its confirmation, plus the send-button label the fragment's countdown rewrites.
 * sendCodeCommand calls sendCode, which asks the repository to text a code using only the auth
 * headers and reports the result through sendCodeEvent. nextCommand calls submit, which checks the
 * code and two six-character passwords locally before posting them to saveJyPassword, closing the
 * screen on success. Both requests share the same scheduler, exception transformer and
 * loading-dialog handling.
 */
package com.jalsatra.flank.ui.myself.setting.account.pay;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PayPwdVeiwModel extends ToolbarViewModel<Repository> {
    public ObservableField<String> phoneStr=new ObservableField<>("");
    public ObservableField<String> codeStr=new ObservableField<>("");
    public ObservableField<String> pwdStr=new ObservableField<>("");
    public ObservableField<String> newPwdStr=new ObservableField<>("");
    /**
     * Safe to call getApplication() here because field initializers run after the super
     * constructor; the fragment's countdown overwrites this text with the remaining seconds.
     */
    public ObservableField<String> codeSendStr=new ObservableField<>(getApplication().getString(R.string.获取验证码));
    //封装一个界面发生改变的观察者
    public PayPwdVeiwModel.UIChangeObservable uc = new PayPwdVeiwModel.UIChangeObservable();
    public class UIChangeObservable {
        //发送验证码
        public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();
    }
    public BindingCommand sendCodeCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendCode();
        }
    });

    public BindingCommand nextCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });
    /**
     * Fills the phone label once at construction, showing a masked form of the repository's stored
     * number.
     */
    public PayPwdVeiwModel(@NonNull Application application, Repository model) {
        super(application, model);
        if(!TextUtils.isEmpty(model.getPhone())){
            // For "13812345678" this gives "1381 **** 678": characters 0 to 3 and 8 to 10 are kept
            // and 4 to 7 hidden. The number must have at least 11 characters or substring throws;
            // only the empty case is guarded.
            phoneStr.set(model.getPhone().substring(0,4)+" **** "+model.getPhone().substring(8,11));
        }
    }

    public void initBar(){
        // The title is a literal string here, not a string resource.
        setTitleText("支付密码");
    }


    /**
     * 发送验证码
     */
    public void sendCode(){
        // Only the headers are sent; no number from the form is passed to sendPwdSms.
        model.sendPwdSms(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer()) //线程调度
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
                        // true starts the fragment's countdown; false leaves the send button
                        // enabled.
                        if (response.isOk()) {
                            ToastUtils.showLong("已发送");
                            uc.sendCodeEvent.setValue(true);
                        }else{
                            ToastUtils.showLong(response.getMessage());
                            uc.sendCodeEvent.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Errors other than ResponseThrowable only dismiss the dialog, with no
                        // toast or event.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            uc.sendCodeEvent.setValue(false);
                        }
                    }
                });
    }

    /**
     * 提交
     */
    public void submit(){
        // Checks run in order: code, password, password length, confirmation, confirmation length,
        // then equality; the first failure shows its toast and stops.
        if(TextUtils.isEmpty(codeStr.get())){
            ToastUtils.showLong("请输入短信验证码");
            return;
        }
        if(TextUtils.isEmpty(pwdStr.get())){
            ToastUtils.showLong("请输入支付密码");
            return;
        }
        // Only the length is enforced, so any six characters pass, letters included.
        if(pwdStr.get().length()!=6){
            ToastUtils.showLong("请输入6位数字的支付密码");
            return;
        }
        if(TextUtils.isEmpty(newPwdStr.get())){
            ToastUtils.showLong("请输入确认密码");
            return;
        }
        if(newPwdStr.get().length()!=6){
            ToastUtils.showLong("请输入6位数字的支付密码");
            return;
        }
        // Reached only when both entries are six characters, so a mismatch message never appears
        // alongside a length error.
        if(!newPwdStr.get().equals(pwdStr.get())){
            ToastUtils.showLong("请确认两次密码是否一致");
            return;
        }
        // The equality check above guarantees both password keys receive the same string.
        Map<String,String> map=new HashMap<String,String>();
        map.put("code",codeStr.get());
        map.put("confirmJyPassword",pwdStr.get());
        map.put("jyPassword",newPwdStr.get());
        model.saveJyPassword(HttpsUtils.getHeaders(),map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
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
                            ToastUtils.showLong("设置成功");
                            // finish closes the hosting screen once the password is saved.
                            finish();
                        }else{
                            ToastUtils.showLong(response.getMessage());
                            // The fragment ignores false, so a countdown already running carries
                            // on after a failed save.
                            uc.sendCodeEvent.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            uc.sendCodeEvent.setValue(false);
                        }
                    }
                });
    }


}
