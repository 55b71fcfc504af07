/*
 * Holds the Alipay binding form state and submits it through the repository's setPayAccount call.
 * setInfo preloads the fields from an existing account. submit checks phone and name, builds the
 * form parameters, and picks one of two baseSubmit overloads depending on whether url points to an
 * existing local file; if it does, the image is compressed first. Both overloads show a progress
 * dialog while the request runs and handle the reply the same way. Success shows a toast and
 * closes the screen, a 401 clears the stored token and restarts at VideoActivity, and any other
 * reply shows the server message.
 */
package com.jalsatra.flank.ui.myself.wallet.withdraw.manager.ali;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BalanceModel;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.PayAccountModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class BindAliViewModel extends ToolbarViewModel<Repository> {

    /**
     * These form values are read by submit. url holds either a remote QR code address from setInfo
     * or a local path from the image picker.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> url = new ObservableField<>("");
    public ObservableField<Boolean> isDef = new ObservableField<>(false);
    /**
     * Non-null only after setInfo. submit then adds its id, so the request refers to the existing
     * account.
     */
    public ObservableField<PayAccountModel> payAccount = new ObservableField<>();

    /**
     * info must be non-null because it is dereferenced directly; the fragment checks this before
     * calling.
     */
    public void setInfo(PayAccountModel info) {
        this.payAccount.set(info);
        phone.set(info.getAccountNo());
        name.set(info.getAccountName());
        url.set(info.getQrCodeUrl());
    }


    public void initBar() {
        setTitleText(getApplication().getString(R.string.绑定支付宝));
    }

    public BindAliViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public void submit() {
        // Phone is checked before name, so with both empty only the phone message appears.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showLong("请输入支付宝绑定的手机号码");
            return;
        }
        if (TextUtils.isEmpty(name.get())) {
            ToastUtils.showLong("请输入真实姓名");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("accountName", name.get());
        params.put("accountNo", phone.get());
        // Type 3 marks the account as Alipay, matching how the withdraw list adapter labels type
        // 3.
        params.put("type", "3");
        if (isDef.get()) {
            params.put("isDefault", "1");
        } else {
            params.put("isDefault", "0");
        }

        if(payAccount.get()!=null){
            // The id is sent as text; for example, id 42 becomes "42".
            params.put("id",payAccount.get().getId()+"");
        }


        File file = new File(url.get());

        dismissDialog();
        // A remote QR code address is not a local file, so the request goes out without an image
        // part. Only a path picked from the gallery leads to an upload.
        if (!file.isFile()) {
            baseSubmit(params);
        } else {
            showDialog();
            // Luban compresses synchronously on the calling thread, and images under the 400
            // threshold are left unchanged. If compression throws, file still points at the
            // original image, which is then uploaded uncompressed.
            try {
                file = Luban.with(getApplication())
                        .load(url.get())
                        .ignoreBy(400)
                        .get(url.get());
            } catch (IOException e) {
                e.printStackTrace();
            }
            dismissDialog();

            // The image goes out as multipart field "file" under its own file name, declared as
            // image/jpg whatever its actual format.
            RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            baseSubmit(params, part);
        }


    }


    /**
     * Submits without an image. The request starts on subscribe, which also shows the progress
     * dialog, and each of the two consumers dismisses it first.
     */
    private void baseSubmit(Map<String, String> params) {
        model.setPayAccount(HttpsUtils.getHeaders(), params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {


                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        BindAliViewModel.this.showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<BalanceModel>>() {
                    @Override
                    public void accept(BaseResponse<BalanceModel> baseResponse) throws Exception {
                        dismissDialog();
                        // On success the screen closes. A 401 reply is handled as a lost session:
                        // the stored access token is blanked, the app manager finishes its
                        // activities, and VideoActivity is started.
                        if (baseResponse.isOk()) {
                            ToastUtils.showLong("提交成功");
                            finish();
                        } else if (baseResponse.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            BindAliViewModel.this.startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // A 401 can also arrive as an error, so the same logout steps run here.
                        // The error message is shown for every ResponseThrowable, including a 401.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            if (throwable1.code == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                BindAliViewModel.this.startActivity(VideoActivity.class);
                            }
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });

    }


    /**
     * Follows the same flow as the one-argument overload, with the image attached as a multipart
     * part. Any change to reply handling has to be made in both overloads.
     */
    private void baseSubmit(Map<String, String> params, MultipartBody.Part part) {
        model.setPayAccount(HttpsUtils.getHeaders(), params, part)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {


                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        BindAliViewModel.this.showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<BalanceModel>>() {
                    @Override
                    public void accept(BaseResponse<BalanceModel> baseResponse) throws Exception {
                        dismissDialog();
                        if (baseResponse.isOk()) {
                            ToastUtils.showLong("提交成功");
                            finish();
                        } else if (baseResponse.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            BindAliViewModel.this.startActivity(VideoActivity.class);
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();

                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable throwable1 = (ResponseThrowable) throwable;
                            if (throwable1.code == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                BindAliViewModel.this.startActivity(VideoActivity.class);
                            }
                            ToastUtils.showShort(throwable1.message);
                        }
                    }
                });

    }

}
