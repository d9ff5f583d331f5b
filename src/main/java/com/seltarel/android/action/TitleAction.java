/*
 * Forwards the title bar listener's left tap to onTitleBarLeftClick, so that a single
 * TitleBarAction method handles it.
 */
package com.seltarel.android.action;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * A screen that listens to its title bar. The left tap goes to onTitleBarLeftClick.
 */
public interface TitleAction extends TitleBarAction, OnTitleBarListener {

    @Override
    default void onLeftClick(TitleBar titleBar) {
        onTitleBarLeftClick(titleBar);
    }
}
