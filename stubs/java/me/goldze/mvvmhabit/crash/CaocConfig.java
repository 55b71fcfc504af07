/* Stand-in for MVVMHabit 4.0.0's crash handler configuration (not served here): only the members the app calls. */
package me.goldze.mvvmhabit.crash;

import android.app.Activity;

/**
 * Configuration of {@link CustomActivityOnCrash}, built with {@link Builder} and put in force by
 * {@link Builder#apply()}.
 */
public class CaocConfig {
    /** A crash while the app is in the background ends it without restarting anything. */
    public static final int BACKGROUND_MODE_SILENT = 0;
    /** A crash while the app is in the background restarts it as in the foreground. */
    public static final int BACKGROUND_MODE_SHOW_CUSTOM = 1;

    int backgroundMode = BACKGROUND_MODE_SHOW_CUSTOM;
    boolean enabled = true;
    boolean showErrorDetails = true;
    boolean showRestartButton = true;
    boolean trackActivities = false;
    int minTimeBetweenCrashesMs = 3000;
    Integer errorDrawable;
    Class<? extends Activity> restartActivityClass;
    CustomActivityOnCrash.EventListener eventListener;

    public static class Builder {
        private CaocConfig config;

        public static Builder create() {
            Builder builder = new Builder();
            builder.config = new CaocConfig();
            return builder;
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        /** Whether the handler acts on crashes at all. */
        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        /** Kept for an error screen; the stand-in has none. */
        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        /** Kept for an error screen; the stand-in has none. */
        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        /** Whether activity lifecycle events are logged for the restart intent. */
        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        /** A crash sooner than this after the last one is left to the default handler. */
        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        /** Kept for an error screen; the stand-in has none. */
        public Builder errorDrawable(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        /** The activity started after a crash. */
        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        public Builder eventListener(CustomActivityOnCrash.EventListener eventListener) {
            config.eventListener = eventListener;
            return this;
        }

        /** Puts the configuration in force and installs the handler. */
        public void apply() {
            CustomActivityOnCrash.setConfig(config);
        }
    }
}
