/*
 * Holds the viewer's bound state and its one server call. url is the image the viewer displays,
 * seconds is the countdown text, and typeStr is the prompt label, which also decides where
 * onNextCommand navigates. viewFireImg reports that a request's photo was viewed and surfaces only
 * failures, as toasts.
 */
package com.jalsatra.flank.ui.message.ask.view;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFeMaleFragment;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AskViewPhotosViewModel extends BaseViewModel<Repository> {

    public ObservableField<String> url = new ObservableField<>();
    /**
     * Defaults to the VIP label, so the command opens the VIP page unless the fragment sets
     * another label.
     */
    public ObservableField<String> typeStr = new ObservableField<>("马上开通会员");
    public ObservableField<String> seconds = new ObservableField<>();

    public BindingCommand onNextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Any label other than the VIP one, including an empty string, opens female
            // authentication.
            if (typeStr.get().equals("马上开通会员")){
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            }else{
                startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
            }
        }
    });


    public AskViewPhotosViewModel(Application application, Repository model) {
        super(application, model);
    }


    /**
     * The subscription is not kept. A successful ok response does nothing, and a not-ok body shows
     * its message as a long toast. Only ResponseThrowable errors show a short toast; all other
     * errors are dropped.
     */
    public void viewFireImg(int ID){
        model.viewDestroyImg(HttpsUtils.getHeaders(),ID)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> data) throws Exception {
                        if (!data.isOk()){
                            ToastUtils.showLong(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            ToastUtils.showShort(responseThrowable.message);
                        }
                    }
                });
    }


}
