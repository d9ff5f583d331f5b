package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.ViewPortHandler;

import chart.ShapeDataSet;

/**
 * Draws one shape at posX, posY. It may change renderPaint's style, stroke width and color.
 */
public interface ShapeRenderer {

    void draw(Canvas canvas, ShapeDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY, Paint renderPaint);
}
