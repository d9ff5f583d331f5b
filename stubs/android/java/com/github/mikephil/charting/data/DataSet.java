// Stand-in for MPAndroidChart's BaseDataSet/DataSet (library not served by a registry): a labelled
// list of entries with its colours, value labels and highlight settings, under the shrunk names the
// app calls (Q1 = setValues, w1 = notifyDataSetChanged, y1 = setColor, H1 = setFormSize,
// T1 = setHighLightColor, j0 = setDrawIcons, c1 = setDrawValues, c = setHighlightEnabled,
// z0 = setValueTextSize, h = setValueFormatter, G0 = setValueTextColors).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    private List<T> entries;
    private int color = Color.rgb(140, 234, 255);
    private List<Integer> valueColors = Collections.singletonList(Color.BLACK);
    private ValueFormatter valueFormatter = new ValueFormatter();
    private boolean drawValues = true;
    private float valueTextSize = Utils.convertDpToPixel(10f);
    private int highLightColor = Color.rgb(255, 187, 115);

    protected DataSet(List<T> entries, String label) {
        Q1(entries);
    }

    public void Q1(List<T> values) {
        entries = values != null ? values : new ArrayList<>();
    }

    /** The chart's data computes the ranges itself (ChartData.E), so there is nothing to update. */
    public void w1() {
    }

    public List<T> getEntries() {
        return entries;
    }

    /** The entry whose x is closest to x, or null when the set is empty. */
    public T entryForX(float x) {
        T closest = null;
        for (T entry : entries) {
            if (closest == null || Math.abs(entry.getX() - x) < Math.abs(closest.getX() - x)) {
                closest = entry;
            }
        }
        return closest;
    }

    public void y1(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** The legend is not drawn by this stand-in, so its form size has no effect. */
    public void H1(float size) {
    }

    public void T1(int color) {
        highLightColor = color;
    }

    public int getHighlightColor() {
        return highLightColor;
    }

    /** The app's entries carry no icons, so there are none to draw. */
    public void j0(boolean enabled) {
    }

    public void c1(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** The app keeps every set highlightable, as it is by default. */
    public void c(boolean enabled) {
    }

    public void z0(float sizeDp) {
        valueTextSize = Utils.convertDpToPixel(sizeDp);
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void h(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void G0(List<Integer> colors) {
        valueColors = colors;
    }

    public int getValueTextColor(int index) {
        return valueColors.get(index % valueColors.size());
    }
}
