/* Stand-in for MVVMHabit 4.0.0 (not served here): only the members the app calls. */
package me.goldze.mvvmhabit.binding.command;

/** An action without an argument, run by a BindingCommand. */
public interface BindingAction {
    void call();
}
