// Stand-in for MPAndroidChart's MarkerView (library not served by a registry): a layout drawn at a
// highlighted value, kept inside the chart. Subclasses fill it in refreshContent.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    private MPPointF offset = new MPPointF(0, 0);
    private Chart<?> chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
        measureAndLayout();
    }

    public MPPointF getOffset() {
        return offset;
    }

    public void setOffset(float offsetX, float offsetY) {
        offset = new MPPointF(offsetX, offsetY);
    }

    public void setChartView(Chart<?> chart) {
        this.chart = chart;
    }

    /** Called before each draw with the highlighted entry; subclasses fill their views, then call this. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker at posX, posY moved by its offset, kept inside the chart's bounds. */
    public void draw(Canvas canvas, float posX, float posY) {
        float x = posX + getOffset().x;
        float y = posY + getOffset().y;
        if (chart != null) {
            x = Math.min(x, chart.getWidth() - getWidth());
            y = Math.min(y, chart.getHeight() - getHeight());
        }
        canvas.save();
        canvas.translate(Math.max(x, 0), Math.max(y, 0));
        draw(canvas);
        canvas.restore();
    }
}
