/* Stand-in for the Xiaomi push SDK (not served here; no push server): only the members the app calls. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    /** Succeeds locally; there is no push server to register with. */
    public static void registerPush(Context context, String appId, String appKey) {
        Logger.log("registered " + context.getPackageName() + " with app id " + appId);
    }
}
