/* Stand-in for MVVMHabit 4.0.0 (not served here): only the members the app calls. */
package me.goldze.mvvmhabit.base;

/**
 * Base of the app's data layer (Repository).
 */
public class BaseModel {

    public BaseModel() {
    }

    /**
     * Called when the owning view model is cleared.
     */
    public void onCleared() {
    }
}
