package com.seltarel.android.action;

/**
 * A screen that is its own context.
 */
public interface ContextAction extends KeyboardAction {
}
