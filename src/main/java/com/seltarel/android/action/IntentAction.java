package com.seltarel.android.action;

/**
 * Marks screens that read their input from an intent or arguments (see {@link BundleAction}).
 */
public interface IntentAction {
}
