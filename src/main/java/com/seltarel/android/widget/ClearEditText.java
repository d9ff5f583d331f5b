/*
 * Adds a clear button to RegexEditText by reusing the end compound-drawable slot. Text changes and
 * focus changes both call updateIcon, which puts the icon in that slot or removes it. A release
 * over that slot empties the field.
 */
package com.seltarel.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.seltarel.android.R;

/**
 * A regex edit text with a clear icon at its end, shown while it has focus and text; a tap on the
 * icon empties it.
 */
public class ClearEditText extends RegexEditText implements TextWatcher {

    private final Drawable clearIcon;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = ContextCompat.getDrawable(context, R.drawable.input_delete_ic);
        // Compound drawables are drawn at their own bounds, so the icon needs bounds before it is
        // set.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(this);
        // This replaces any focus listener set earlier, and a listener set later would stop focus
        // changes from updating the icon.
        setOnFocusChangeListener((view, hasFocus) -> updateIcon());
        updateIcon();
    }

    private void updateIcon() {
        boolean show = isEnabled() && hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // The hit area is measured from the right edge. With a width of 600, right padding of 20
        // and a 48-pixel icon, releases at x 532 or more clear the text.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateIcon();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
