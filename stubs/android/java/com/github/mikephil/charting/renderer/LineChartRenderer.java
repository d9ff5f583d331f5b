// Stand-in for MPAndroidChart's LineChartRenderer (library not served by a registry): draws each
// line data set as straight segments with its fill, circles and holes, and the highlight lines
// through highlighted values (drawHighlightLines, with the highlight paint mHighlightPaint and the
// chart's view port mViewPortHandler).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChartRenderer {

    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ViewPortHandler mViewPortHandler;
    private final LineDataProvider provider;

    /**
     * The animator is not kept, so data is drawn in full at once, unlike MPAndroidChart, where the
     * animator's phase scales the drawing.
     */
    public LineChartRenderer(LineDataProvider provider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.provider = provider;
        this.mViewPortHandler = viewPortHandler;
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }

    public void drawData(Canvas canvas) {
        LineData data = provider.getLineData();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF content = mViewPortHandler.getContentRect();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(i);
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int j = 0; j < entries.size(); j++) {
                float x = mViewPortHandler.pixelX(entries.get(j).getX());
                float y = mViewPortHandler.pixelY(entries.get(j).getY());
                if (j == 0) line.moveTo(x, y);
                else line.lineTo(x, y);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(mViewPortHandler.pixelX(entries.get(entries.size() - 1).getX()), content.bottom);
                fill.lineTo(mViewPortHandler.pixelX(entries.get(0).getX()), content.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    Rect bounds = new Rect();
                    content.roundOut(bounds);
                    drawable.setBounds(bounds);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getFillColor());
                    // The fill alpha is fixed at 85 here, while MPAndroidChart takes it from the
                    // set's own fill alpha.
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            // Circles and white holes of half the radius are always drawn here, while
            // MPAndroidChart follows the set's circle, hole colour and hole radius settings.
            for (Entry entry : entries) {
                float x = mViewPortHandler.pixelX(entry.getX());
                float y = mViewPortHandler.pixelY(entry.getY());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, set.getCircleRadius() / 2, paint);
            }
        }
    }

    public void drawHighlighted(Canvas canvas, List<Highlight> highlights) {
        LineData data = provider.getLineData();
        for (Highlight highlight : highlights) {
            // Unlike MPAndroidChart, this does not check whether the set has highlighting enabled
            // before drawing.
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(highlight.getDataSetIndex());
            Entry entry = set.entryForX(highlight.getX());
            if (entry != null) {
                drawHighlightLines(canvas, mViewPortHandler.pixelX(entry.getX()), mViewPortHandler.pixelY(entry.getY()), set);
            }
        }
    }

    /** Draws the vertical and horizontal highlight lines through x, y across the content. */
    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        RectF content = mViewPortHandler.getContentRect();
        if (set.isVerticalHighlightIndicatorEnabled()) {
            c.drawLine(x, content.top, x, content.bottom, mHighlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            c.drawLine(content.left, y, content.right, y, mHighlightPaint);
        }
    }
}
