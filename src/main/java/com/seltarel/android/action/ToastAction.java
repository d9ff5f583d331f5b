package com.seltarel.android.action;

/**
 * Hooks for taps on the bar areas; they do nothing unless a screen overrides them.
 */
public interface ToastAction {

    void onLeftClickBack();

    void onRightClick();

    void onStatusBarClick(int count);

    static void onLeftClickBack(ToastAction self) {
    }

    static void onRightClick(ToastAction self) {
    }

    static void onStatusBarClick(ToastAction self, int count) {
    }
}
