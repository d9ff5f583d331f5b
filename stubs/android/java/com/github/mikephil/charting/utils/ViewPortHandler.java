// Stand-in for MPAndroidChart's ViewPortHandler (library not served by a registry): the chart's
// content area, with the members the app calls (contentBottom(), contentLeft()).
// In this stand-in it also maps data values to pixels inside that area (the library's Transformer).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax;

    /** Sets the content area and the value ranges that span it. */
    public void set(RectF area, float xMin, float xMax, float yMin, float yMax) {
        content.set(area);
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    public RectF getContentRect() {
        return content;
    }

    public float contentBottom() {
        return content.bottom;
    }

    public float contentLeft() {
        return content.left;
    }

    public float pixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    public float pixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    public float valueX(float pixelX) {
        return xMin + (pixelX - content.left) / content.width() * (xMax - xMin);
    }
}
