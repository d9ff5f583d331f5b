package com.seltarel.android.action;

/**
 * Marks screens that resolve resources through their own context.
 */
public interface ResourcesAction {
}
