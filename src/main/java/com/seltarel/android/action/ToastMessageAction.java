package com.seltarel.android.action;

/**
 * Toasts shown through {@link ToastActionKt}.
 */
public interface ToastMessageAction extends ToastAction {
}
