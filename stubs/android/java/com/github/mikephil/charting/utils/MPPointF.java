// Stand-in for MPAndroidChart's MPPointF (library not served by a registry): a point whose x and y
// the app reads under the shrunk field names d and e.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float d;
    public float e;

    public MPPointF(float x, float y) {
        d = x;
        e = y;
    }
}
