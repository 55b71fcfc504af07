/*
 * Validates and sends the report assembled by ReportFragment, which sets one of four type flags
 * and the photo list before calling submit. submit checks in order that a type is chosen, the
 * description in `about` is non-empty and at least one photo exists, then builds multipart parts
 * and a form map and calls model.report. A loading dialog shows while the request runs; on success
 * the screen finishes, on code 401 the stored access token is cleared and the app restarts at
 * VideoActivity, otherwise the server message is shown.
 */
package com.jalsatra.flank.ui.home.info.report;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.PhotosReportModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportViewModel extends ToolbarViewModel<Repository> {


    /**
     * Null until the fragment's submit listener sets it; submit dereferences it without a check.
     */
    public ObservableField<List<PhotosReportModel>> entity;
    /**
     * All four flags start false, which submit treats as no type chosen.
     */
    public ObservableField<Boolean> type_1 = new ObservableField<Boolean>(false);
    public ObservableField<Boolean> type_2 = new ObservableField<Boolean>(false);
    public ObservableField<Boolean> type_3 = new ObservableField<Boolean>(false);
    public ObservableField<Boolean> type_4 = new ObservableField<Boolean>(false);
    public ObservableField<String> about = new ObservableField<>("");

    public ReportViewModel(Application application, Repository model) {
        super(application, model);
        entity = new ObservableField<>();
    }

    public void initBar() {
        setTitleText("匿名举报");
    }

    public void submit() {
        // Empty branch: execution falls through to the next check when any flag is true.
        if (type_1.get() || type_2.get() || type_3.get() || type_4.get()) {
        } else {
            ToastUtils.showLong("请选择举报类型");
            return;
        }
        // isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(about.get())) {
            ToastUtils.showLong("请简要说明一下，举报原因");
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        int photo = entity.get().size();
        for (int i = 0; i < photo; i++) {
            String path = entity.get().get(i).getPath();
            File file = new File(path);
            // Every photo part uses the same form name "file", so the server receives repeated
            // fields with that name.
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part photoPart = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
            parts.add(photoPart);
        }
        // The photo check comes after building parts, so an empty list yields zero parts and is
        // rejected here.
        if (parts.size() == 0) {
            ToastUtils.showLong("请上传图片！");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("description", about.get());
        // Later puts overwrite earlier ones, so if two flags were true the higher type wins; e.g.
        // type_2 and type_4 both true send "4".
        if (type_1.get()) {
            map.put("type", "1");
        }
        if (type_2.get()) {
            map.put("type", "2");
        }
        if (type_3.get()) {
            map.put("type", "3");
        }
        if (type_4.get()) {
            map.put("type", "4");
        }
        // Thread switching is applied before the exception transformer, and doOnSubscribe opens
        // the dialog when the request is subscribed to.
        model.report(HttpsUtils.getHeaders(), parts, map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            ToastUtils.showLong("提交成功");
                            finish();
                        } else {
                            if (response.getCode() == 401) {
                                // On 401 the stored token is emptied before every activity tracked
                                // by AppManager is closed and VideoActivity is started.
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //关闭对话框
                        if (throwable instanceof ResponseThrowable) {
                            dismissDialog();
                            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            ToastUtils.showShort(responseThrowable.message);
                        }
                    }
                });
    }
}
