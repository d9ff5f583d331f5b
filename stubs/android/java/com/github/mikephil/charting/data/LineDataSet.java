// Stand-in for MPAndroidChart's LineDataSet (library not served by a registry), under the shrunk
// names the app calls: z2 = setMode, g2 = setLineWidth, x2 = setDrawCircles,
// w2 = setDrawCircleHole, n2 = setCircleColor, t2 = setCircleRadius, r0 = setDrawFilled,
// f2 = setFillDrawable, e2 = setFillColor, Y1 = setDrawHighlightIndicators,
// Z1 = setDrawHorizontalHighlightIndicator, a2 = setDrawVerticalHighlightIndicator.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /** How points are joined; the app draws straight segments. */
    public enum Mode {
        LINEAR
    }

    private float lineWidth = Utils.convertDpToPixel(1f);
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = Utils.convertDpToPixel(4f);
    private boolean drawFilled;
    private Drawable fillDrawable;
    private int fillColor = Color.rgb(140, 234, 255);
    private boolean verticalHighlight = true;
    private boolean horizontalHighlight = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void z2(Mode mode) {
    }

    public void g2(float widthDp) {
        lineWidth = Utils.convertDpToPixel(widthDp);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** The app keeps circles and their holes on, as they are by default. */
    public void x2(boolean enabled) {
    }

    public void w2(boolean enabled) {
    }

    public void n2(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void t2(float radiusDp) {
        circleRadius = Utils.convertDpToPixel(radiusDp);
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void r0(boolean enabled) {
        drawFilled = enabled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void f2(Drawable drawable) {
        fillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void e2(int color) {
        fillColor = color;
        fillDrawable = null;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void Y1(boolean enabled) {
        verticalHighlight = enabled;
        horizontalHighlight = enabled;
    }

    public void Z1(boolean enabled) {
        horizontalHighlight = enabled;
    }

    public void a2(boolean enabled) {
        verticalHighlight = enabled;
    }

    @Override
    public float getHighlightLineWidth() {
        return Utils.convertDpToPixel(0.5f);
    }

    @Override
    public boolean isVerticalHighlightEnabled() {
        return verticalHighlight;
    }

    @Override
    public boolean isHorizontalHighlightEnabled() {
        return horizontalHighlight;
    }
}
