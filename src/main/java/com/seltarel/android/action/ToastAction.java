package com.seltarel.android.action;

import androidx.annotation.StringRes;

/**
 * Implementers decide how a toast is shown for a resource id, a text or any object.
 */
public interface ToastAction {

    /**
     * 显示吐司
     *
     * @param id 字符串资源 id
     */
    void showResId(@StringRes int id);

    /**
     * 显示吐司
     *
     * @param text 字符串变量
     */
    void showText(CharSequence text);

    /**
     * 显示吐司
     *
     * @param object 要显示的对象
     */
    void showObject(Object object);
}
