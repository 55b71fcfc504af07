/* Stand-in for Huawei HMS push (not served here; no push server): a data message, never received here. */
package com.huawei.hms.push;

public class RemoteMessage {
    private String data;

    public String getData() {
        return data;
    }
}
