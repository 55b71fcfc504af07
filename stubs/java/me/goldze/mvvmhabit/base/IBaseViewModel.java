/* Stand-in for MVVMHabit 4.0.0 (not served here): only the members the app calls. */
package me.goldze.mvvmhabit.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle hooks of a view model. The base views add the view model as an observer of their
 * lifecycle, so each hook runs when the owner reaches that state.
 */
public interface IBaseViewModel extends LifecycleEventObserver {
    void onAny(LifecycleOwner owner, Lifecycle.Event event);

    void onCreate();

    void onDestroy();

    void onStart();

    void onStop();

    void onResume();

    void onPause();

    /** Subscribes to RxBus events; called at the end of the view's set-up. */
    void registerRxBus();

    /** Drops the RxBus subscriptions; called when the view is destroyed. */
    void removeRxBus();
}
