// Stand-in for MPAndroidChart's BarChart (library not served by a registry): one bar per entry,
// centred on its x value and BarData's bar width wide, from 0 to its y value, in its data set's
// colour. The app makes the highlight overlay fully transparent, so highlights draw nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always pads the x range by half a bar; the library's BarChart does so only after
     * setFitBars(true).
     */
    @Override
    protected float xRangePadding() {
        return data.getBarWidth() / 2;
    }

    private RectF bar(Entry entry) {
        float half = data.getBarWidth() / 2;
        float base = Math.max(getAxisLeft().getAxisMinimum(), Math.min(0, getAxisLeft().getAxisMaximum()));
        return new RectF(viewPort.pixelX(entry.getX() - half), viewPort.pixelY(Math.max(entry.getY(), base)),
                viewPort.pixelX(entry.getX() + half), viewPort.pixelY(Math.min(entry.getY(), base)));
    }

    @Override
    protected void drawData(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = (BarDataSet) data.getDataSetByIndex(i);
            paint.setColor(set.getColor());
            for (Entry entry : set.getEntries()) {
                canvas.drawRect(bar(entry), paint);
            }
        }
    }

    @Override
    protected void drawHighlights(Canvas canvas) {
    }
}
