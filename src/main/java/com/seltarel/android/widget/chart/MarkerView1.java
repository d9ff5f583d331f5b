/*
 * A marker laid out from marker_view1 and shifted so that it sits centred above the point.
 */
package com.seltarel.android.widget.chart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;
import com.seltarel.android.R;

/**
 * The bar chart's marker: the marker_view1 icon, centred above the highlighted bar.
 */
public class MarkerView1 extends MarkerView {

    public MarkerView1(Context context) {
        super(context, R.layout.marker_view1);
    }

    @Override
    public MPPointF getOffset() {
        // A 40 by 30 marker is drawn starting 20 pixels left of and 30 pixels above the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
