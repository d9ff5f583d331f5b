/*
 * Line chart renderer that changes only the highlight crosshair, drawing it as dashed lines from
 * the content area's edges to the highlighted point.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;

public class DashedAxisRenderer extends LineChartRenderer {

    /**
     * The data provider, animator and viewport handler go to the base renderer in that order.
     */
    public DashedAxisRenderer(LineDataProvider viewPortHandler, com.github.mikephil.charting.animation.ChartAnimator animator, ViewPortHandler transformer) {
        super(viewPortHandler, animator, transformer);
    }

    // Draws the highlight lines with a dashed stroke.
    @Override
    public void drawHighlightLines(Canvas c, float x1, float y1, ILineScatterCandleRadarDataSet r) {
        // Colour and width are read from the data set on each call, so each data set styles its
        // own highlight.
        mHighlightPaint.setColor(r.getHighLightColor());
        mHighlightPaint.setStrokeWidth(r.getHighlightLineWidth());
        // Repeating pattern of a 20-unit dash then an 8-unit gap; phase 0 starts each line with a
        // dash.
        final float[] intervals = {20f, 8f};
        DashPathEffect effects = new DashPathEffect(intervals, 0);
        // The path effect stays on mHighlightPaint after this method returns, so later drawing
        // with mHighlightPaint is dashed too.
        mHighlightPaint.setPathEffect(effects);
        if (r.isVerticalHighlightIndicatorEnabled()) {
            // Runs from the content bottom up to the point at (x1, y1).
            c.drawLine(x1, mViewPortHandler.contentBottom(), x1, y1, mHighlightPaint);
        }
        if (r.isHorizontalHighlightIndicatorEnabled()) {
            // Covers only the span from the left content edge to the point.
            c.drawLine(mViewPortHandler.contentLeft(), y1, x1, y1, mHighlightPaint);
        }
    }
}
