/*
 * Base class for dialogs built on a view binding. onCreate inflates the subclass's binding, lets
 * the subclass adjust the window, and sets the dialog's width to a fraction of the display width.
 * It then calls the view hook and the data hook in that order. Button and input results reach
 * callers through two listener fields set by setters. Resource, click and toast calls are
 * forwarded to helpers, with this dialog as the receiver.
 */
package com.seltarel.android.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seltarel.android.R;
import com.seltarel.android.action.ClickAction;
import com.seltarel.android.action.DialogAction;
import com.seltarel.android.action.DialogResourcesAction;
import com.seltarel.android.action.LifecycleAction;
import com.seltarel.android.action.ToastActionKt;
import com.seltarel.android.action.ToastMessageAction;

public abstract class BaseDialog<T extends ViewBinding> extends Dialog
        implements DialogAction, ToastMessageAction, LifecycleAction {

    /**
     * 确定回调接口
     */
    public interface OnButtonClickListener {
        void onSelect(int which);
    }

    /**
     * 输入回调接口
     */
    public interface OnInputListener {
        void onInput(String input);
    }

    public T binding;
    /**
     * Null until setCallback is called, so subclasses that call it need a null check; the same
     * holds for inputListener.
     */
    public OnButtonClickListener callback;
    public OnInputListener inputListener;

    public BaseDialog(@NonNull Context context) {
        // Without a theme argument the app's base_dialog style is applied.
        super(context, R.style.base_dialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 创建ViewBinding实体类
     */
    public abstract T createBinding();

    /**
     * 设置宽度占比
     */
    public abstract float getDialogWidthRatio();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until Dialog runs onCreate, which happens on the first show() or
        // create().
        binding = createBinding();
        setContentView(binding.getRoot());

        Window window = getWindow();
        // initWindow runs before the width is set, so a width it sets is replaced below; the
        // window passed in may be null.
        initWindow(window);
        if (null != window) {
            Display display = window.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Example: a display 1080 px wide and a ratio of 0.85 give (int) 918.0 = 918 px; the
            // cast drops any fraction, and the height is left as the theme and window set it.
            lp.width = (int) (size.x * getDialogWidthRatio());
            window.setAttributes(lp);
        }
        // Views are set up after the window is sized, and data comes after the views.
        initViews();
        initData();
    }

    public void setCallback(OnButtonClickListener callback) {
        this.callback = callback;
    }

    public void setInputListener(OnInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Empty hook for subclasses; the window passed in may be null.
     */
    public void initWindow(Window window) {}

    public void initViews() {}

    public void initData() {}

    /**
     * Colour, string, drawable, resource and system-service lookups go through
     * DialogResourcesAction with this dialog.
     */
    @Override
    public int getColor(int id) {
        return DialogResourcesAction.getColor(this, id);
    }

    @Override
    public String getString(int id, Object... formatArgs) {
        return DialogResourcesAction.getString(this, id, formatArgs);
    }

    @Override
    public void setOnClickViews(View... views) {
        ClickAction.setOnClickViews(this, views);
    }

    @Override
    public Drawable getDrawable(int id) {
        return DialogResourcesAction.getDrawable(this, id);
    }

    @Override
    public Resources getResources() {
        return DialogResourcesAction.getResources(this);
    }

    @Override
    public String getString(int id) {
        return DialogResourcesAction.getString(this, id);
    }

    @Override
    public Object getSystemService(Class serviceClass) {
        return DialogResourcesAction.getSystemService(this, serviceClass);
    }

    @Override
    public void setClickViews(View.OnClickListener listener, View... views) {
        ClickAction.setClickViews(this, listener, views);
    }

    @Override
    public void showResId(int strId) {
        ToastActionKt.showResId(this, strId);
    }

    @Override
    public void onClick(View v) {
        ClickAction.onClick(this, v);
    }

    @Override
    public void showObject(Object object) {
        ToastActionKt.showObject(this, object);
    }

    @Override
    public void showText(CharSequence text) {
        ToastActionKt.showText(this, text);
    }

}
