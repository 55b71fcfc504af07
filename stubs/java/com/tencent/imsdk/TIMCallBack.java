/* Stand-in for the Tencent IM SDK's V1 TIMCallBack (the served imsdk AAR is native only): only the members the app calls. */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
