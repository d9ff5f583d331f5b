// Stand-in for MPAndroidChart's ChartData (library not served by a registry): the data sets a chart
// draws (getDataSetCount, getDataSetByIndex, notifyDataChanged).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {

    private final List<T> dataSets;
    private float xMin, xMax, yMin, yMax;
    private int entryCount;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<>();
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /**
     * An index out of range throws in this stub, whereas MPAndroidChart returns null.
     */
    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** The data set at index as the DataSet every app set is. */
    public DataSet<?> getSet(int index) {
        return (DataSet<?>) dataSets.get(index);
    }

    /** Recomputes the ranges over all sets after their entries changed. */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        entryCount = 0;
        for (int i = 0; i < dataSets.size(); i++) {
            for (Entry entry : getSet(i).getEntries()) {
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
                entryCount++;
            }
        }
    }

    /** Removes every data set. */
    public void clearValues() {
        dataSets.clear();
        notifyDataChanged();
    }

    public int getEntryCount() {
        return entryCount;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
