// Stand-in for com.hjq.bar.ITitleBarStyle (TitleBar library, not served by a registry): the default
// look that TitleBar.setDefaultStyle gives every title bar made after it.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {

    Drawable getTitleBarBackground(Context context);

    Drawable getBackButtonDrawable(Context context);

    int getTitleColor(Context context);

    Drawable getLineDrawable(Context context);
}
