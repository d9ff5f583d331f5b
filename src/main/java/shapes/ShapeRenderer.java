package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.l_2;

import chart.ShapeDataSet;

/**
 * Draws one shape at posX, posY. It may change renderPaint's style, stroke width and color.
 */
public interface ShapeRenderer {

    void draw(Canvas canvas, ShapeDataSet dataSet, l_2 viewPortHandler, float posX, float posY, Paint renderPaint);
}
