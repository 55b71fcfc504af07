/*
 * Sends a title plus either text or a picture to a QQ friend. The send intent names QQ's activity
 * directly, so no chooser is shown. The install check runs first. For a picture, the bitmap is
 * written to the cache and turned into a content Uri, and the receiver gets read permission on it.
 * If QQ is missing or the picture cannot be saved, a toast is shown and nothing is sent.
 */
package com.jalsatra.flank.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Shares through the system's send intent, straight to an app.
 */
public class AndroidShareTools {

    /** Content type: the bitmap is shared as a picture. */
    public static final int DRAWABLE = 1;

    /**
     * The package name that the install check and the intent's component both use.
     */
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String QQ_FRIEND_ACTIVITY = "com.tencent.mobileqq.activity.JumpActivity";

    /**
     * Used for the package check, the cache folder and starting the share activity.
     */
    private final Context context;

    public AndroidShareTools(Context context) {
        this.context = context;
    }

    /**
     * Sends to a QQ friend: the bitmap as a picture for DRAWABLE, otherwise the text.
     */
    public void shareQQFriend(String title, String text, int type, Bitmap bitmap) {
        if (!isInstalled(QQ_PACKAGE)) {
            ToastUtils.showShort("您还没有安装QQ");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(QQ_PACKAGE, QQ_FRIEND_ACTIVITY));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // DRAWABLE with a null bitmap falls back to sending the text.
        if (type == DRAWABLE && bitmap != null) {
            Uri uri = saveForShare(bitmap);
            if (uri == null) {
                ToastUtils.showShort("分享失败");
                return;
            }
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this grant, QQ could not read the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        // Needed when the context is not an Activity, because Android requires a new task to start
        // an activity from other contexts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private boolean isInstalled(String packageName) {
        try {
            // Flags 0 asks only whether the package exists; NameNotFoundException means it is not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // the picture as a png in the cache folder, shared through the FileProvider
    private Uri saveForShare(Bitmap bitmap) {
        // The millisecond timestamp gives each share a new file name; nothing here deletes older
        // files.
        File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value of 100 has no effect for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return Uri2PathUtil.getUriForFile(context, file);
    }
}
