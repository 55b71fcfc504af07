/* Stand-in for MVVMHabit 4.0.0 (not served here): only the members the app calls. */
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities, kept by BaseApplication's lifecycle callbacks.
 */
public class AppManager {
    private static final List<Activity> activityStack = new ArrayList<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        synchronized (activityStack) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (activityStack) {
            activityStack.remove(activity);
        }
    }

    /** Forgets every activity: a new application starts with none. */
    void clear() {
        synchronized (activityStack) {
            activityStack.clear();
        }
    }

    /** Finishes the first activity of the given class on the stack. */
    public void finishActivity(Class<?> cls) {
        Activity found = null;
        synchronized (activityStack) {
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    found = activity;
                    break;
                }
            }
            if (found != null) {
                activityStack.remove(found);
            }
        }
        if (found != null && !found.isFinishing()) {
            found.finish();
        }
    }

    /** Finishes every activity on the stack and empties it. */
    public void finishAllActivity() {
        List<Activity> activities;
        synchronized (activityStack) {
            activities = new ArrayList<>(activityStack);
            activityStack.clear();
        }
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
