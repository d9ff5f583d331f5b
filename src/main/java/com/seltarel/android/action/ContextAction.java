package com.seltarel.android.action;

import android.content.Context;

/**
 * A screen that is its own context.
 */
public interface ContextAction extends KeyboardAction {

    Context getContext();
}
