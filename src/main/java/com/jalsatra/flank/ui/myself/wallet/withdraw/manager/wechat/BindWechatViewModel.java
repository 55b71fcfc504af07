/*
 * Holds the observable form fields for a WeChat withdrawal account and sends them to the
 * repository as a create or an update. setInfo pre-fills the fields from an existing account, and
 * nextCommand runs submit. submit validates phone and name, builds the request parameters and
 * picks one of two baseSubmit calls: a compressed multipart upload when url names a local file, or
 * a text-only request otherwise. Both calls share the same response handling: success finishes the
 * screen, while a 401 clears the stored token and restarts the app at VideoActivity.
 */
package com.jalsatra.flank.ui.myself.wallet.withdraw.manager.wechat;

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

public class BindWechatViewModel extends ToolbarViewModel<Repository> {
    //绑定微信的手机号
    public ObservableField<String> phone = new ObservableField<>("");

    //真实姓名
    public ObservableField<String> name = new ObservableField<>("");

    //图片
    public ObservableField<String> url = new ObservableField<>("");

    //是否为默认提现方式
    public ObservableField<Boolean> isDef = new ObservableField<>(false);

    /**
     * Account being edited; when it is non-null, submit adds its id so the request targets that
     * account instead of creating one.
     */
    public ObservableField<PayAccountModel> payAccount = new ObservableField<>();


    public BindWechatViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    /**
     * info must be non-null because it is read at once; url receives the stored QR code address,
     * which is not a local file, so resubmitting without a new pick sends no image.
     */
    public void setInfo(PayAccountModel info) {
        payAccount.set(info);
        phone.set(info.getAccountNo());
        name.set(info.getAccountName());
        url.set(info.getQrCodeUrl());
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.绑定微信));
    }


    //下一步
    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The bound command only delegates, so submit holds all the validation and request
            // logic.
            submit();
        }
    });


    //提交录入信息
    public void submit() {
        //手机号
        if (TextUtils.isEmpty(phone.get())) {
            // Phone is checked before name, so when both are empty only this message appears.
            ToastUtils.showLong("请输入微信绑定的手机号码");
            return;
        }

        //真实姓名
        if (TextUtils.isEmpty(name.get())) {
            ToastUtils.showLong("请输入真实姓名");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("accountName", name.get());
        params.put("accountNo", phone.get());
        // Every submission from this screen sends type "2", with the account number taken from the
        // phone field.
        params.put("type", "2");
        // isDef starts at false and nothing here changes it, so isDefault is "0" unless a binding
        // sets the field.
        if (isDef.get())
            params.put("isDefault", "1");
        else
            params.put("isDefault", "0");

        // Appending "" turns the id into the string the params map needs.
        if (payAccount.get() != null)
            params.put("id", payAccount.get().getId() + "");


        // A remote QR code URL or an unset path is not an existing file, so it takes the text-only
        // branch below.
        File imgFile = new File(url.get());
        dismissDialog();
        if (!imgFile.isFile()) {
            baseSubmit(params);
        } else {
            showDialog();
            try {
                // Luban compresses the picture synchronously; ignoreBy(400) sets the size
                // threshold below which the image is left as is. On IOException, imgFile still
                // points at the original picture, which is then uploaded uncompressed.
                imgFile = Luban.with(getApplication())
                        .load(url.get())
                        .ignoreBy(400)
                        .get(url.get());
            } catch (IOException e) {
                e.printStackTrace();
            }
            dismissDialog();
            // The part is declared as image/jpg whatever the picked file's real format is.
            RequestBody requestImgFile = RequestBody.create(MediaType.parse("image/jpg"), imgFile);
            // The server receives the image under the form field name "file", with the compressed
            // file's name.
            baseSubmit(params, MultipartBody.Part.createFormData("file", imgFile.getName(), requestImgFile));
        }
    }

    /**
     * Text-only variant; its response handling must stay in step with the multipart overload
     * below.
     */
    private void baseSubmit(Map<String, String> params) {
        model.setPayAccount(HttpsUtils.getHeaders(), params)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe and is dismissed first thing in
                        // both the success and the error callbacks.
                        showDialog();
                    }
                })

                .subscribe(new Consumer<BaseResponse<BalanceModel>>() {
                               @Override
                               public void accept(BaseResponse<BalanceModel> balanceModelBaseResponse) throws Exception {
                                   dismissDialog();
                                   // Success shows a toast and closes the screen through finish().
                                   if (balanceModelBaseResponse.isOk()) {
                                       ToastUtils.showLong("提交成功");
                                       finish();

                                   } else if (balanceModelBaseResponse.getCode() == 401) {
                                       // On a 401 the empty token is saved, all activities are
                                       // closed and VideoActivity is started, so the user leaves
                                       // the wallet flow entirely.
                                       SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                       AppManager.getAppManager().finishAllActivity();
                                       startActivity(VideoActivity.class);
                                   } else
                                       ToastUtils.showLong(balanceModelBaseResponse.getMessage());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissDialog();
                                   // Errors other than ResponseThrowable only dismiss the dialog
                                   // and show no message.
                                   if (throwable instanceof ResponseThrowable) {

                                       ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                                       if (responseThrowable.code == 401) {
                                           SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                           AppManager.getAppManager().finishAllActivity();
                                           startActivity(VideoActivity.class);
                                       }
                                       // The server message is shown on every ResponseThrowable, a
                                       // 401 included.
                                       ToastUtils.showShort(responseThrowable.message);
                                   }
                               }
                           }

                );
    }

    /**
     * Multipart variant that sends the same parameters plus the image part; its callbacks repeat
     * the text-only version line for line, so a change to one must be copied to the other.
     */
    private void baseSubmit(Map<String, String> params, MultipartBody.Part file) {
        model.setPayAccount(HttpsUtils.getHeaders(), params, file)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })

                .subscribe(new Consumer<BaseResponse<BalanceModel>>() {
                               @Override
                               public void accept(BaseResponse<BalanceModel> balanceModelBaseResponse) throws Exception {
                                   dismissDialog();
                                   if (balanceModelBaseResponse.isOk()) {
                                       ToastUtils.showLong("提交成功");
                                       finish();

                                   } else if (balanceModelBaseResponse.getCode() == 401) {
                                       SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                       AppManager.getAppManager().finishAllActivity();
                                       startActivity(VideoActivity.class);
                                   } else
                                       ToastUtils.showLong(balanceModelBaseResponse.getMessage());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissDialog();
                                   if (throwable instanceof ResponseThrowable) {

                                       ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                                       if (responseThrowable.code == 401) {
                                           SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                           AppManager.getAppManager().finishAllActivity();
                                           startActivity(VideoActivity.class);
                                       }
                                       ToastUtils.showShort(responseThrowable.message);
                                   }
                               }
                           }

                );
    }
}
