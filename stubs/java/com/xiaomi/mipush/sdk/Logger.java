/* Stand-in for the Xiaomi push SDK (not served here; no push server): only the members the app calls. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
        logger.setTag(context.getPackageName());
    }

    static void log(String content) {
        if (logger != null) {
            logger.log(content);
        }
    }
}
