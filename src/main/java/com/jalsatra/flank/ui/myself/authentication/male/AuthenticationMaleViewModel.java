/*
 * Holds the state behind the verification screen: a status code, four visibility flags the layout
 * binds to, and commands that start the next steps. getInfo maps the status to one visible panel
 * for the codes it knows. It uses the repository level instead of the passed-in status when that
 * level is neither 0 nor 1. Some commands open other screens and reset the status to 0 as they
 * leave. Others raise single-shot events that the fragment answers by opening the photo picker.
 * pushPhotoImager compresses the picked images, uploads them in one multipart request and, on
 * success, closes the screen and posts an RxBus event.
 */
package com.jalsatra.flank.ui.myself.authentication.male;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.AuthInfoModel;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.MyUserInfoModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.face.FaceDetectExpActivity;
import com.jalsatra.flank.ui.myself.authentication.male.manager.AuthManagerFaceFragment;
import com.jalsatra.flank.ui.myself.authentication.male.manager.AuthManagerFragment;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class AuthenticationMaleViewModel extends ToolbarViewModel<Repository> {

    public ObservableField<AuthInfoModel> authInfo = new ObservableField<>();
    /**
     * Status code that getInfo branches on. It has no initial value, so it must be set before
     * getInfo runs, as the fragment does.
     */
    public ObservableField<Integer> authFaceStatus = new ObservableField<>(); //认证状态

    /**
     * Starts at 0, which is the value of View.VISIBLE, so the default panel shows until getInfo
     * hides it for a known status.
     */
    public ObservableField<Integer> isDef = new ObservableField<>(0);
    public ObservableField<Integer> isAuthSuccess = new ObservableField<>(View.GONE);
    public ObservableField<Integer> isAuthFail = new ObservableField<>(View.GONE);
    public ObservableField<Integer> isAuthOverdue = new ObservableField<>(View.GONE);

    public ObservableField<String> urlStr = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> isOpenPhoto = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> isSeclect = new SingleLiveEvent<>();
    }

    //去相册选择
    public BindingCommand onOPenPhoto = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The fragment observes this event and opens the image picker.
            uc.isSeclect.setValue(true);
        }
    });
    //下一步
    public BindingCommand onNextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            // AuthManagerFragment reads this back with getSerializable under the same key. It may
            // be null, and that fragment checks for null before using it.
            bundle.putSerializable(Config.DATA,authInfo.get());
            startContainerActivity(AuthManagerFragment.class.getCanonicalName(), bundle);
            // Reset to 0 after leaving. 0 matches no case in getInfo, so a later getInfo keeps the
            // current panels unless the repository level or an AuthEvent supplies another status.
            authFaceStatus.set(0);
        }
    });

    //人脸识别
    public BindingCommand onFaceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Goes straight to face detection and skips the picture-upload step that onNextCommand
            // opens.
            startActivity(FaceDetectExpActivity.class);
        }
    });

    //人脸识别
    public BindingCommand onAuthCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AuthManagerFaceFragment.class.getCanonicalName());
            authFaceStatus.set(0);
        }
    });

    public AuthenticationMaleViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.真人认证));
    }

    public void getInfo() {

        // Levels 0 and 1 leave the passed-in status alone; any other level replaces it. Example:
        // level 3 with status 2 from the arguments gives 3 and the failure panel, while level 1
        // with status 2 keeps 2 and shows the success panel.
        if (model.getLevel() != 0 && model.getLevel() != 1) {

            authFaceStatus.set(model.getLevel());

        }


        // Statuses 2 and 5 both show the success panel, 3 shows the failure panel and 40 the
        // expired panel. Any other value, including 0, leaves every flag as it was.
        switch (authFaceStatus.get()) {
            case 2:
                isDef.set(View.GONE);
                isAuthFail.set(View.GONE);
                isAuthSuccess.set(View.VISIBLE);
                isAuthOverdue.set(View.GONE);

                break;
            case 3:  //失败
                isDef.set(View.GONE);
                isAuthFail.set(View.VISIBLE);
                isAuthSuccess.set(View.GONE);
                isAuthOverdue.set(View.GONE);

                break;
            // Like the other cases, this one sets every view flag.
            case 5:
                isDef.set(View.GONE);
                isAuthFail.set(View.GONE);
                isAuthSuccess.set(View.VISIBLE);
                isAuthOverdue.set(View.GONE);
                break;
            case 40: //expire
                isDef.set(View.GONE);
                isAuthFail.set(View.GONE);
                isAuthSuccess.set(View.GONE);
                // With no break, this case runs into default, which only breaks, so the result is
                // the same.
                isAuthOverdue.set(View.VISIBLE);


            default:
                break;
        }
    }

    //上传相册
    public void pushPhotoImager(List<String> realPath) {


        // Stays null only if compression throws, and that path returns before the loop reads it.
        List<File> files = null;

        try {
            // Luban skips files under 800 KB, so a 500 KB photo is uploaded as it is. On
            // IOException a toast says so and the method returns before any dialog is shown or a
            // request is sent.
            files = Luban.with(getApplication())
                    .load(realPath)                                   //传人要压缩的图片列表
                    .ignoreBy(800)                                  //忽略不压缩图片的大小
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showLong("图片处理失败，请重试");
            return;
        }


        // Every part uses the same form field name "files", so all picked images go under one key
        // in a single request.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0, size = files.size(); i < size; i++) {
            File file = files.get(i);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part photoPart = MultipartBody.Part.createFormData("files", file.getName(), photoRequestBody);
            parts.add(photoPart);
        }

        // Sent through the project's scheduler and exception transformers. The loading dialog
        // appears only on subscription, which happens after compression has succeeded.
        model.uploadAlbum(HttpsUtils.getHeaders(), parts, 0)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<MyUserInfoModel>>() {
            @Override
            public void accept(BaseResponse<MyUserInfoModel> myUserInfoModelBaseResponse) throws Exception {
                dismissDialog();

                // On success the screen closes and a string event is posted on RxBus for any
                // screen subscribed to it.
                if (myUserInfoModelBaseResponse.isOk()) {
                    finish();
                    RxBus.getDefault().post("刷新相册");
                } else if (myUserInfoModelBaseResponse.getCode() == 401) {
                    SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                    AppManager.getAppManager().finishAllActivity();
                    startActivity(VideoActivity.class);

                } else {
                    ToastUtils.showLong(myUserInfoModelBaseResponse.getMessage());

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors arrive after the exception transformer, and only a ResponseThrowable
                // carries a message to show and dismisses the dialog here.
                if (throwable instanceof ResponseThrowable) {
                    dismissDialog();
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }


}
