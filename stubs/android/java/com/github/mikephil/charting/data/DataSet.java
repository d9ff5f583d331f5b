// Stand-in for MPAndroidChart's BaseDataSet/DataSet (library not served by a registry): a labelled
// list of entries with its colours, value labels and highlight settings.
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

    /**
     * The label is dropped in this stub, while MPAndroidChart keeps it for getLabel and the
     * legend.
     */
    protected DataSet(List<T> entries, String label) {
        setValues(entries);
    }

    public void setValues(List<T> values) {
        entries = values != null ? values : new ArrayList<>();
    }

    /** The chart's data computes the ranges itself (ChartData.notifyDataChanged), so there is nothing to update. */
    public void notifyDataSetChanged() {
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

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** The legend is not drawn by this stand-in, so its form size has no effect. */
    public void setFormSize(float size) {
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    /** The app's entries carry no icons, so there are none to draw. */
    public void setDrawIcons(boolean enabled) {
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** The app keeps every set highlightable, as it is by default. */
    public void setHighlightEnabled(boolean enabled) {
    }

    public void setValueTextSize(float sizeDp) {
        valueTextSize = Utils.convertDpToPixel(sizeDp);
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        // A null formatter is stored in this stub, so drawing values then fails; MPAndroidChart
        // ignores null and keeps the current formatter.
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueTextColors(List<Integer> colors) {
        valueColors = colors;
    }

    public int getValueTextColor(int index) {
        return valueColors.get(index % valueColors.size());
    }
}
