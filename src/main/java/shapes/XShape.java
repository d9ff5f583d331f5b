/*
 * Draws a scatter point as an X made of two 1dp stroked diagonals across a square one shape size
 * wide, centered on the point. For size 10 at (50, 50), they join (45, 45) to (55, 55) and (55,
 * 45) to (45, 55).
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

public class XShape implements ShapeRenderer {

    @Override
    public void draw(Canvas canvas, IScatterDataSet dataSet, ViewPortHandler mViewPortHandler, float posX, float posY, Paint renderPaint) {
        float shapeHalf = dataSet.getScatterShapeSize() / 2f;

        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));

        canvas.drawLine(
                posX - shapeHalf,
                posY - shapeHalf,
                posX + shapeHalf,
                posY + shapeHalf,
                renderPaint);

        canvas.drawLine(
                posX + shapeHalf,
                posY - shapeHalf,
                posX - shapeHalf,
                posY + shapeHalf,
                renderPaint);
    }

}
