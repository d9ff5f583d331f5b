package com.seltarel.android.action;

/**
 * What every screen offers: starting screens, posting to the main thread, clicks and bar taps.
 */
public interface AppAction extends ActivityAction, HandlerAction, ClickAction, BarClickAction {
}
