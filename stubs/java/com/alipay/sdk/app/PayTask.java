/* Stand-in for the Alipay SDK (not served here): only the members the app's payment helper calls.
   A billing service: there is no Alipay client or cashier here, so no order is ever paid. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** resultStatus "9000" would mean paid; the stand-in answers 4000 (failed) for an empty order, else 6001 (cancelled). */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(orderInfo)) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单信息为空");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消");
        }
        result.put("result", "");
        return result;
    }
}
