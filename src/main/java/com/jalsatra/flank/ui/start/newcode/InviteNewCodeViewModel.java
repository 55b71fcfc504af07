/*
 * Holds the invite-code screen's state and sends the onboarding profile to the server. Submitting
 * a code first binds it along with birthday and gender, and only a successful bind goes on to
 * submitUserInfo. The toolbar's right text calls submitUserInfo directly, skipping the bind.
 * submitUserInfo registers the profile and saves status and user name locally, and getMember then
 * clears the stored ask-user-info entry and restarts into MainActivity. Every request goes through
 * the same scheduler and exception transformers.
 */
package com.jalsatra.flank.ui.start.newcode;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.entity.InvitationModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.utils.SPUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InviteNewCodeViewModel extends ToolbarViewModel<Repository> {
    /**
     * Bound to the code input. It starts as an empty string, so an untouched field fails the empty
     * check in submit.
     */
    public ObservableField<String> codeStr = new ObservableField<>("");
    /**
     * Set by the fragment before any request runs; submit and submitUserInfo read birthday, sex,
     * nickname and avatar from it.
     */
    public ObservableField<InformationLocalSaveBean> info = new ObservableField<>();
    public InviteNewCodeViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }


    public void initBar() {
        setTitleText("填写邀请码");
        // The right text is made visible here so the skip path through rightTextOnClick can be
        // reached.
        setRightTextVisible(View.VISIBLE);
        setRightText("跳过");
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // Skipping still registers the profile; it only leaves out the invite-code bind.
        submitUserInfo();
    }

    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });


    public void submit() {
        // TextUtils.isEmpty treats null and "" alike but does not trim, so a code made only of
        // spaces is still sent.
        if (TextUtils.isEmpty(codeStr.get())) {
            ToastUtils.showLong("请输入邀请码");
            return;
        }
        HashMap<String, String> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("promotionCode", codeStr.get());

        objectObjectHashMap.put("birthday", info.get().getBirthday());
        // Sex is turned into a string by concatenation, so a sex of 1 is sent as "1".
        objectObjectHashMap.put("gender", info.get().getSex() + "");
        model.bindInvitationCode(HttpsUtils.getHeaders(), objectObjectHashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())


                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe and is dismissed in both the success and
                        // the error consumer, so it closes on either outcome.
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<InvitationModel>>() {
            @Override
            public void accept(BaseResponse<InvitationModel> response) throws Exception {
                dismissDialog();
                // A response that is not ok shows the server message and stops here. The profile
                // is then not registered.
                if (response.isOk()) {
                    submitUserInfo();
                } else {
                    ToastUtils.showLong(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Only a ResponseThrowable produces a toast; any other error just closes the
                // dialog.
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    public void submitUserInfo() {
        HashMap<String, String> objectObjectHashMap = new HashMap<>();

        objectObjectHashMap.put("birthday", info.get().getBirthday());
        objectObjectHashMap.put("nickName", info.get().getNicknameStr());
        objectObjectHashMap.put("gender", info.get().getSex() + "");
        // The portrait key is added only when an avatar URL exists, so it is absent from the
        // request when no avatar was picked.
        if (!TextUtils.isEmpty(info.get().getAvatarUrl())) {
            objectObjectHashMap.put("portrait", info.get().getAvatarUrl());
        }
        model.registrationData(HttpsUtils.getHeaders(), objectObjectHashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {

                    // Status and nickname are saved locally before the membership check, so they
                    // are kept even if getMember fails.
                    model.saveStatus(0);
                    model.saveUserName(info.get().getNicknameStr());
                    getMember();

                } else {

                    ToastUtils.showLong(response.getMessage());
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

    public void getMember() {
        // With no stored access token no request is made and the screen stays where it is.
        if (!TextUtils.isEmpty(model.getAccessToken())) {
            model.getMember(HttpsUtils.getHeaders())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> response) throws Exception {

                            if (response.isOk()) {

                                SPUtils.getInstance().put(Config.LOCAL_ASK_USER_INFO, "");
                                SPUtils.getInstance().remove(Config.LOCAL_ASK_USER_INFO);
                                // Finishing every activity before starting MainActivity leaves it
                                // as the only screen, and finish() also closes this container.
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(MainActivity.class);
                                finish();
                            } else {

                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    }
}
