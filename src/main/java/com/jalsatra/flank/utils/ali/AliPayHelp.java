package com.jalsatra.flank.utils.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Alipay checkout. A paid order is announced with an RxBus String containing "支付", which the
 * VIP and top-up screens wait for; anything else is told to the user in a toast.
 */
public class AliPayHelp {

    /** resultStatus of a paid order. */
    private static final String PAID = "9000";
    private static final String CANCELLED = "6001";

    private static AliPayHelp instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AliPayHelp() {
    }

    public static synchronized AliPayHelp getInstance() {
        if (instance == null) {
            instance = new AliPayHelp();
        }
        return instance;
    }

    /**
     * Opens the cashier for the signed order string from the server. PayTask blocks, so it runs
     * on its own thread; the result is handled on the main thread.
     */
    public void pay(Activity activity, String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                final Map<String, String> result = payTask.payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result);
                    }
                });
            }
        }).start();
    }

    private void onResult(Map<String, String> result) {
        String status = result == null ? null : result.get("resultStatus");
        if (PAID.equals(status)) {
            RxBus.getDefault().post("支付宝支付成功");
        } else if (CANCELLED.equals(status)) {
            ToastUtils.showShort("支付已取消");
        } else {
            String memo = result == null ? null : result.get("memo");
            ToastUtils.showShort(TextUtils.isEmpty(memo) ? "支付失败" : "支付失败：" + memo);
        }
    }
}
