// Stand-in for MPAndroidChart's LineDataSet (library not served by a registry).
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

    /**
     * Ignored in this stub, so lines are always straight; MPAndroidChart also draws stepped and
     * Bezier lines.
     */
    public void setMode(Mode mode) {
    }

    public void setLineWidth(float widthDp) {
        lineWidth = Utils.convertDpToPixel(widthDp);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** The app keeps circles and their holes on, as they are by default. */
    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    /**
     * Radii below 1 dp are kept in this stub, whereas MPAndroidChart rejects them and keeps the
     * previous radius.
     */
    public void setCircleRadius(float radiusDp) {
        circleRadius = Utils.convertDpToPixel(radiusDp);
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillColor(int color) {
        fillColor = color;
        fillDrawable = null;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        verticalHighlight = enabled;
        horizontalHighlight = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        horizontalHighlight = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        verticalHighlight = enabled;
    }

    @Override
    public float getHighlightLineWidth() {
        return Utils.convertDpToPixel(0.5f);
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return verticalHighlight;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return horizontalHighlight;
    }
}
