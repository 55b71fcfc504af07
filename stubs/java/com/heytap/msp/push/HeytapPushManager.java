/* Stand-in for the HeyTap (OPPO) push SDK (not served here; no push server): only the members the app calls. */
package com.heytap.msp.push;

import android.content.Context;
import android.util.Log;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {
        if (debug) {
            Log.d("HeytapPush", "initialised locally for " + context.getPackageName());
        }
    }
}
