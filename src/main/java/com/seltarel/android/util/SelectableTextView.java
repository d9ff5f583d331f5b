/*
 * Turns on text selection in the constructor, so every inflated instance lets users select and
 * copy its text.
 */
package com.seltarel.android.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text can be selected and copied.
 */
public class SelectableTextView extends AppCompatTextView {

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(true);
    }
}
