/*
 * Global-layout callback that writes four fixed pixel margins into a view's layout params on each
 * layout pass, then hands the params back so the parent lays the view out again. Nothing in it
 * removes the listener, so the margins are set again on every global layout while it stays
 * registered.
 */
package com.seltarel.android.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

class MarginLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final int left, right, top, bottom;

    /**
     * Margins are plain pixels, not scaled, and come in left, right, top, bottom order, unlike
     * ViewUtils.setMargins.
     */
    MarginLayoutListener(View view, int left, int right, int top, int bottom) {
        this.view = view;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no parent yet has no params, so the pass does nothing and the next pass
        // tries again.
        if (params != null) {
            if (params instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) params;
                params2.leftMargin = left;
                params2.rightMargin = right;
                params2.topMargin = top;
                params2.bottomMargin = bottom;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) params;
                params2.leftMargin = left;
                params2.rightMargin = right;
                params2.topMargin = top;
                params2.bottomMargin = bottom;
            } else if (params instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) params;
                params2.leftMargin = left;
                params2.rightMargin = right;
                params2.topMargin = top;
                params2.bottomMargin = bottom;
            }
            // Runs for any params type, including ones not matched above, which keep their margins
            // but still request a new layout.
            view.setLayoutParams(params);
        }
    }
}
