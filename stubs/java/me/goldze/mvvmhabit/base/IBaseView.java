/* Stand-in for MVVMHabit 4.0.0 (not served here): only the members the app calls. */
package me.goldze.mvvmhabit.base;

/**
 * Set-up steps of a screen, run in this order by BaseActivity and BaseFragment.
 */
public interface IBaseView {
    /** Reads the screen's parameters (intent or arguments). */
    void initParam();

    /** Fills the screen once the binding and view model exist. */
    void initData();

    /** Subscribes to the view model's events. */
    void initViewObservable();
}
