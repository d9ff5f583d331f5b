package com.seltarel.android.action;

import com.hjq.toast.p_2;

/**
 * {@link ToastAction} 的默认实现
 */
public final class ToastActionKt {

    /**
     * Each helper mirrors the ToastAction method of the same name and takes the implementer as
     * its first argument.
     */
    public static void showResId(ToastAction action,int id) {
        p_2.A(id);
    }

    public static void showText(ToastAction action, CharSequence text) {
        p_2.C(text);
    }

    public static void showObject(ToastAction action, Object object) {
        p_2.D(object);
    }
}
