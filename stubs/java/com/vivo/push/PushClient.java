/* Stand-in for the vivo push SDK (not served here; no push server): only the members the app calls. */
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    /** Succeeds locally; there is no push server to register with. */
    public void initialize() {
    }
}
