/*
 * Loads the user's message-notification settings as 0/1 integers and shows each one as an
 * observable boolean. It writes all six back in a single request, as "1"/"0" strings keyed by
 * field name. Both requests pass through the scheduler and exception transformers, so errors
 * arrive converted and only ResponseThrowable ones show a toast. On code 401 the save clears the
 * stored access token, finishes every activity and opens VideoActivity.
 */
package com.jalsatra.flank.ui.message.setting;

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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Holds the six notification switches. getData fills them from the server, and submit sends them
 * back only from onDestroy once they have loaded, so toggles are saved when the screen closes, not
 * one by one.
 */
public class SettingMessageViewModel extends ToolbarViewModel<Repository> {


     /**
      * Every switch starts false and keeps that value until an ok reply arrives. If loading fails
      * or is still pending, closing the screen submits nothing.
      */
     public ObservableField<Boolean> privateChatNotify = new ObservableField<>(false);
     public ObservableField<Boolean> receiveLikeNotify = new ObservableField<>(false);
     public ObservableField<Boolean> receiveCommentNotify = new ObservableField<>(false);
     public ObservableField<Boolean> receiveApplyNotify = new ObservableField<>(false);
     public ObservableField<Boolean> soundSwitch = new ObservableField<>(false);
     public ObservableField<Boolean> vibrationSwitch = new ObservableField<>(false);
     /**
      * Set only after an ok reply has filled all six switches. onDestroy checks it, so closing
      * before the load finishes, or after a failed load, does not send the all-false defaults over
      * the stored settings.
      */
     private boolean loaded = false;

     public SettingMessageViewModel(Application application, Repository repository) {
          super(application, repository);
     }


     public void initBar(){
          setTitleText(getApplication().getString(R.string.新消息通知));
     }

     public void getData() {
          // Each call fires a new request, and the returned subscription is not kept, so nothing
          // here cancels it if the screen closes first.
          model.getSetting(HttpsUtils.getHeaders())
                  .compose(RxUtils.schedulersTransformer())
                  .compose(RxUtils.exceptionTransformer())
                  .subscribe(new Consumer<BaseResponse<SettingModel>>() {
                       @Override
                       public void accept(BaseResponse<SettingModel> entity) throws Exception {
                            if(entity.isOk()) {
                                 SettingModel data =  entity.getData();
                                 // Only exactly 1 counts as on: 1 gives true, while 0, 2 or any
                                 // other value gives false, and the same rule holds for the five
                                 // switches below.
                                 if(data.getPrivateChatNotify() == 1){
                                      privateChatNotify.set(true);
                                 } else {
                                      privateChatNotify.set(false);
                                 }
                                 if(data.getReceiveLikeNotify() == 1){
                                      receiveLikeNotify.set(true);
                                 } else {
                                      receiveLikeNotify.set(false);
                                 }
                                 if(data.getReceiveCommentNotify() == 1){
                                      receiveCommentNotify.set(true);
                                 } else {
                                      receiveCommentNotify.set(false);
                                 }
                                 if(data.getReceiveApplyNotify() == 1){
                                      receiveApplyNotify.set(true);
                                 } else {
                                      receiveApplyNotify.set(false);
                                 }
                                 if(data.getSoundSwitch() == 1){
                                      soundSwitch.set(true);
                                 } else {
                                      soundSwitch.set(false);
                                 }
                                 if(data.getVibrationSwitch() == 1){
                                      vibrationSwitch.set(true);
                                 } else {
                                      vibrationSwitch.set(false);
                                 }
                                 loaded = true;
                            } else {
                                 // A non-ok reply shows its message and leaves loaded false, so
                                 // nothing is saved when the screen closes.
                                 ToastUtils.showLong(entity.getMessage());
                            }
                       }
                  }, new Consumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {
                            // Errors of any other type are dropped without a message.
                            if (throwable instanceof ResponseThrowable) {
                                 ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            }
                       }
                  });
     }

     public void submit(){
          // Every key is written, whether or not its switch changed; for example, sound on and
          // vibration off put soundSwitch=1 and vibrationSwitch=0.
          Map<String,String> map = new HashMap<>();
          if(privateChatNotify.get()) {
               map.put("privateChatNotify", "1");
          } else {
               map.put("privateChatNotify", "0");
          }
          if(receiveLikeNotify.get()) {
               map.put("receiveLikeNotify", "1");
          } else {
               map.put("receiveLikeNotify", "0");
          }
          if(receiveCommentNotify.get()) {
               map.put("receiveCommentNotify", "1");
          } else {
               map.put("receiveCommentNotify", "0");
          }
          if(receiveApplyNotify.get()) {
               map.put("receiveApplyNotify", "1");
          } else {
               map.put("receiveApplyNotify", "0");
          }
          if(soundSwitch.get()) {
               map.put("soundSwitch", "1");
          } else {
               map.put("soundSwitch", "0");
          }
          if(vibrationSwitch.get()) {
               map.put("vibrationSwitch", "1");
          } else {
               map.put("vibrationSwitch", "0");
          }
          // The progress dialog opens on subscribe, and both the success and the error path close
          // it before doing anything else.
          model.settingPrivacy(HttpsUtils.getHeaders(),map)
                  .compose(RxUtils.schedulersTransformer())             //线程调度
                  .compose(RxUtils.exceptionTransformer())              // 网络错误的异常转换
                  .doOnSubscribe(new Consumer<Disposable>() {
                       @Override
                       public void accept(Disposable disposable) throws Exception {
                            showDialog();
                       }
                  })
                  .subscribe(new Consumer<BaseResponse<String>>() {
                       @Override
                       public void accept(BaseResponse<String> loginInfo) throws Exception {
                            dismissDialog();
                            // An ok reply needs no further action, since the switches already hold
                            // the values that were sent.
                            if (!loginInfo.isOk()) {
                                 // On code 401 the token saved under Config.ACCESSTOKEN is set to
                                 // an empty string, all activities are finished, and VideoActivity
                                 // is started in their place; any other failure code only shows
                                 // the reply's message.
                                 if(loginInfo.getCode() == 401) {
                                      SPUtils.getInstance().put(Config.ACCESSTOKEN,"");
                                      AppManager.getAppManager().finishAllActivity();
                                      startActivity(VideoActivity.class);
                                 } else {
                                      ToastUtils.showLong(loginInfo.getMessage());
                                 }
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

     /**
      * If the settings were loaded, the save request is started before super.onDestroy runs.
      */
     @Override
     public void onDestroy() {
          if (loaded) {
               submit();
          }
          super.onDestroy();
     }
}
