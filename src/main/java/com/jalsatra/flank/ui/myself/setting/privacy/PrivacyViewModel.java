/*
 * Loads and saves the user's four privacy switches. getData fetches a SettingModel, maps each
 * integer flag to a Boolean field and marks loaded on success. submit maps the fields back to
 * "1"/"0" strings and posts all four at once. PrivacyFragment binds the fields, reverts gated
 * changes and calls submit from onDestroy only when loaded is true. Both requests treat a 401
 * reply as a logout: the stored access token is emptied, all activities are finished and
 * VideoActivity is started.
 */
package com.jalsatra.flank.ui.myself.setting.privacy;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.SettingModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @describe 隐私设置
 *
 */
public class PrivacyViewModel extends ToolbarViewModel<Repository> {

    /**
     * All four default to false until getData returns; submit is only called once they have
     * loaded.
     */
    public ObservableField<Boolean> cardListHide = new ObservableField<>(false);
    public ObservableField<Boolean> distanceHide = new ObservableField<>(false);
    public ObservableField<Boolean> isInvisible = new ObservableField<>(false);
    public ObservableField<Boolean> weixinNoHide = new ObservableField<>(false);
    /**
     * Set only in getData's OK branch; PrivacyFragment.onDestroy reads it to decide whether to
     * call submit.
     */
    public boolean loaded = false;




    public PrivacyViewModel(Application application, Repository model) {
        super(application, model
        );
    }

    //初始化标题
    public void initBar() {
        setTitleText(getApplication().getString(R.string.隐私设置));
    }


    public void getData(){
        model.getSetting(HttpsUtils.getHeaders()).compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<SettingModel>>() {
                    @Override
                    public void accept(BaseResponse<SettingModel> model) throws Exception {
                        // Only an OK response updates the fields and sets loaded; for 401 or any
                        // other code the fields keep their false defaults.
                        if (model.isOk()){
                            SettingModel settingModel = model.getData();
                            // Each flag is true only for the value 1, and any other number such as
                            // 0 or 2 becomes false. A server value of 2 would therefore be sent
                            // back as "0" after a round trip through submit.
                            if (settingModel.getCardListHide() == 1){
                                cardListHide.set(true);
                            }else {
                                cardListHide.set(false);
                            }
                            if (settingModel.getDistanceHide() == 1){
                                distanceHide.set(true);
                            }else {
                                distanceHide.set(false);
                            }
                            if (settingModel.getIsInvisible() == 1){
                                isInvisible.set(true);
                            }else {
                                isInvisible.set(false);
                            }
                            if (settingModel.getWeixinNoHide() == 1){
                                weixinNoHide.set(true);
                            }else {
                                weixinNoHide.set(false);
                            }
                            loaded = true;
                        }else if (model.getCode() == 401){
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
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }


    /**
     * 提交
     */
    public void submit(){
        // All four keys are always sent, each as "1" or "0", so the request covers every switch
        // and not only the one the user touched. Example: distanceHide true and the rest false
        // give cardListHide "0", distanceHide "1", isInvisible "0" and weixinNoHide "0".
        Map<String,String> map = new HashMap<>();
        if (cardListHide.get()){
            map.put("cardListHide","1");
        }else {
            map.put("cardListHide","0");
        }
        if (distanceHide.get()){
            map.put("distanceHide","1");
        }else {
            map.put("distanceHide","0");
        }
        if (isInvisible.get()){
            map.put("isInvisible","1");
        }else {
            map.put("isInvisible","0");
        }
        if (weixinNoHide.get()){
            map.put("weixinNoHide","1");
        }else {
            map.put("weixinNoHide","0");
        }
        model.settingPrivacy(HttpsUtils.getHeaders(),map).compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> model) throws Exception {
                        // A successful save shows nothing. A failed one gets the same 401 logout
                        // or message toast as getData.
                        if (!model.isOk()){
                            if (model.getCode() == 401){
                                SPUtils.getInstance().put(Config.ACCESSTOKEN,"");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            }else {
                                ToastUtils.showLong(model.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ResponseThrowable errors show a short toast with their message; no other
                        // throwable is reported here.
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

}
