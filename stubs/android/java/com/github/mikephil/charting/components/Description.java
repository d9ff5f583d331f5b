// Stand-in for MPAndroidChart's Description (library not served by a registry). This stand-in draws
// no description (the app switches it off or gives it an empty text), so q = setText and
// r = setTextAlign keep nothing.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class Description extends ComponentBase {

    public void q(String text) {
    }

    public void r(Paint.Align align) {
    }
}
