// Stand-in for MPAndroidChart's XAxis (library not served by a registry): the horizontal axis below
// the content. The app puts it at the bottom and rotates labels only where it hides them, so
// setPosition and setLabelRotationAngle keep nothing.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxis extends AxisBase {

    /**
     * Only BOTTOM exists in this stub. MPAndroidChart also has TOP, BOTH_SIDED, TOP_INSIDE and
     * BOTTOM_INSIDE, with TOP as its default.
     */
    public enum XAxisPosition {
        BOTTOM
    }

    public void setLabelRotationAngle(float angle) {
    }

    public void setPosition(XAxisPosition position) {
    }

    /** The height the labels take below the content. */
    public float labelHeight() {
        if (!enabled || !drawLabels || entries.length == 0) {
            return 0;
        }
        return textPaint().getFontSpacing() + Utils.convertDpToPixel(5f);
    }

    public void drawLines(Canvas canvas, ViewPortHandler viewPort) {
        if (!enabled || !drawAxisLine) {
            return;
        }
        RectF content = viewPort.getContentRect();
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint());
    }

    public void drawLabels(Canvas canvas, ViewPortHandler viewPort) {
        if (!enabled || !drawLabels) {
            return;
        }
        RectF content = viewPort.getContentRect();
        Paint paint = textPaint();
        paint.setTextAlign(Paint.Align.CENTER);
        float y = content.bottom + Utils.convertDpToPixel(5f) + paint.getFontSpacing() - paint.descent();
        for (int i = 0; i < entries.length; i++) {
            canvas.drawText(label(i), viewPort.pixelX(entries[i]), y, paint);
        }
    }
}
