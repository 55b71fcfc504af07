/* Stand-in for MVVMHabit 4.0.0's crash handler (not served here): only the members the app calls. */
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.Locale;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Uncaught-exception handler configured by {@link CaocConfig}. There is no error screen: a crash
 * closes every activity and starts the configured restart activity (or the launcher activity),
 * with the activity log as an extra when activities are tracked. In silent background mode a
 * crash while no activity is started closes the activities and restarts nothing. A crash within
 * minTimeBetweenCrashesMs of the last one, or any crash while disabled, goes to the handler that
 * was installed before. A crash of the main thread also ends the process, since its looper has
 * stopped; a crash of another thread does the same work on the main thread and leaves the
 * process running.
 */
public final class CustomActivityOnCrash {
    private static final String EXTRA_ACTIVITY_LOG = "me.goldze.mvvmhabit.crash.EXTRA_ACTIVITY_LOG";
    private static final String SHARED_PREFERENCES_FILE = "custom_activity_on_crash";
    private static final String SHARED_PREFERENCES_FIELD_TIMESTAMP = "last_crash_timestamp";
    private static final int MAX_ACTIVITIES_IN_LOG = 50;

    private static CaocConfig config;
    private static Application application;
    private static Thread.UncaughtExceptionHandler previousHandler;
    private static final Deque<String> activityLog = new ArrayDeque<>(MAX_ACTIVITIES_IN_LOG);
    private static int startedActivities;

    private CustomActivityOnCrash() {
    }

    /** Told what the handler does after a crash. */
    public interface EventListener {
        /** Not called: the stand-in has no error screen. */
        void onLaunchErrorActivity();

        /** The app is being restarted after a crash. */
        void onRestartAppFromErrorActivity();

        /** The app is being closed after a crash. */
        void onCloseAppFromErrorActivity();
    }

    /** The activity log carried by the restart intent, or null if activities were not tracked. */
    public static String getActivityLogFromIntent(Intent intent) {
        return intent.getStringExtra(EXTRA_ACTIVITY_LOG);
    }

    static void setConfig(CaocConfig newConfig) {
        config = newConfig;
        install((Application) Utils.getContext());
    }

    private static void install(Application app) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof CrashHandler)) {
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        }
        if (application != app) {
            application = app;
            startedActivities = 0;
            synchronized (activityLog) {
                activityLog.clear();
            }
            app.registerActivityLifecycleCallbacks(new Tracker());
        }
    }

    private static void log(Activity activity, String event) {
        if (config == null || !config.trackActivities) {
            return;
        }
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())
                + ": " + activity.getClass().getSimpleName() + " " + event + "\n";
        synchronized (activityLog) {
            if (activityLog.size() >= MAX_ACTIVITIES_IN_LOG) {
                activityLog.removeFirst();
            }
            activityLog.addLast(line);
        }
    }

    private static void passOn(Thread thread, Throwable throwable) {
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    private static class CrashHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            final CaocConfig c = config;
            final Application app = application;
            if (c == null || !c.enabled || app == null) {
                passOn(thread, throwable);
                return;
            }
            android.content.SharedPreferences sp = app.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE);
            long now = System.currentTimeMillis();
            long last = sp.getLong(SHARED_PREFERENCES_FIELD_TIMESTAMP, -1);
            if (last >= 0 && now - last < c.minTimeBetweenCrashesMs) {
                // Crashing again right after a restart: let it crash.
                passOn(thread, throwable);
                return;
            }
            sp.edit().putLong(SHARED_PREFERENCES_FIELD_TIMESTAMP, now).commit();

            final Intent restart;
            if (startedActivities == 0 && c.backgroundMode == CaocConfig.BACKGROUND_MODE_SILENT) {
                restart = null;
                if (c.eventListener != null) {
                    c.eventListener.onCloseAppFromErrorActivity();
                }
            } else {
                restart = c.restartActivityClass != null
                        ? new Intent(app, c.restartActivityClass)
                        : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                if (restart != null) {
                    restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (c.trackActivities) {
                        StringBuilder sb = new StringBuilder();
                        synchronized (activityLog) {
                            for (String line : activityLog) {
                                sb.append(line);
                            }
                        }
                        restart.putExtra(EXTRA_ACTIVITY_LOG, sb.toString());
                    }
                }
                if (c.eventListener != null) {
                    c.eventListener.onRestartAppFromErrorActivity();
                }
            }
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    AppManager.getAppManager().finishAllActivity();
                    if (restart != null) {
                        app.startActivity(restart);
                    }
                }
            };
            if (thread == Looper.getMainLooper().getThread()) {
                action.run();
                Process.killProcess(Process.myPid());
                System.exit(10);
            } else {
                new Handler(Looper.getMainLooper()).post(action);
            }
        }
    }

    private static class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            log(activity, "created");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            log(activity, "resumed");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            log(activity, "paused");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            log(activity, "destroyed");
        }
    }
}
