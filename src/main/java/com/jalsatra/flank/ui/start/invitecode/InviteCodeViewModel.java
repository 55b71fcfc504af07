/*
 * Holds the state and server calls behind the invite-code screen. codeStr, examine and
 * userInfoModel are read by the layout and the fragment, while uc carries one-shot SingleLiveEvent
 * signals that the fragment turns into dialogs. Binding commands start the work: submit posts the
 * entered code with the user's gender and birthday, and getCode fetches a code. examineCode
 * quietly calls the same code endpoint to learn whether the user already has one. Each request
 * passes through RxUtils' scheduler and exception transformers and reports by setting fields and
 * firing events, not by returning values.
 */
package com.jalsatra.flank.ui.start.invitecode;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.InvitationModel;
import com.jalsatra.flank.entity.UserInfoModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.invitecode.ask.AskInviteCodeFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InviteCodeViewModel extends ToolbarViewModel<Repository> {
    /**
     * Filled from the response data by getCode and examineCode. submit sends whatever it holds as
     * promotionCode.
     */
    public ObservableField<String> codeStr = new ObservableField<>("");
    /**
     * Lasting copy of the uc.examine result. It is true after an ok check, and false after a
     * non-ok response or a ResponseThrowable.
     */
    public ObservableField<Boolean> examine = new ObservableField<>();
    /**
     * Starts as an empty UserInfoModel, but the fragment overwrites it with the user from its
     * arguments, which may be null.
     */
    public ObservableField<UserInfoModel> userInfoModel = new ObservableField<>(new UserInfoModel());
    public UIChangeObservable uc = new UIChangeObservable();

    public InviteCodeViewModel(Application application, Repository model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.填写邀请码));
    }

    /**
     * 提交验证
     */
    public void submit() {
        // A null user ends the call without feedback. An empty code shows a toast and sends
        // nothing.
        if (userInfoModel.get() == null) return;
        if (TextUtils.isEmpty(codeStr.get())) {
            ToastUtils.showLong("请输入邀请码");
            return;
        }

        HashMap params = new HashMap<>();
        params.put("promotionCode", codeStr.get());
        params.put("gender", userInfoModel.get().getGender());
        params.put("birthday", userInfoModel.get().getBirthday());
        // The loading dialog opens on subscribe and is closed first thing in both the success and
        // the error consumer.
        model.bindInvitationCode(HttpsUtils.getHeaders(), params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<InvitationModel>>() {
                    @Override
                    public void accept(BaseResponse<InvitationModel> invitationModelBaseResponse) throws Exception {
                        dismissDialog();
                        if (invitationModelBaseResponse.isOk()) {
                            uc.askSuccess.setValue(true);
                            // The status is saved when binding succeeds or the code is already bound.
                            model.saveStatus(3);
                        } else {
                            // A non-ok response whose message equals the already-bound text takes
                            // the success path. Any other message becomes a toast, and askSuccess
                            // gets false.
                            if (invitationModelBaseResponse.getMessage().equals("邀请码已绑定")) {
                                uc.askSuccess.setValue(true);
                                model.saveStatus(3);
                                return;
                            }
                            ToastUtils.showLong(invitationModelBaseResponse.getMessage());
                            uc.askSuccess.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only a ResponseThrowable produces a toast and a false event. Any other
                        // throwable just closes the loading dialog, and getCode and examineCode
                        // follow the same rule.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            uc.askSuccess.setValue(false);
                        }
                    }
                });
    }

    /**
     * 获取邀请码
     */
    public void getCode() {
        //request server
        HashMap<String, String> params = new HashMap<>();

        // Sends an empty parameter map. On an ok response, codeStr is set before uc.code fires, so
        // the fragment's showCode reads the new code.
        model.getCode(HttpsUtils.getHeaders(), params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                        dismissDialog();
                        if (baseResponse.isOk()) {
                            codeStr.set(baseResponse.getData());
                            uc.code.setValue(true);
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                            uc.code.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            uc.code.setValue(false);
                        }
                    }
                });
    }

    /**
     * 查询是否已申请邀请码
     */
    public void examineCode() {
        //request server
        HashMap<String, String> params = new HashMap<>();

        // Same endpoint as getCode, but with no loading dialog and no uc.code. An ok response
        // means the user already has a code, so codeStr is filled and both examine flags become
        // true.
        model.getCode(HttpsUtils.getHeaders(), params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Exception {

                        if (baseResponse.isOk()) {
                            codeStr.set(baseResponse.getData());
                            examine.set(true);
                            uc.examine.setValue(true);
                        } else {
                            uc.examine.setValue(false);
                            examine.set(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (throwable instanceof ResponseThrowable) {
                            uc.examine.setValue(false);
                            examine.set(false);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the check each time the view model receives onResume, on top of the call the
        // fragment makes in initData.
        examineCode();
    }

    /**
     * The fields are package-private and read directly by InviteCodeFragment in the same package.
     * For the dialog events, only true makes the fragment act.
     */
    public class UIChangeObservable {
        //免申请弹窗
        SingleLiveEvent<Boolean> freeApply = new SingleLiveEvent<>();
        //申请弹窗
        SingleLiveEvent<Boolean> apply = new SingleLiveEvent<>();
        //审核通过弹窗
        SingleLiveEvent<Boolean> askSuccess = new SingleLiveEvent<>();
        //拿码提示开通会员
        SingleLiveEvent<Boolean> vip = new SingleLiveEvent<>();
        //拿码成功
        SingleLiveEvent<Boolean> code = new SingleLiveEvent<>();
        //准入
        SingleLiveEvent<Boolean> examine = new SingleLiveEvent<>();


    }

    //提交邀请码
    public BindingCommand onNextCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    //马上申请
    public BindingCommand freeApplyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // examine is still null until the first check has answered
            if (!Boolean.TRUE.equals(examine.get())) {
                // With no code yet (false or still null), the request form opens with the current
                // user. Once a code exists, uc.code makes the fragment show it again instead.
                Bundle bundle = new Bundle();
                bundle.putSerializable(Config.DATA, userInfoModel.get());
                startContainerActivity(AskInviteCodeFragment.class.getCanonicalName(), bundle);
            } else {
                uc.code.setValue(true);
            }
        }
    });
    //立即开通会员
    public BindingCommand applycommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only fires the vip event. The fragment's dialog decides whether to move on to the
            // membership page.
            uc.vip.setValue(true);
        }
    });
    //生产邀请码
    public BindingCommand getCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getCode();
        }
    });
}
