/*
 * Extends View.OnClickListener so that an implementer can register itself. setOnClickViews passes
 * self as the listener to setClickViews, which sets that listener on each view.
 */
package com.seltarel.android.action;

import android.view.View;

/**
 * Registers views for clicks; the implementer handles them in onClick.
 */
public interface ClickAction extends View.OnClickListener {

    void setOnClickViews(View... views);

    void setClickViews(View.OnClickListener listener, View... views);

    static void setOnClickViews(ClickAction self, View... views) {
        setClickViews(self, self, views);
    }

    static void setClickViews(ClickAction self, View.OnClickListener listener, View... views) {
        for (View view : views) {
            // Null entries are skipped, so views missing from a layout can be passed without
            // checks.
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    static void onClick(ClickAction self, View view) {
        // Subclasses override onClick for the views they register.
    }
}
