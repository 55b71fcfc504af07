/* Stand-in for MVVMHabit 4.0.0 (not served here): only the binding adapters the app's binding classes call. */
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** A click within this time after the last one is dropped. */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Runs the command on each click of the view. Note the sense of the flag: with
     * {@code isThrottleFirst} false, a click within {@link #CLICK_INTERVAL} ms of the last one
     * that ran is dropped; with true every click runs the command.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                if (!isThrottleFirst) {
                    long now = SystemClock.uptimeMillis();
                    if (now - lastClick < CLICK_INTERVAL) {
                        return;
                    }
                    lastClick = now;
                }
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
