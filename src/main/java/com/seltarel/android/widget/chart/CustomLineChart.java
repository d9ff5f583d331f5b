/*
 * Subclasses LineChart only to offer the XML inflation constructor; it adds no drawing or data
 * behaviour of its own.
 */
package com.seltarel.android.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The income trend chart in the mining and wallet layouts; ChartHelper.styleLineChart styles and
 * fills it.
 */
public class CustomLineChart extends LineChart {

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
