/* Stand-in for the QQ Open SDK (not served here; no QQ client on this host): only the members the app calls. */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
