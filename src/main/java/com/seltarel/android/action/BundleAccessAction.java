package com.seltarel.android.action;

import android.os.Bundle;

/**
 * Gives {@link BundleAction} the bundle to read: intent extras or fragment arguments.
 */
public interface BundleAccessAction extends BundleAction {

    @Override
    Bundle getIntentExtras();
}
