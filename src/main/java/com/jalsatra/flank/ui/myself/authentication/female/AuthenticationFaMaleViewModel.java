/*
 * Drives the real-person verification screen: it turns a numeric verification status into
 * visibility flags for the layout, opens follow-up screens, and compresses and uploads a picked
 * photo. The status lives in authFaceStatus, which the hosting fragment sets before calling
 * getInfo, and getInfo may replace it with the repository's stored level. Picking a photo is a
 * round trip: onOPenPhoto fires uc.isSeclect, the fragment opens a picker, and the picked paths
 * come back through pushPhotoImager, which uploads them and finishes the screen on success.
 */
package com.jalsatra.flank.ui.myself.authentication.female;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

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

public class AuthenticationFaMaleViewModel extends ToolbarViewModel<Repository> {
    /**
     * Handed to the next screen by onNextCommand; nothing in this class sets it.
     */
    public ObservableField<AuthInfoModel> authInfo = new ObservableField<>();
    //认证头像状态
    public ObservableField<Integer> authFaceStatus = new ObservableField<>(0);

    public AuthenticationFaMaleViewModel(Application application, Repository model) {
        super(application, model);
    }

    //女版认证默认
    public ObservableField<Integer> isDef = new ObservableField<>(0);
    //认证头像成功
    public ObservableField<Integer> isAuthSuccess = new ObservableField<>(View.GONE);
    //认证头像失败
    public ObservableField<Integer> isAuthFail = new ObservableField<>(View.GONE);
    //认证头像过期
    public ObservableField<Integer> isAuthOverdue = new ObservableField<>(View.GONE);


    //封装一个界面发生改变的观察者
    public UichangeObservable uc = new UichangeObservable();

    /**
     * Single-shot events the fragment observes: status drives its status image, and isSeclect asks
     * it to open the photo picker.
     */
    public class UichangeObservable {
        public SingleLiveEvent<Integer> status = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isOpenPhoto = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isSeclect = new SingleLiveEvent<>();
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.真人认证));
    }

    //下一步，去修改或者去产看产看
    public BindingCommand onNextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putSerializable(Config.DATA, authInfo.get());
            startContainerActivity(AuthManagerFragment.class.getCanonicalName(), bundle);
            // Resetting the status does not touch the visibility flags already set; they only
            // change on the next getInfo call with a handled status.
            authFaceStatus.set(0);
        }
    });

    //开始重新认证
    public BindingCommand onAuthCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AuthManagerFaceFragment.class.getCanonicalName());
            authFaceStatus.set(0);
        }
    });

    //设置界面数据
    public void getInfo() {
        // Levels 0 and 1 keep whatever status the caller put in authFaceStatus, and any other
        // stored level overrides it. Example: level 3 sets the status to 3 and the failure panel
        // shows, while level 1 with a preset status of 2 still shows success.
        if (model.getLevel() != 0 && model.getLevel() != 1) {
            authFaceStatus.set(model.getLevel());
        }
        // 2 and 5 show success, 3 shows failure and 40 shows expiry. Case 5 also hides
        // isAuthOverdue. Any other value, including 0, changes no visibility at all.
        switch (authFaceStatus.get()) {
            case 2:
                isDef.set(View.GONE);
                isAuthFail.set(View.GONE);
                isAuthSuccess.set(View.VISIBLE);
                isAuthOverdue.set(View.GONE);
                break;
            case 3:
                isDef.set(View.GONE);
                isAuthFail.set(View.VISIBLE);
                isAuthSuccess.set(View.GONE);
                isAuthOverdue.set(View.GONE);
                break;
            case 5:
                isDef.set(View.GONE);
                isAuthFail.set(View.GONE);
                isAuthSuccess.set(View.VISIBLE);
                isAuthOverdue.set(View.GONE);
                break;
            case 40:
                isDef.set(View.GONE);
                isAuthFail.set(View.GONE);
                isAuthSuccess.set(View.GONE);
                isAuthOverdue.set(View.VISIBLE);
                break;
        }
    }

    //开启真人认证页面
    public BindingCommand onFaceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(FaceDetectExpActivity.class);
        }
    });

    //直接打开相册
    public BindingCommand onOPenPhoto = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The picker is launched from the fragment through Matisse, and its result is
            // delivered to the fragment's onActivityResult.
            uc.isSeclect.setValue(true);
        }
    });

    public void pushPhotoImager(List<String> path) {
        List<File> file;
        try {
            // Luban compresses each picked image, leaving those under the 800 threshold as they
            // are. An IOException stops here with a toast, so nothing is uploaded.
            file = Luban.with(getApplication())
                    .load(path)
                    .ignoreBy(800)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showLong("图片处理失败，请重试");
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        // One multipart part per compressed file, all under the form field "files" and each named
        // after its file.
        for (int i = 0, size = file.size(); i < size; i++) {
            File f = file.get(i);
            RequestBody uri = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            parts.add(MultipartBody.Part.createFormData("files", f.getName(), uri));
        }
        // The dialog opens on subscribe and is dismissed when the response arrives.
        model.uploadAlbum(HttpsUtils.getHeaders(), parts,0)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<MyUserInfoModel>>() {
            @Override
            public void accept(BaseResponse<MyUserInfoModel> infoBaseResponse) throws Exception {
                dismissDialog();
                if (infoBaseResponse.isOk()) {
                    // On success the screen closes and the "刷新相册" event is posted on RxBus for any
                    // listener that reloads the album.
                    finish();
                    RxBus.getDefault().post("刷新相册");
                } else if (infoBaseResponse.getCode() == 401) {
                    // A 401 code clears the stored access token, closes every activity and
                    // restarts at VideoActivity.
                    SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                    AppManager.getAppManager().finishAllActivity();
                    startActivity(VideoActivity.class);
                } else {
                    ToastUtils.showLong(infoBaseResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only a ResponseThrowable dismisses the dialog and shows its message; other
                // errors cause no visible change.
                if (throwable instanceof ResponseThrowable) {
                    dismissDialog();
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });

    }
}
