/*
 * Declares three bar-tap hooks whose matching static helpers have empty bodies, so a tap does
 * nothing until a screen overrides the hook. The helpers ignore their arguments, including the
 * status bar tap count.
 */
package com.seltarel.android.action;

/**
 * Hooks for taps on the bar areas; they do nothing unless a screen overrides them.
 */
public interface BarClickAction {

    void onLeftClickBack();

    void onRightClick();

    void onStatusBarClick(int count);

    static void onLeftClickBack(BarClickAction self) {
    }

    static void onRightClick(BarClickAction self) {
    }

    static void onStatusBarClick(BarClickAction self, int count) {
    }
}
