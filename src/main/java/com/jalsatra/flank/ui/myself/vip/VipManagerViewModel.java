/*
 * Drives a VIP purchase screen. It loads the user's profile and plan list, turns the membership
 * level into display text, and runs three purchase flows: WeChat, Alipay and wallet. Each flow
 * buys the plan the view stored in vipPlans. Repository results pass through the RxUtils
 * transformers into ObservableFields bound by the layout, and into the SingleLiveEvents in uc that
 * the view observes. Every purchase method needs vipPlans set first, and onAliPay also needs the
 * Activity passed to setContext. A 401 from any purchase call clears the stored access token,
 * closes all activities and opens VideoActivity.
 */
package com.jalsatra.flank.ui.myself.vip;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.HttpsUtils;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.api.RxUtils;
import com.jalsatra.flank.entity.BasePaidPlansList;
import com.jalsatra.flank.entity.BaseResponse;
import com.jalsatra.flank.entity.VipPlansModel;
import com.jalsatra.flank.entity.WxApiModel;
import com.jalsatra.flank.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.start.video.VideoActivity;
import com.jalsatra.flank.utils.DateTools;
import com.jalsatra.flank.utils.ali.AliPayHelp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VipManagerViewModel extends ToolbarViewModel<Repository> {
    /**
     * Activity handed to AliPayHelp by onAliPay. It is only assigned through setContext, so it is
     * null until the view calls that.
     */
    private Activity context;

    public ObservableField<String> duduCoin = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    /**
     * Default texts match the ones getVipData writes back in its non-member branches, so the
     * screen reads the same before and after a non-member response.
     */
    public ObservableField<String> vipStr = new ObservableField<>("当前未开通会员");
    public ObservableField<String> vipAbout = new ObservableField<>("开通会员可享受各种特权");
    /**
     * Holds a View visibility constant (GONE or VISIBLE) rather than a boolean, so a layout can
     * bind it straight to a visibility attribute.
     */
    public ObservableField<Integer> isVip = new ObservableField<>(View.GONE);


    /**
     * The plan the user picked. Every purchase method reads its id, and each refuses to run while
     * this is null.
     */
    public ObservableField<VipPlansModel> vipPlans = new ObservableField<>();
    /**
     * One-shot events for the view: the loaded plan list, the request to show payment choices, and
     * the insufficient-balance signal.
     */
    public UchangeObservable uc = new UchangeObservable();

    public VipManagerViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    /**
     * Must be called by the view to set the toolbar title; the constructor does not do it.
     */
    public void initBar() {
        setTitleText(getApplication().getString(R.string.开通会员));

    }

    //获取会员数据
    public void getVipData() {
        // Requests the plan list and profile with the current auth headers. No loading dialog is
        // shown on subscribe here, though the success path calls dismissDialog.
        model.getVipPlans(HttpsUtils.getHeaders(), "20")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<BasePaidPlansList<VipPlansModel>>>() {
                               @Override
                               public void accept(BaseResponse<BasePaidPlansList<VipPlansModel>> response) throws Exception {
                                   // Dismissed first, so the dialog closes even when the response
                                   // is not OK.
                                   dismissDialog();
                                   if (response.isOk()) {
                                       BasePaidPlansList<VipPlansModel> data = response.getData();
                                       // The whole payload goes to the view through uc.entity,
                                       // while the profile fields below are copied into bindable
                                       // fields.
                                       uc.entity.setValue(response.getData());


                                       avatar.set(data.getPortrait());
                                       name.set(data.getNickName());

                                       duduCoin.set(data.getGoldCoin());
                                       // Level 20 shows the VIP badge, but the expiry check below
                                       // can turn it back off. If the expiry string is empty, only
                                       // isVip changes and the texts keep their previous values.
                                       if (data.getAuthVip() == 20) {
                                           isVip.set(View.VISIBLE);
                                           if (!TextUtils.isEmpty(data.getVipExpirationTime())) {
                                               // When isDateOverdue returns true, the screen shows
                                               // the expiry date reformatted as year, month and day
                                               // plus the current-VIP label. When it returns false,
                                               // the screen is reset to the non-member state.
                                               if (DateTools.isDateOverdue(data.getVipExpirationTime())) {
                                                   vipAbout.set(String.format("您的会员即将过期，有效期至%s", DateTools.convertToString(data.getVipExpirationTime(), "yyyy年MM月dd日")));
                                                   vipStr.set("当前VIP会员");
                                               } else {
                                                   vipAbout.set("开通会员可享受各种特权");
                                                   vipStr.set("当前未开通会员");
                                                   isVip.set(View.GONE);
                                               }
                                           }

                                       } else if (data.getAuthVip() == 30) {
                                           // For levels 30 and 40 only vipStr is set, so isVip and
                                           // vipAbout keep whatever values they held before this
                                           // response.
                                           vipStr.set("当前黄金VIP会员");
                                       } else if (data.getAuthVip() == 40) {
                                           vipStr.set("当前钻石VIP会员");
                                       } else {
                                           // Any other level, including one the server has never
                                           // sent before, falls back to the full non-member state.
                                           isVip.set(View.GONE);
                                           vipAbout.set("开通会员可享受各种特权");
                                           vipStr.set("当前未开通会员");
                                       }
                                   } else {
                                       // A non-OK response only raises a toast. Fields keep their
                                       // previous values, so a failed reload leaves the old
                                       // profile on screen.
                                       ToastUtils.showLong(response.getMessage());
                                   }
                               }

                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Errors that are not ResponseThrowable are dropped silently,
                                   // and the loading dialog is not dismissed on this path.
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                   }
                               }
                           }
                );
    }

    //获取充值方式
    public BindingCommand onPay = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Runs from a layout click. It only checks that a plan is selected and then asks the
            // view, through paySelect, to offer payment methods. The chosen method then calls one
            // of the purchase methods below, each of which repeats this check.
            if (vipPlans.get() == null) {
                ToastUtils.showLong("请选择充值");
                return;
            }
            // A SingleLiveEvent, so the observer receives this once per click even though the
            // value is always true.
            uc.paySelect.setValue(true);
        }
    });

    //微信支付
    public void onPay() {
        // The method shares its name with the onPay command field, which Java allows. The layout
        // binding uses the field, while code calls this method.
        if (vipPlans.get() == null) {
            ToastUtils.showLong("请选择充值");
            return;
        }
        // Creates a WeChat order for the selected plan and the current user id. The reply carries
        // the signed fields needed to start payment in the WeChat app.
        model.openVip(HttpsUtils.getHeaders(), vipPlans.get().getId(), model.getUserID())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown on subscribe, so the dialog is visible while the order request is
                        // in flight. Both the success and error consumers dismiss it.
                        VipManagerViewModel.this.showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<WxApiModel>>() {
                    @Override
                    public void accept(BaseResponse<WxApiModel> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            WxApiModel data = response.getData();
                            // The PayReq is filled field by field from the server reply, except
                            // appId, which comes from Config.WxApi and must match the id used to
                            // create the API object. sendReq hands the request to WeChat, and the
                            // payment result does not come back through this method.
                            final IWXAPI iwxapi = WXAPIFactory.createWXAPI(getApplication(), Config.WxApi, false);
                            PayReq request = new PayReq();
                            request.appId = Config.WxApi;
                            request.partnerId = data.getPartnerid();
                            request.prepayId = data.getPrepayid();
                            request.packageValue = data.getPackageX();
                            request.nonceStr = data.getNoncestr();
                            request.timeStamp = data.getTimestamp();
                            request.sign = data.getSign();
                            iwxapi.sendReq(request);
                        } else if (response.getCode() == 401) {
                            // Session-expiry handling: the stored token is overwritten, every
                            // activity is finished, and VideoActivity becomes the only screen. The
                            // same three steps repeat in each purchase flow and in their error
                            // consumers.
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else if (response.getCode() == 400) {
                            // A 400 reaches the view only when the message is exactly the
                            // insufficient-balance text. Any other 400 message produces no
                            // feedback at all.
                            if (response.getMessage().equals("余额不足")) {
                                uc.noSufficient.setValue(true);
                            }
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // On a 401 error the logout steps run and the error message is still
                        // toasted afterwards.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            if (error.code == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            }

                            ToastUtils.showShort(error.message);
                        }
                    }
                });
    }

    /**
     * Must be called with the hosting Activity before onAliPay, because the Alipay helper receives
     * this reference.
     */
    public void setContext(Activity context) {
        this.context = context;
    }

    //支付宝支付
    public void onAliPay() {
        if (vipPlans.get() == null) {
            ToastUtils.showLong("请选择充值");
            return;
        }
        // Same selection check and dialog handling as the WeChat flow, but the server returns a
        // single order string. That string is passed unchanged to AliPayHelp.
        model.alipayopenVip(HttpsUtils.getHeaders(), vipPlans.get().getId(), model.getUserID())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        VipManagerViewModel.this.showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            String data = response.getData();
                            // The payment outcome is not handled here; this method only launches
                            // the Alipay flow.
                            AliPayHelp.getInstance().pay(context, data);
                        } else if (response.getCode() == 401) {
                            // This flow has no 400 branch, so an insufficient-balance reply here
                            // only shows its message as a toast.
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
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            if (error.code == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            }

                            // Non-ResponseThrowable errors produce no toast, though the dialog is
                            // still dismissed above.
                            ToastUtils.showShort(error.message);
                        }
                    }
                });
    }

    //钱包支付
    public void onWalletPay() {
        if (vipPlans.get() == null) {
            ToastUtils.showLong("请选择充值");
            return;
        }
        // Pays from the in-app balance. Only the plan id is sent, with no user id, and the
        // response type is reused from the WeChat flow but its data is not read.
        model.walletpayVip(HttpsUtils.getHeaders(), vipPlans.get().getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        VipManagerViewModel.this.showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<WxApiModel>>() {
                    @Override
                    public void accept(BaseResponse<WxApiModel> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            // The purchase completes on the server within this call, so success is
                            // reported directly without launching any external app.
                            ToastUtils.showLong("购买成功");
                            // Posts the same string event that listeners for the WeChat payment
                            // result filter on, so any subscriber for that string is notified
                            // after a wallet purchase as well.
                            RxBus.getDefault().post("微信支付");
                        } else if (response.getCode() == 401) {
                            SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(VideoActivity.class);
                        } else if (response.getCode() == 400) {
                            // As in the WeChat flow, only the exact insufficient-balance message
                            // triggers the event, and other 400 replies are silent.
                            if (response.getMessage().equals("余额不足")) {
                                uc.noSufficient.setValue(true);
                            }
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            if (error.code == 401) {
                                SPUtils.getInstance().put(Config.ACCESSTOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(VideoActivity.class);
                            }

                            ToastUtils.showShort(error.message);
                        }
                    }
                });
    }

    /**
     * Inner class, so each instance belongs to one view model. The view observes these fields to
     * react to one-off results instead of bound state.
     */
    public class UchangeObservable {
        /**
         * Carries the full plan-list payload set by getVipData, for the view to render the
         * selectable plans.
         */
        public SingleLiveEvent<BasePaidPlansList<VipPlansModel>> entity = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> paySelect = new SingleLiveEvent<Boolean>();
        /**
         * Set to true only by the WeChat and wallet flows, for a 400 whose message is the
         * insufficient-balance text.
         */
        public SingleLiveEvent<Boolean> noSufficient = new SingleLiveEvent<Boolean>();

    }

    /**
     * Adds nothing beyond the superclass behaviour, so data is not reloaded on resume unless the
     * view calls getVipData.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

}
