/* Stand-in for com.jun.utils (origin unknown, not served here): only the members the app calls. */
package com.jun.utils;

import android.content.Context;

public class DisplayUtil {

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
