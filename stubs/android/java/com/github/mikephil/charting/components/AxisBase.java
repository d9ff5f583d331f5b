// Stand-in for MPAndroidChart's AxisBase (library not served by a registry): an axis' range, labels
// and axis line; the public field mDecimals is the number of decimals the labels need. The app
// switches grid lines off or makes them transparent, so none are drawn; it centres labels only on
// axes whose label count is forced, where centring has no effect, so labels are never centred.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {

    public int mDecimals;

    protected boolean drawAxisLine = true;
    protected boolean drawLabels = true;
    protected int axisLineColor = Color.GRAY;
    protected float axisLineWidth = Utils.convertDpToPixel(1f);
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected float spaceMin;
    protected Float customMax;
    protected Float customMin;
    protected ValueFormatter formatter;
    protected float axisMin;
    protected float axisMax;
    protected float[] entries = new float[0];

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setCenterAxisLabels(boolean enabled) {
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setAxisLineWidth(float widthDp) {
        axisLineWidth = Utils.convertDpToPixel(widthDp);
    }

    public void setGridColor(int color) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    /**
     * The count is raised to at least 1 in this stub, whereas MPAndroidChart raises any count
     * below 2 to 2; both cap it at 25.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(1, Math.min(count, 25));
        forceLabels = force;
    }

    public void setSpaceMin(float space) {
        spaceMin = space;
    }

    public void setAxisMaximum(float max) {
        customMax = max;
    }

    public void setAxisMinimum(float min) {
        customMin = min;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public float getAxisMinimum() {
        return axisMin;
    }

    public float getAxisMaximum() {
        return axisMax;
    }

    /**
     * Sets the axis range from the data range (the custom minimum and maximum win, a flat range
     * is widened by 1 each way, spaceBottomTop pads a free end by that share of the range), then
     * places the labels: labelCount evenly from end to end when forced, else at a round interval.
     */
    public void calculate(float dataMin, float dataMax, float spaceBottomTop) {
        float min = dataMin - spaceMin;
        float max = dataMax;
        if (max - min == 0) {
            min -= 1;
            max += 1;
        }
        float range = max - min;
        axisMin = customMin != null ? customMin : min - range * spaceBottomTop;
        axisMax = customMax != null ? customMax : max + range * spaceBottomTop;
        range = axisMax - axisMin;
        float interval;
        if (range <= 0) {
            entries = new float[0];
            interval = 1;
        } else if (forceLabels) {
            interval = labelCount == 1 ? range : range / (labelCount - 1);
            entries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                entries[i] = labelCount == 1 ? axisMin + range / 2 : axisMin + interval * i;
            }
        } else {
            double raw = range / labelCount;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double step = raw / magnitude > 5 ? 10 : raw / magnitude > 2 ? 5 : raw / magnitude > 1 ? 2 : 1;
            interval = (float) (step * magnitude);
            double first = Math.ceil(axisMin / interval) * interval;
            int count = (int) Math.floor((axisMax - first) / interval) + 1;
            entries = new float[Math.max(0, count)];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = (float) (first + interval * i);
            }
        }
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    protected String label(int index) {
        ValueFormatter f = formatter != null ? formatter : new DefaultAxisValueFormatter(mDecimals);
        return f.getFormattedValue(entries[index]);
    }

    protected Paint textPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        return paint;
    }

    protected Paint linePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(axisLineColor);
        paint.setStrokeWidth(axisLineWidth);
        return paint;
    }
}
