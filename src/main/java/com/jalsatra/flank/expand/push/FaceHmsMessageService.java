package com.jalsatra.flank.expand.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;

/**
 * Huawei push service; also sets the unread count on the Huawei launcher icon.
 */
public class FaceHmsMessageService extends HmsMessageService {

    private static final Uri BADGE_URI = Uri.parse("content://com.huawei.android.launcher.settings/badge/");

    /**
     * Shows count on the app icon of a Huawei launcher (0 removes it). Other launchers have no
     * such provider and are left alone.
     */
    public static void updateBadge(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher == null) {
            return;
        }
        Bundle extra = new Bundle();
        extra.putString("package", context.getPackageName());
        extra.putString("class", launcher.getClassName());
        extra.putInt("badgenumber", count);
        try {
            context.getContentResolver().call(BADGE_URI, "change_badge", null, extra);
        } catch (RuntimeException e) {
            Log.i("FaceHmsMessageService", "no Huawei badge provider");
        }
    }
}
