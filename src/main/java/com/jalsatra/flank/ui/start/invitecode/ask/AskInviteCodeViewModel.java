/*
 * Holds the invite-code form and sends it. The bound fields collect the city, channel and
 * referrer. onCityCommand asks the fragment to open the city picker. submit() checks the required
 * fields, posts them with the request headers through model.askCode, and shows a loading dialog
 * while the call runs. The outcome is reported through the uc events the fragment observes.
 */
package com.jalsatra.flank.ui.start.invitecode.ask;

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
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AskInviteCodeViewModel extends ToolbarViewModel<Repository> {
    /**
     * Fields start as empty strings, so the TextUtils.isEmpty checks in submit() see an empty
     * string rather than null until the user types.
     */
    public ObservableField<String> address = new ObservableField("");
    public ObservableField<String> channel = new ObservableField("");
    public ObservableField<String> referees = new ObservableField("");
    public ObservableField<String> wechat = new ObservableField("");

    //用户对象
    public ObservableField<UserInfoModel> userInfoModel = new ObservableField(new UserInfoModel());

    //提交
    public BindingCommand onSubmitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //提交
            submit();
        }
    });

    //城市
    public BindingCommand onCityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Only raises the event. The fragment opens the picker and writes the chosen area name
            // back into address.
            uc.isCity.setValue(true);
        }
    });

    //界面改变观察者
    public UichangeObservable uc = new UichangeObservable();

    /**
     * One-shot UI events the fragment observes. A true value asks it to show a dialog, and it
     * writes false back when that dialog closes.
     */
    public class UichangeObservable {
        public SingleLiveEvent<Boolean> isCity = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> isSuccess = new SingleLiveEvent();
    }

    public AskInviteCodeViewModel(Application application, Repository model) {
        super(application, model);
    }

    //初始化头部
    public void initBar() {
        //设置头部文字
        setTitleText(getApplication().getString(R.string.申请邀请码));
    }

    //提交
    public void submit() {
        // Address is checked before channel, so with both empty only the city prompt is shown and
        // nothing is sent.
        if (TextUtils.isEmpty(address.get())) {
            ToastUtils.showLong("请输入所在城市");
            return;
        }
        if (TextUtils.isEmpty(channel.get())) {
            ToastUtils.showLong("请输入您了解到侧面的渠道");
            return;
        }

        // The form goes out under the keys channel, location and referrer. The referrer is
        // optional and is sent as-is, even when it is an empty string.
        Map<String, String> data = new HashMap<>();
        data.put("channel", channel.get());
        data.put("location", address.get());
        data.put("referrer", referees.get());

        // The transformers set the threads and convert network errors. doOnSubscribe shows the
        // loading dialog before the request starts, and both result branches close it.
        model.askCode(HttpsUtils.getHeaders(), data)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> result) throws Exception {
                        dismissDialog();
                        // On a rejected request the server's message is shown and false is posted,
                        // which the fragment does not react to.
                        if (result.isOk()) {
                            //成功申请
                            uc.isSuccess.setValue(true);
                        } else {
                            ToastUtils.showLong(result.getMessage());
                            uc.isSuccess.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only a ResponseThrowable produces a toast. Any other error just closes
                        // the loading dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            uc.isSuccess.setValue(false);
                        }
                    }
                });
    }
}
