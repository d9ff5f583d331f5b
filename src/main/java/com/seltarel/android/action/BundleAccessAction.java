package com.seltarel.android.action;

/**
 * Gives {@link BundleAction} the bundle to read: intent extras or fragment arguments.
 */
public interface BundleAccessAction extends BundleAction {
}
