/*
 * Holds the feedback form state and sends it to the server. onTypeCommand fires the isOpenDialog
 * event that FeedbackFragment answers with a type picker, which fills typeStr. onSubmitCommand
 * calls submit, which checks both fields, converts the type label to a code and posts the content
 * through the repository. A successful reply closes the screen, a 401 reply logs the user out to
 * VideoActivity, and other failures are shown as toasts.
 */
package com.jalsatra.flank.ui.myself.setting.feedback;

import android.app.Application;
import android.text.TextUtils;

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

/**
 * @describe 意见反馈
 *
 */
public class FeedbackViewModel extends ToolbarViewModel<Repository> {

    //监听
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Both fields start as empty strings, so submit's emptiness checks stop it until the user
     * enters content and picks a type.
     */
    public ObservableField<String> contentStr = new ObservableField<>("");
    public ObservableField<String> typeStr = new ObservableField<>("");

    public FeedbackViewModel(Application application, Repository model) {
        super(application, model);
    }

    //初始化标题
    public void initBar() {
        setTitleText(getApplication().getString(R.string.我要吐槽));
    }

    public class UIChangeObservable {
        //点击选取类型
        public SingleLiveEvent<Boolean> isOpenDialog = new SingleLiveEvent<>();
    }

    public BindingCommand onTypeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Always true here; the fragment sets it back to false after the picker closes.
            uc.isOpenDialog.setValue(true);
        }
    });


    /**
     * 提交
     */
    public BindingCommand onSubmitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });


    /**
     * 提交
     */
    public void submit(){
        // Content is checked first, so with both fields empty only the content message is shown
        // and no request is made.
        if (TextUtils.isEmpty(contentStr.get())){
            ToastUtils.showLong("请输入反馈内容");
            return;
        }
        if (TextUtils.isEmpty(typeStr.get())){
            ToastUtils.showLong("请输入问题类型");
            return;
        }

        Map<String,String> map = new HashMap<>();
        map.put("content",contentStr.get());
        // Label-to-code mapping: for example "功能异常" puts type "2" and "其他" puts "0". A label
        // matching none of the four cases falls through with no type entry, and the request is
        // still sent with content only.
        switch (typeStr.get()){
            case "出现错误":
                map.put("type","1");
                break;
            case "功能异常":
                map.put("type","2");
                break;
            case "界面优化":
                map.put("type","3");
                break;
            case "其他":
                map.put("type","0");
                break;
        }

        model.feedbackSubmit(HttpsUtils.getHeaders(),map).compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())               // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog is shown on subscription, which happens only after
                        // both checks have passed.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> model) throws Exception {
                        dismissDialog();
                        // isOk is checked before the code, so the 401 branch is reached only for
                        // responses that are not OK.
                        if (model.isOk()){
                            ToastUtils.showLong("提交成功");
                            finish();
                        }else if (model.getCode() == 401){
                            // On 401 the stored access token is overwritten with an empty string
                            // and every activity is finished before VideoActivity starts, so the
                            // user leaves the whole back stack.
                            SPUtils.getInstance().put(Config.ACCESSTOKEN,"");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        }else {
                            ToastUtils.showLong(model.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors arrive here after exceptionTransformer; those of type
                        // ResponseThrowable dismiss the loading dialog and show their message.
                        if (throwable instanceof ResponseThrowable){
                            dismissDialog();
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

}
