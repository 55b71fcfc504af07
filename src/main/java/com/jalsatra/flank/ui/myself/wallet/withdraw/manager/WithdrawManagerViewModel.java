/*
 * Backs the account-type management screen. getData runs on every onResume, stores the pay
 * accounts in uc.entity and rewrites the three labels with each account's number, by type: 1 bank,
 * 2 WeChat, 3 Ali. Each bind command uses getPayType to find the loaded account of its type and
 * opens the matching binding screen with that account under Config.DATA, or with an empty bundle.
 * rightIconOnClick posts rightEvent, which WithdrawManagerFragment turns into the add-account
 * menu.
 */
package com.jalsatra.flank.ui.myself.wallet.withdraw.manager;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.PayAccountModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.ali.BindAliFragment;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.bank.BindBankFragment;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.wechat.BindWechatFragment;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WithdrawManagerViewModel extends ToolbarViewModel<Repository> {
    //微信号
    public ObservableField<String> wechatStr = new ObservableField<>("微信");
    //支付宝
    public ObservableField<String> aliStr = new ObservableField<>("支付宝");
    //银行卡
    public ObservableField<String> bankStr = new ObservableField<>("银行卡");

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> rightEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<PayAccountModel>> entity = new SingleLiveEvent<>();
    }

    public WithdrawManagerViewModel(Application application, Repository model) {
        super(application, model);
    }

    /**
     * Shows the toolbar's right icon, whose taps reach rightIconOnClick below.
     */
    public void initBar() {
        setTitleText(getApplication().getString(R.string.提现方式管理));
        setRightIconVisible(View.VISIBLE);
    }

    @Override
    protected void rightIconOnClick() {
        uc.rightEvent.setValue(true);
    }

    /**
     * The type codes passed to getPayType match the switch in getData: 2 for WeChat, 1 for bank, 3
     * for Ali.
     */
    public BindingCommand onBindWechatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = getPayType(2);
            startContainerActivity(BindWechatFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand onBindBankCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = getPayType(1);
            startContainerActivity(BindBankFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand onBindAliCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = getPayType(3);
            startContainerActivity(BindAliFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * Returns a bundle with the first account in list order whose type matches. If the list is not
     * loaded, is empty or has no match, the bundle is empty. For example, with accounts of types
     * [1, 3], getPayType(3) carries the second account and getPayType(2) carries nothing.
     */
    private Bundle getPayType(int type) {
        Bundle bundle = new Bundle();
        // accounts not loaded yet
        if (uc.entity.getValue() == null) {
            return bundle;
        }
        int ln = uc.entity.getValue().size();
        if(ln > 0){
            for(int i=0;i<ln;i++){
                PayAccountModel entity = uc.entity.getValue().get(i);
                if(entity.getType() == type){
                    bundle.putSerializable(Config.DATA,entity);
                    return bundle;
                }
            }
            return bundle;
        }else{
            return bundle;
        }
    }

    public void getData() {
            // Passes the view model itself to doOnSubscribe as the consumer of the subscription's
            // Disposable.
            model.getPayAccounts(HttpsUtils.getHeaders())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Consumer<BaseResponse<List<PayAccountModel>>>() {
                        @Override
                        public void accept(BaseResponse<List<PayAccountModel>> data) throws Exception {
                            if (data.isOk()) {
                                uc.entity.setValue(data.getData());
                                // Labels are set only for types present in the list. A type
                                // missing from the list keeps whatever text its label already had.
                                if (data.getData().size() > 0) {
                                    for (int i = 0; i < data.getData().size(); i++) {
                                        PayAccountModel payAccount = data.getData().get(i);
                                        switch (payAccount.getType()) {
                                            case 1:
                                                // A type-1 account with number 6222 sets the label
                                                // to "银行卡(6222)". If two accounts share a type, the
                                                // later one sets the label, while getPayType picks
                                                // the earlier one.
                                                bankStr.set(String.format("银行卡(%s)", payAccount.getAccountNo()));
                                                break;
                                            case 2:
                                                wechatStr.set(String.format("微信(%s)", payAccount.getAccountNo()));
                                                break;
                                            case 3:
                                                aliStr.set(String.format("支付宝(%s)", payAccount.getAccountNo()));
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            } else {
                                // A 401 clears the stored access token, finishes all activities
                                // and restarts at VideoActivity. The error path below does the
                                // same for a ResponseThrowable with code 401.
                                if (data.getCode() == 401) {
                                    SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                    AppManager.getAppManager().finishAllActivity();
                                    startActivity(VideoActivity.class);
                                } else {
                                    ToastUtils.showLong(data.getMessage());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (throwable instanceof ResponseThrowable) {
                                ResponseThrowable error = (ResponseThrowable) throwable;
                                if (error.code == 401) {
                                    SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                    AppManager.getAppManager().finishAllActivity();
                                    startActivity(VideoActivity.class);
                                }
                                // The toast still shows after the 401 redirect.
                                ToastUtils.showShort(error.message);
                            }
                        }
                    });
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}
