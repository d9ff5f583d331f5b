// Stand-in for MPAndroidChart's XAxis (library not served by a registry): the horizontal axis, under
// the shrunk names the app calls (z0 = setLabelRotationAngle, A0 = setPosition).
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.k_2;
import com.github.mikephil.charting.utils.l_2;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotation;

    public void z0(float angle) {
        labelRotation = angle;
    }

    public void A0(XAxisPosition position) {
        this.position = position;
    }

    public boolean isAtBottom() {
        return position == XAxisPosition.BOTTOM;
    }

    /** The height the labels take below or above the content, rotated labels included. */
    public float labelHeight() {
        if (!enabled || !drawLabels || entries.length == 0) {
            return 0;
        }
        Paint paint = textPaint();
        float width = 0;
        for (int i = 0; i < entries.length; i++) {
            width = Math.max(width, paint.measureText(label(i)));
        }
        double angle = Math.toRadians(labelRotation);
        float height = paint.getFontSpacing();
        return (float) (Math.abs(width * Math.sin(angle)) + Math.abs(height * Math.cos(angle))) + k_2.e(5f);
    }

    public void drawLines(Canvas canvas, l_2 viewPort) {
        if (!enabled) {
            return;
        }
        RectF content = viewPort.getContentRect();
        if (drawGridLines) {
            Paint grid = gridPaint();
            for (float value : entries) {
                float x = viewPort.pixelX(value);
                canvas.drawLine(x, content.top, x, content.bottom, grid);
            }
        }
        if (drawAxisLine) {
            float y = isAtBottom() ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, linePaint());
        }
    }

    public void drawLabels(Canvas canvas, l_2 viewPort) {
        if (!enabled || !drawLabels) {
            return;
        }
        RectF content = viewPort.getContentRect();
        Paint paint = textPaint();
        paint.setTextAlign(Paint.Align.CENTER);
        float half = paint.getFontSpacing() / 2;
        float centerY = isAtBottom() ? content.bottom + k_2.e(5f) + half : content.top - k_2.e(5f) - half;
        for (int i = 0; i < entries.length; i++) {
            float x = viewPort.pixelX(entries[i]);
            canvas.save();
            canvas.rotate(labelRotation, x, centerY);
            canvas.drawText(label(i), x, centerY + half - paint.descent(), paint);
            canvas.restore();
        }
    }
}
