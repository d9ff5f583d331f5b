/*
 * Hides the soft keyboard through InputMethodManager, using a view's window token. bindClickView
 * and addClickView set the same click binding, and addLongClickView hides the keyboard on a long
 * press.
 */
package com.seltarel.android.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard, directly or when a bound view is tapped.
 */
public interface KeyboardAction {

    void hideKeyboard(View view);

    void bindClickView(View view);

    void addClickView(View view);

    void addLongClickView(View view);

    static void hideKeyboard(KeyboardAction self, View view) {
        // Without a view there is no window token to pass, so nothing is done.
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Passing flags of 0 hides the keyboard even when it was shown explicitly.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    static void bindClickView(KeyboardAction self, View view) {
        addClickView(self, view);
    }

    static void addClickView(KeyboardAction self, View view) {
        // A view holds only one click listener, so this replaces any listener the view already
        // had.
        view.setOnClickListener(self::hideKeyboard);
    }

    static void addLongClickView(KeyboardAction self, View view) {
        view.setOnLongClickListener(v -> {
            self.hideKeyboard(v);
            // Returning false leaves the long press unconsumed, so the view can still handle it,
            // for example by showing a context menu.
            return false;
        });
    }
}
