/*
 * Each static helper resolves one lookup through self.getContext(), so a dialog can delegate every
 * declared method. Color, drawable and system service lookups go through ContextCompat, and
 * resources and strings go straight to the Context.
 */
package com.seltarel.android.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resource lookups for a dialog, resolved through the dialog's context.
 */
public interface DialogResourcesAction {

    Context getContext();

    int getColor(int id);

    Drawable getDrawable(int id);

    Resources getResources();

    String getString(int id);

    String getString(int id, Object... formatArgs);

    Object getSystemService(Class serviceClass);

    static int getColor(DialogResourcesAction self, int id) {
        // ContextCompat picks the context's color lookup that suits the running API level.
        return ContextCompat.getColor(self.getContext(), id);
    }

    static Drawable getDrawable(DialogResourcesAction self, int id) {
        return ContextCompat.getDrawable(self.getContext(), id);
    }

    static Resources getResources(DialogResourcesAction self) {
        return self.getContext().getResources();
    }

    /**
     * getContext() must not return null, because every helper dereferences it without a check.
     */
    static String getString(DialogResourcesAction self, int id) {
        return self.getContext().getString(id);
    }

    /**
     * formatArgs fill the string's format specifiers; for example, a resource of "%1$d items" with
     * 3 gives "3 items".
     */
    static String getString(DialogResourcesAction self, int id, Object... formatArgs) {
        return self.getContext().getString(id, formatArgs);
    }

    /**
     * Returns null when the platform has no service of that class, so callers check the result.
     */
    static Object getSystemService(DialogResourcesAction self, Class serviceClass) {
        return ContextCompat.getSystemService(self.getContext(), serviceClass);
    }
}
