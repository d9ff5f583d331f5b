package com.seltarel.android.action;

/**
 * What every dialog offers: click registration and resource lookups.
 */
public interface DialogAction extends ClickAction, DialogResourcesAction {
}
