package com.seltarel.android.action;

import com.hjq.toast.Toaster;

/**
 * {@link ToastAction} 的默认实现
 */
public final class ToastActionKt {

    /**
     * Each helper mirrors the ToastAction method of the same name and takes the implementer as
     * its first argument.
     */
    public static void showResId(ToastAction action,int id) {
        Toaster.show(id);
    }

    public static void showText(ToastAction action, CharSequence text) {
        Toaster.show(text);
    }

    public static void showObject(ToastAction action, Object object) {
        Toaster.show(object);
    }
}
