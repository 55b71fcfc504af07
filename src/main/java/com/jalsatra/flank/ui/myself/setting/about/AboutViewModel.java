/*
 * View model for the about screen. It shows the installed version and fetches the about record
 * once. Its two commands open WebViewFragment with a title and the agreement or policy URL taken
 * from that record. Both commands need the fetch to have succeeded, since they return early while
 * about is still null.
 */
package com.jalsatra.flank.ui.myself.setting.about;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.entity.AboutModel;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.myself.setting.about.view.WebViewFragment;
import com.jalsatra.flank.utils.DeviceUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutViewModel extends ToolbarViewModel<Repository> {
    /**
     * A placeholder that initBar replaces with the installed version name.
     */
    public ObservableField<String> version=new ObservableField<>("版本号 V1.0.0");
    public ObservableField<AboutModel> about=new ObservableField<>();

    //用户协议
    public BindingCommand onUserAgreement =new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            // About is null before the response arrives, or when the request failed or was not ok,
            // and in those cases the tap is ignored.
            if(about.get()==null)
            return;
            Bundle bundle=new Bundle();
            bundle.putString("name",  "用户协议");
            // The title and URL are passed to WebViewFragment under the keys "name" and "url".
            bundle.putString("url",  about.get().getAgreementUrl());
            startContainerActivity(WebViewFragment.class.getCanonicalName(),bundle);
        }
    });
    //隐私政策
    public BindingCommand onPrivacyPolicy =new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            if(about.get()==null)
                return;
            Bundle bundle=new Bundle();
            bundle.putString("name",  "隐私政策");
            bundle.putString("url",  about.get().getPolicyUrl());
            startContainerActivity(WebViewFragment.class.getCanonicalName(),bundle);
        }
    });

    public AboutViewModel(Application application, Repository model) {
        super(application, model);
    }

    public void initBar(){
        setTitleText(getApplication().getString(R.string.关于侧面));
        // The version name is read from the installed package through DeviceUtil, using the App
        // instance as the context.
        version.set("版本号 V "+ DeviceUtil.getVersionName(App.getInstance()));
    }

    public void getAbout() {
        // The request is built with HttpsUtils.getNotHeaders, not the getHeaders call that logout
        // uses.
        model.getAbout(HttpsUtils.getNotHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<AboutModel>>() {
                    @Override
                    public void accept(BaseResponse<AboutModel> response) throws Exception {
                        // Only an ok response stores the data; failures and errors leave about
                        // unchanged, so the link commands stay inert.
                        if(response.isOk()){
                            about.set(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }
}
