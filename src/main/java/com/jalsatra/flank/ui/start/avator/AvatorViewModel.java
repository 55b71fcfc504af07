/*
 * Runs the avatar step of a profile flow. It compresses a picked image with Luban, uploads it, and
 * keeps the returned address in `url`. It then either submits the collected profile or forwards it
 * to the invite-code screen. `upImager` fills `url` and posts it through `uc.url`, and
 * `onNextCommand` depends on that value being non-empty. Both `onNextCommand` and the skip action
 * branch on the bean's type: type 3 calls `submitUserInfo`, which chains into `getMember` on
 * success, and any other type opens `InviteNewCodeFragment` with the bean. The profile bean in
 * `info` is read without null checks, so the host must set it before any command or upload result
 * arrives.
 */
package com.jalsatra.flank.ui.start.avator;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.start.newcode.InviteNewCodeFragment;
import com.jalsatra.flank.utils.SPUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class AvatorViewModel extends ToolbarViewModel<Repository> {
    /**
     * The profile bean carried between steps. It is mutated in place here and serialized into the
     * next screen's bundle.
     */
    public ObservableField<InformationLocalSaveBean> info = new ObservableField<>();
    /**
     * Starts as an empty string, so the next button is refused until an upload succeeds and stores
     * the server's address.
     */
    public ObservableField<String> url = new ObservableField<>("");
    //下一页
    public BindingCommand onNextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // With no uploaded avatar, the step does not advance. It posts a one-shot `isOpen`
            // event so the view can react.
            if (TextUtils.isEmpty(url.get())) {
                uc.isOpen.setValue(true);
                return;
            }
            // The trimmed address is written into the bean before the bundle is filled, so the
            // serialized bean already carries the avatar.
            info.get().setAvatarUrl(url.get().trim());
            final Bundle bundle = new Bundle();
            bundle.putSerializable(Config.DATA, info.get());
            // A bean of type 3 is registered right away, and the bundle goes unused. Every other
            // type moves on to the invite-code screen.
            if (info.get().getType() == 3) {
                submitUserInfo();
            } else {
                startContainerActivity(InviteNewCodeFragment.class.getCanonicalName(), bundle);
            }
        }
    });

    public AvatorViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);

    }

    public void initBar() {
        setTitleText("你的头像");
        setRightTextVisible(View.VISIBLE);
        setRightText("跳过");
    }

    /**
     * Skip takes the same branch as next but leaves `avatarUrl` untouched. `submitUserInfo`
     * therefore sends a portrait only if one was stored earlier.
     */
    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(Config.DATA, info.get());
        if (info.get().getType() == 3) {
            submitUserInfo();
        } else {
            startContainerActivity(InviteNewCodeFragment.class.getCanonicalName(), bundle);
        }
    }

    /**
     * Compresses `src` synchronously on the calling thread, then uploads the result as a multipart
     * part. On success the returned address goes into `url` and `uc.url`.
     */
    public void upImager(String src) {
        File file = new File(src);
        showDialog();
        try {
            // Luban leaves files under 600 KB uncompressed. If compression throws, `file` stays
            // the original `File(src)`, so upload still proceeds with the uncompressed image.
            file = Luban.with(getApplication())
                    .load(src)
                    .ignoreBy(600)
                    .get(src);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This dialog covers only the compression. A second one is shown when the upload
        // subscribes.
        dismissDialog();
        // A path that is missing or is a directory stops here without any request.
        if (!file.isFile()) {
            return;
        }
        // Sent as the form-field map, with no entries.
        HashMap<String, String> dataMaps = new HashMap<>();

        // The part is named `file`, carries the file's own name and is labelled `image/jpg`
        // whatever the real format.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        model.uploadHeadImg(HttpsUtils.getHeaders(), dataMaps, body)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> entityBaseResponse) throws Exception {
                        dismissDialog();
                        if (entityBaseResponse.isOk()) {
                            // The response data is taken as the avatar address. Setting `uc.url`
                            // lets the view show it.
                            url.set(entityBaseResponse.getData());
                            uc.url.setValue(url.get());
                        } else {
                            ToastUtils.showLong(entityBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only `ResponseThrowable` produces a toast. Any other failure just closes
                        // the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    //提交用户信息
    public void submitUserInfo() {
        // The request carries birthday, gender and nickname from the bean. Gender is the numeric
        // sex turned into text, so 1 becomes "1".
        HashMap<String, String> param = new HashMap<>();
        param.put("birthday", info.get().getBirthday());
        param.put("gender", info.get().getSex() + "");
        param.put("nickName", info.get().getNicknameStr());//昵称
        // `portrait` is omitted entirely when no avatar was stored, rather than sent empty.
        if (!TextUtils.isEmpty(info.get().getAvatarUrl())) {
            param.put("portrait", info.get().getAvatarUrl());
        }
        model.registrationData(HttpsUtils.getHeaders(), param)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> s) throws Exception {
                        dismissDialog();
                        if (s.isOk()) {
                            // `getMember` is asynchronous, so the status and user name below are
                            // saved before its response arrives.
                            getMember();
                            model.saveStatus(0);
                            model.saveUserName(info.get().getNicknameStr());
                        } else {
                            ToastUtils.showLong(s.getMessage());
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

    public void getMember(){
        // Without an access token, nothing happens, and the user stays on this screen even after a
        // successful registration.
        if (TextUtils.isEmpty(model.getAccessToken()))
            return;
        model.getMember(HttpsUtils.getHeaders())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> s) throws Exception {
                        if (s.isOk()) {
                            // Writes an empty value and then deletes the key, so the stored
                            // profile prompt is gone either way.
                            SPUtils.getInstance().put(Config.LOCAL_ASK_USER_INFO,"");
                            SPUtils.getInstance().remove(Config.LOCAL_ASK_USER_INFO);
                            // All open activities are closed before `MainActivity` starts, leaving
                            // it as the only screen in the flow.
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            ToastUtils.showLong(s.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures show the error message, and the user stays on the current screen.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * One-shot UI events: `url` carries each uploaded avatar address, and `isOpen` fires with true
     * when next is pressed with no avatar.
     */
    public class UichangeObservable {
        public SingleLiveEvent<String> url = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isOpen = new SingleLiveEvent<>();
    }

    public UichangeObservable uc = new UichangeObservable();
}
