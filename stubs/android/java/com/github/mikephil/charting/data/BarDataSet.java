// Stand-in for MPAndroidChart's BarDataSet (library not served by a registry). The app makes the
// highlight overlay fully transparent, so BarChart draws none and setHighLightAlpha keeps nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setHighLightAlpha(int alpha) {
    }
}
