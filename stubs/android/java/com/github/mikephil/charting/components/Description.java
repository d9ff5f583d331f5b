// Stand-in for MPAndroidChart's Description (library not served by a registry). This stand-in draws
// no description (the app switches it off or gives it an empty text), so setText and
// setTextAlign keep nothing.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class Description extends ComponentBase {

    public void setText(String text) {
    }

    public void setTextAlign(Paint.Align align) {
    }
}
