/*
 * Draws one scatter point's shape at a canvas position, using the data set's shape settings and
 * the given paint.
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

public interface ShapeRenderer {

    void draw(Canvas canvas, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY, Paint renderPaint);
}
