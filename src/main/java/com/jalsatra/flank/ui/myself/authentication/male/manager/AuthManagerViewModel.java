/*
 * Drives the picture-upload step. It keeps the picture location the layout shows, blocks Next
 * until there is one, and compresses and uploads a newly picked image. The fragment sets urlStr to
 * the picked path before calling uploadAuthImg, and a successful upload leaves that path in place,
 * so Next then moves on to the face step.
 */
package com.jalsatra.flank.ui.myself.authentication.male.manager;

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

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * Picture upload step. urlStr holds either the stored picture URL or the local path just picked.
 * An upload that fails or can't start empties it, so Next asks for a picture again.
 */
public class AuthManagerViewModel extends ToolbarViewModel<Repository> {

    public ObservableField<String> urlStr = new ObservableField<>("");

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> isOpenPhoto = new SingleLiveEvent<>();
    }
    public UIChangeObservable uc = new UIChangeObservable();


    //下一步
    public BindingCommand onNextCommand  = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Blocks the step with a toast while urlStr is null or empty.
            if(TextUtils.isEmpty(urlStr.get())){
                ToastUtils.showLong("请上传验证图片");
                return;
            }
            // Opens the face step in a new container and closes this one.
            startContainerActivity(AuthManagerFaceFragment.class.getCanonicalName());
            finish();
        }
    });

    //去相册选择
    public BindingCommand onOpenPhotoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // AuthManagerFragment observes this event and opens the picker.
            uc.isOpenPhoto.setValue(true);
        }
    });


    public AuthManagerViewModel(@NonNull Application application, Repository repository) {
        super(application,repository);
    }

    public void initBar(){
        setTitleText(getApplication().getString(R.string.认证中心));
    }


    /**
     * 上传用户认证图片
     * @param realUrl
     */
    public void uploadAuthImg(String realUrl){

        // Starts as the original file, so if compression throws, the uncompressed image is
        // uploaded instead.
        File file = new File(realUrl);
        showDialog();
        try {
            // Images under 400 KB skip compression, so a 300 KB picture is sent exactly as picked.
            file = Luban.with(getApplication()).load(realUrl).ignoreBy(400).get(realUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }

        dismissDialog();

        // Checked after compression, on whichever file is left, so a path that names no regular
        // file sends nothing.
        if (!file.isFile()) {
            urlStr.set("");
            return;
        }

        // Sent as a single part named "file" with an image/jpg media type, whatever format was
        // picked.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        model.uploadAuthImg(HttpsUtils.getHeaders(), part)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                        dismissDialog();
                        // Only a non-OK reply is acted on. An OK reply keeps the local path in
                        // urlStr so that Next can proceed.
                        if(!baseResponse.isOk()){
                            urlStr.set("");
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        urlStr.set("");
                        // Only a ResponseThrowable brings a message to show; any other error just
                        // clears the picture without a toast.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }






}
