// Stand-in for MVVMHabit (not served): the click binding adapter of any view.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    private static final long THROTTLE_MS = 1000;

    /** Runs the command on click; when throttled, clicks within a second of the last run are dropped. */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        final long[] last = {-THROTTLE_MS};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (isThrottleFirst && now - last[0] < THROTTLE_MS) {
                return;
            }
            last[0] = now;
            clickCommand.execute();
        });
    }
}
