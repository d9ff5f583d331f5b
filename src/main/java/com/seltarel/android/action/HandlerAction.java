/*
 * Posts through a single main-looper Handler that all implementers share via the interface
 * constant. Each post uses postAtTime with the implementer as the token, and removeCallbacks(self)
 * clears every pending callback carrying that token at once.
 */
package com.seltarel.android.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Posts to one main-looper handler; each post is tagged with its owner so that the owner can
 * remove all of its callbacks at once.
 */
public interface HandlerAction {

    /**
     * Interface fields are static and final, so this Handler is created once and bound to the main
     * looper whatever thread first loads the interface.
     */
    Handler HANDLER = new Handler(Looper.getMainLooper());

    Handler getHandler();

    boolean post(Runnable r);

    boolean postDelayed(Runnable r, long delayMillis);

    boolean postWithDelay(Runnable r, long delayMillis);

    void removeCallbacks();

    void removeCallbacks(Runnable r);

    static Handler getHandler(HandlerAction self) {
        return HANDLER;
    }

    static boolean post(HandlerAction self, Runnable r) {
        return postDelayed(self, r, 0);
    }

    static boolean postDelayed(HandlerAction self, Runnable r, long delayMillis) {
        // A negative delay is clamped to 0, so -50 runs at the current uptime. The token self is
        // what removeCallbacks(self) matches.
        return HANDLER.postAtTime(r, self, SystemClock.uptimeMillis() + Math.max(delayMillis, 0));
    }

    static boolean postWithDelay(HandlerAction self, Runnable r, long delayMillis) {
        return postDelayed(self, r, delayMillis);
    }

    static void removeCallbacks(HandlerAction self) {
        HANDLER.removeCallbacksAndMessages(self);
    }

    /**
     * Removes r whatever token it was posted with.
     */
    static void removeCallbacks(HandlerAction self, Runnable r) {
        HANDLER.removeCallbacks(r);
    }
}
