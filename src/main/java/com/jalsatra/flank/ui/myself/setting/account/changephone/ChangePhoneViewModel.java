/*
 * Backs the change-phone screen: bound fields hold the old number, the new number and the SMS
 * code, and the two binding commands route taps to sendCode and submit. sendCode checks both
 * numbers and asks the repository for a code tied to that pair, then fires sendCodeEvent true or
 * false with the result. submit repeats the checks, adds the code and posts all three to
 * updatePhone. Both requests use the shared scheduler and exception transformers, show the loading
 * dialog on subscribe and dismiss it in every callback. A successful change blanks the stored
 * access token and restarts the app at VideoActivity.
 */
package com.jalsatra.flank.ui.myself.setting.account.changephone;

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
import com.jalsatra.flank.ui.Config;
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

public class ChangePhoneViewModel extends ToolbarViewModel<Repository> {
    public ObservableField<String> phoneStr=new ObservableField<>("");
    public ObservableField<String> codeStr=new ObservableField<>("");
    public ObservableField<String> newPhoneStr=new ObservableField<>("");
    /**
     * Field initializers run after the super constructor has stored the application, so
     * getApplication() is already usable here; the send label starts as the get-code string
     * resource.
     */
    public ObservableField<String> codeSendStr=new ObservableField<>(getApplication().getString(R.string.获取验证码));
    //封装一个界面发生改变的观察者
    public ChangePhoneViewModel.UIChangeObservable uc = new ChangePhoneViewModel.UIChangeObservable();
    public class UIChangeObservable {
        //发送验证码
        public SingleLiveEvent<Boolean> sendCodeEvent = new SingleLiveEvent<>();
    }
    /**
     * Bound to the send button; all input checks happen inside sendCode, not here.
     */
    public BindingCommand sendCodeCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendCode();
        }
    });

    /**
     * Bound to the next button and forwards to submit, which does its own validation.
     */
    public BindingCommand nextCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });
    public ChangePhoneViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    /**
     * Sets the toolbar title from a string resource.
     */
    public void initBar(){
        setTitleText(getApplication().getString(R.string.修改手机));
    }


    /**
     * 发送验证码
     */
    public void sendCode(){
            // The empty check must come first: TextUtils.isEmpty treats null as empty, so the
            // length() call below never sees a null value.
            if(TextUtils.isEmpty(phoneStr.get())){
                ToastUtils.showLong("请输入原手机号码");
                return;
            }
            // Only the length is checked, so exactly 11 characters passes whatever they are, while
            // a 10-character entry is rejected.
            if(phoneStr.get().length()!=11){
                ToastUtils.showLong("请输入正确的手机号码");
                return;
            }
        if(TextUtils.isEmpty(newPhoneStr.get())){
            ToastUtils.showLong("请输入新手机号码");
            return;
        }
        if(newPhoneStr.get().length()!=11){
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
            // Old and new numbers are sent together in one request, along with the auth headers
            // from HttpsUtils.
            model.sendSmsByUpdatePhone(HttpsUtils.getHeaders(),phoneStr.get(),newPhoneStr.get())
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
                            // A response that is not ok carries the server's message; false is
                            // sent so the view knows no code went out.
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
                            // Only a ResponseThrowable produces a toast and a false event; any
                            // other error just closes the dialog.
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
        // Repeats sendCode's checks in the same order because the fields can be edited after the
        // code was sent, then also requires a non-empty code.
        if(TextUtils.isEmpty(phoneStr.get())){
            ToastUtils.showLong("请输入原手机号码");
            return;
        }
        if(phoneStr.get().length()!=11){
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        if(TextUtils.isEmpty(newPhoneStr.get())){
            ToastUtils.showLong("请输入新手机号码");
            return;
        }
        if(newPhoneStr.get().length()!=11){
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        if(TextUtils.isEmpty(codeStr.get())){
            ToastUtils.showLong("请输入短信验证码");
            return;
        }
        // The code's length is not checked; any non-empty text is posted under the key code.
        Map<String,String> map=new HashMap<String,String>();
        map.put("oldPhone",phoneStr.get());
        map.put("newPhone",newPhoneStr.get());
        map.put("code",codeStr.get());
        model.updatePhone(HttpsUtils.getHeaders(),map)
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
                            ToastUtils.showLong("修改完成，请重新登录");
                            // On success the stored access token is overwritten with an empty
                            // string before every activity is closed and VideoActivity is started,
                            // so the user must log in again with the new number.
                            SPUtils.getInstance().put(Config.ACCESSTOKEN,"");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        }else{
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Unlike sendCode, no event fires on failure; the form keeps its contents
                        // for another try.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }


}
