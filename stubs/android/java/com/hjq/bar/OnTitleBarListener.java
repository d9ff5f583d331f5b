// Stand-in for com.hjq.bar.OnTitleBarListener (TitleBar library, not served by a registry): the
// taps on a TitleBar's left view, title and right view.
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
