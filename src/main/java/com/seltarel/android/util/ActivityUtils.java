/*
 * Reports whether the app is in the background by asking the ActivityStack singleton; the context
 * argument is never read.
 */
package com.seltarel.android.util;

import android.content.Context;

import manager.ActivityStack;

public class ActivityUtils {

    /**
     * True when no screen of the app is visible, as opposed to another of its screens covering
     * the caller.
     */
    public static boolean isAppInBackground(Context context) {
        return ActivityStack.getInstance().isInBackground();
    }
}
