// Stand-in for MPAndroidChart's LineChartRenderer (obf renderer.j_2; library not served by a
// registry): draws each line data set as straight segments with its fill, circles and holes, and the
// highlight lines through highlighted values. Shrunk names the app uses: n = drawHighlightLines,
// field d = the highlight paint, field a_5 = the chart's view port.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.a_2;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.l_2;

import java.util.List;

public class j_2 {

    protected final Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final l_2 a_5;
    private final LineDataProvider provider;

    public j_2(LineDataProvider provider, a_2 animator, l_2 viewPortHandler) {
        this.provider = provider;
        this.a_5 = viewPortHandler;
        d.setStyle(Paint.Style.STROKE);
    }

    public void drawData(Canvas canvas) {
        LineData data = provider.getLineData();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF content = a_5.getContentRect();
        for (int i = 0; i < data.m(); i++) {
            LineDataSet set = (LineDataSet) data.k(i);
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int j = 0; j < entries.size(); j++) {
                float x = a_5.pixelX(entries.get(j).getX());
                float y = a_5.pixelY(entries.get(j).getY());
                if (j == 0) line.moveTo(x, y);
                else line.lineTo(x, y);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(a_5.pixelX(entries.get(entries.size() - 1).getX()), content.bottom);
                fill.lineTo(a_5.pixelX(entries.get(0).getX()), content.bottom);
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
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry entry : entries) {
                float x = a_5.pixelX(entry.getX());
                float y = a_5.pixelY(entry.getY());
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
            LineDataSet set = (LineDataSet) data.k(highlight.getDataSetIndex());
            Entry entry = set.entryForX(highlight.h());
            if (entry != null) {
                n(canvas, a_5.pixelX(entry.getX()), a_5.pixelY(entry.getY()), set);
            }
        }
    }

    /** Draws the vertical and horizontal highlight lines through x, y across the content. */
    protected void n(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {
        d.setColor(set.getHighlightColor());
        d.setStrokeWidth(set.getHighlightLineWidth());
        RectF content = a_5.getContentRect();
        if (set.isVerticalHighlightEnabled()) {
            c.drawLine(x, content.top, x, content.bottom, d);
        }
        if (set.isHorizontalHighlightEnabled()) {
            c.drawLine(content.left, y, content.right, y, d);
        }
    }
}
