/* Stand-in for TUIKit's ToastUtil (not served). */
package com.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        // The toast is shown on the calling thread, while TUIKit's version posts it to the main
        // thread and cancels the previous toast.
        Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_LONG).show();
    }
}
