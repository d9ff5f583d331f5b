/*
 * Keeps a shown flag, which starts false, and changes it only through showPassword. That method
 * switches the flag, the input type and the end icon together, so masking and icon always agree. A
 * release over the icon area flips the flag.
 */
package com.seltarel.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.seltarel.android.R;

/**
 * A password edit text with an eye icon at its end; a tap on the icon shows or hides the password.
 */
public class PasswordEditText extends RegexEditText {

    private final Drawable hiddenIcon;
    private final Drawable shownIcon;
    private boolean shown;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        hiddenIcon = bounded(ContextCompat.getDrawable(context, R.drawable.ic_pwd_off));
        shownIcon = bounded(ContextCompat.getDrawable(context, R.drawable.ic_pwd_on));
        showPassword(false);
    }

    private static Drawable bounded(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    private void showPassword(boolean show) {
        shown = show;
        // Saved before the input type changes and restored afterwards, so the cursor keeps its
        // place.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (show ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? shownIcon : hiddenIcon, drawables[3]);
        if (selection >= 0) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - hiddenIcon.getBounds().width()) {
            showPassword(!shown);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
