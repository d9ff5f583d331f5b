// Stand-in for MPAndroidChart's YAxis (library not served by a registry): a vertical axis on the
// left or right of the content, with its labels outside the content.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxis extends AxisBase {

    private final boolean left;

    /**
     * Takes a boolean for the side in this stub; MPAndroidChart's YAxis takes an AxisDependency
     * (LEFT or RIGHT) instead.
     */
    public YAxis(boolean left) {
        this.left = left;
    }

    /** The width the labels take beside the content. */
    public float labelWidth() {
        if (!enabled || !drawLabels) {
            return 0;
        }
        Paint paint = textPaint();
        float width = 0;
        for (int i = 0; i < entries.length; i++) {
            width = Math.max(width, paint.measureText(label(i)));
        }
        return width + Utils.convertDpToPixel(5f);
    }

    public void drawLines(Canvas canvas, ViewPortHandler viewPort) {
        if (!enabled || !drawAxisLine) {
            return;
        }
        RectF content = viewPort.getContentRect();
        float x = left ? content.left : content.right;
        canvas.drawLine(x, content.top, x, content.bottom, linePaint());
    }

    public void drawLabels(Canvas canvas, ViewPortHandler viewPort) {
        if (!enabled || !drawLabels) {
            return;
        }
        RectF content = viewPort.getContentRect();
        Paint paint = textPaint();
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? content.left - Utils.convertDpToPixel(5f) : content.right + Utils.convertDpToPixel(5f);
        float shift = (paint.descent() - paint.ascent()) / 2 - paint.descent();
        for (int i = 0; i < entries.length; i++) {
            canvas.drawText(label(i), x, viewPort.pixelY(entries[i]) + shift, paint);
        }
    }
}
