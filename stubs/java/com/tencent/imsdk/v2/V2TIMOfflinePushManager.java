/* Stand-in for the Tencent IM SDK's V2TIMOfflinePushManager (the served imsdk AAR is native only):
   there is no push service here, so it only checks the login. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        answer(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        answer(callback);
    }

    private void answer(V2TIMCallback callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else {
            callback.onSuccess();
        }
    }
}
