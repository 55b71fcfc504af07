/*
 * Reloads the user's album and uploads photos picked on the device. Tapping the toolbar text sets
 * isSelect; the fragment then opens the picker and passes the chosen paths to pushPhotoImager.
 * That method compresses the files with Luban, uploads them as multipart parts and, on success,
 * posts "刷新相册" on RxBus; listeners then call refreshPhotos, whose list arrives through uc.photos.
 * A 401 from either request blanks the stored token, finishes every activity and starts
 * VideoActivity.
 */
package com.jalsatra.flank.ui.myself.managerphone;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.MyPhototModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * Backs the grid of all my album photos: reloads it, and uploads picked photos from the toolbar.
 */
public class ManagerPhoneViewModel extends ToolbarViewModel<Repository> {

    /**
     * One instance for the life of the view model; the fragment observes both events.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        // 相册照片
        public SingleLiveEvent<List<MyPhototModel>> photos = new SingleLiveEvent<>();
        // 选择照片
        public SingleLiveEvent<Boolean> isSelect = new SingleLiveEvent<>();
    }

    public ManagerPhoneViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    /**
     * The right side of the toolbar shows only the text, with the icon hidden.
     */
    public void initBar() {
        setTitleText("我的相册");
        setRightText("上传");
        setRightIconVisible(View.GONE);
        setRightTextVisible(View.VISIBLE);
    }

    @Override
    protected void rightTextOnClick() {
        // The fragment opens the picker; the paths come back through pushPhotoImager.
        uc.isSelect.setValue(true);
    }

    /**
     * 刷新我的相册
     */
    public void refreshPhotos() {
        // Fetches the whole album in one request, with no paging.
        model.getMyPhotos(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<MyPhototModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<MyPhototModel>> response) throws Exception {
                        if (response.isOk()) {
                            uc.photos.setValue(response.getData());
                        } else if (response.getCode() == 401) {
                            // The token is blanked before the screens close, so the landing screen
                            // that opens finds no stored token.
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            // Other not-ok codes only show the server's message, and uc.photos
                            // keeps its last value.
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors of any other type show nothing.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * @param path 图片路径
     */
    public void pushPhotoImager(List<String> path) {
        List<File> files;
        try {
            // get() compresses synchronously on the calling thread before the upload starts; with
            // ignoreBy(800), files under 800 KB are left as they are.
            files = Luban.with(getApplication()).load(path).ignoreBy(800).get();
        } catch (IOException e) {
            e.printStackTrace();
            // When compression fails, nothing is uploaded and no dialog is shown.
            ToastUtils.showLong("图片处理失败，请重试");
            return;
        }
        List<MultipartBody.Part> list = new ArrayList<>();
        for (File file : files) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Each file becomes its own part named "files", carrying its own file name, so three
            // picked photos give three parts.
            list.add(MultipartBody.Part.createFormData("files", file.getName(), body));
        }
        model.uploadAlbum(HttpsUtils.getHeaders(), list, 0)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog opens when the request is subscribed.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // The dialog is closed before the response is checked, on every branch.
                        dismissDialog();
                        if (response.isOk()) {
                            // Reloads this grid and the Me tab.
                            RxBus.getDefault().post("刷新相册");
                            ToastUtils.showLong("上传成功");
                        } else if (response.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is closed only inside this type check.
                        if (throwable instanceof ResponseThrowable) {
                            dismissDialog();
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
