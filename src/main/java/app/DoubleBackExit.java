/*
 * Decides whether a back press confirms exit from one static timestamp shared by all callers. For
 * example, presses at 10000 and 11500 ms confirm, and confirming resets the timestamp to 0.
 */
package app;

import android.os.SystemClock;

/**
 * "Press back twice to leave": the first press is not confirmed (the caller shows a hint), a
 * second press within two seconds is.
 */
public class DoubleBackExit {

    private static final long CONFIRM_WINDOW_MS = 2000;
    private static long lastPressTime;

    public static boolean isExitConfirmed() {
        long now = SystemClock.uptimeMillis();
        boolean confirmed = lastPressTime != 0 && now - lastPressTime < CONFIRM_WINDOW_MS;
        lastPressTime = confirmed ? 0 : now;
        return confirmed;
    }
}
