/*
 * Extends the face liveness capture screen. When capture ends successfully, it uploads three of
 * the captured base64 images, then stores an auth level and posts RxBus events according to the
 * reply. A timeout status only shows a toast. A progress dialog is shown during the upload, and
 * one dialog instance is reused across calls. Any upload outcome, success or failure, dismisses
 * the dialog and closes the activity.
 */
package com.jalsatra.flank.ui.face;

import android.os.Bundle;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Injection;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.evenbus.AuthEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FaceDetectExpActivity extends FaceLivenessActivity {

    private MaterialDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        // The parent handles completion first. mIsCompletion, checked below, is a field inherited
        // from it.
        super.onLivenessCompletion(status, message, base64ImageMap);
        Log.e("tt", base64ImageMap + "");
        System.out.println(base64ImageMap);
        // The upload runs only when the status is OK and the parent has flagged the capture
        // complete. Statuses other than OK and the three timeouts do nothing here.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            submit(base64ImageMap);
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            ToastUtils.showLong("活体检测,采集超时");
        }
        if (base64ImageMap != null) {
            for (String key : base64ImageMap.keySet()) {
                System.out.println(key);
                System.out.println(base64ImageMap.get(key));
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void submit(HashMap<String, String> base64ImageMap) {
        Map params = new HashMap<String, Object>();
        // These keys are read from the image map handed over on completion. A key that is missing
        // from the map puts null into the request.
        params.put("authImage1", base64ImageMap.get("Eye"));
        params.put("authImage2", base64ImageMap.get("HeadDown"));
        params.put("bestImage", base64ImageMap.get("bestImage1"));
        //上传
        Injection.provideDemoRepository().uploadAuthFaceImg(HttpsUtils.getHeaders(), params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("上传中");
                    }
                }).subscribe(new Consumer<BaseResponse<Integer>>() {
            @Override
            public void accept(BaseResponse<Integer> response) throws Exception {
                dismissDialog();
                // The reply's data chooses the level. A value of 1 stores Level 2 and posts
                // AuthEvent(2). A value of 2 stores Level 1 and posts AuthEvent(3). Any other
                // value only leads to the three string posts above.
                if (response.isOk()) {
                    RxBus.getDefault().post("认证成功");
                    RxBus.getDefault().post("刷新");
                    RxBus.getDefault().post("刷新相册");
                    int data = response.getData();
                    switch (data) {
                        case 1:
                            RxBus.getDefault().post(new AuthEvent(2));
                            SPUtils.getInstance().put("Level", 2);
                            break;
                        case 2:
                            SPUtils.getInstance().put("Level", 1);
                            RxBus.getDefault().post(new AuthEvent(3));
                            break;
                    }
                } else {
                    ToastUtils.showLong(response.getMessage());
                }
                // The activity closes after an ok reply and after a not-ok reply alike.
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("tt", throwable.getMessage());
                dismissDialog();
                finish();
                // Only ResponseThrowable messages are shown as a toast; other errors are only
                // logged.
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showShort((((ResponseThrowable) throwable).message));
                }
            }
        });
    }

    public void showDialog(String title) {
        if (dialog != null) {
            // An existing dialog is rebuilt from its own builder with the new title, so each later
            // call shows a fresh dialog with the same settings.
            dialog = dialog.getBuilder().title(title).build();
            dialog.show();
        } else {
            dialog = MaterialDialogUtils.showIndeterminateProgressDialog(this, title, true).show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
