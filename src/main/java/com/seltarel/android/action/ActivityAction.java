/*
 * Declares hooks for starting screens and gives static helpers that implementers delegate to.
 * startActivityByClass builds an explicit intent from the context and looks for an enclosing
 * activity to choose its flags.
 */
package com.seltarel.android.action;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

/**
 * Starting screens from an activity or fragment by class.
 */
public interface ActivityAction {

    Context getContext();

    Activity getActivity();

    void startActivity(Intent intent);

    void startActivityByClass(Class cls);

    /**
     * Unwraps the context until an activity is found; null when there is none.
     */
    static Activity getActivity(ActivityAction self) {
        Context context = self.getContext();
        // An Activity is itself a ContextWrapper, so the loop tests for it before unwrapping. An
        // application context ends the loop and gives null, while a ContextThemeWrapper around an
        // activity is unwrapped once.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static void startActivityByClass(ActivityAction self, Class cls) {
        Intent intent = new Intent(self.getContext(), cls);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
        // context; without it the start throws.
        if (getActivity(self) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        self.startActivity(intent);
    }
}
