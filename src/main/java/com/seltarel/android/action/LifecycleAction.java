package com.seltarel.android.action;

/**
 * Marks the bases that tie their work to their own lifecycle.
 */
public interface LifecycleAction {
}
