// Stand-in for MPAndroidChart's Description (library not served by a registry): a text in the
// chart's bottom-right corner, under the shrunk names the app calls (q = setText,
// r = setTextAlign).
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.k_2;

public class Description extends ComponentBase {

    private String text = "Description Label";
    private Paint.Align align = Paint.Align.RIGHT;

    public void q(String text) {
        this.text = text;
    }

    public void r(Paint.Align align) {
        this.align = align;
    }

    /** Draws the text with its right end (or its anchor for the set alignment) at x, y. */
    public void draw(Canvas canvas, float x, float y) {
        if (!enabled || text == null || text.isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(align);
        canvas.drawText(text, x - k_2.e(5f), y - k_2.e(5f), paint);
    }
}
