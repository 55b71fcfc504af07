/* Stand-in for MVVMHabit 4.0.0 (not served here): only the members the app calls. */
package me.goldze.mvvmhabit.binding.command;

/** An action that takes one value. */
public interface BindingConsumer<T> {
    void call(T t);
}
