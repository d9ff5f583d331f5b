/*
 * Draws a scatter point as two 1dp stroked lines. Both start at a tip one shape size above the
 * point and run down to points one shape size left and right of it, at its height. For size 10 at
 * (50, 50), the tip is (50, 40) and the ends are (40, 50) and (60, 50).
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

public class ArrowDownShape implements ShapeRenderer {

    @Override
    public void draw(Canvas canvas, IScatterDataSet dataSet, ViewPortHandler mViewPortHandler, float posX, float posY, Paint renderPaint) {
        float shapeHalf = dataSet.getScatterShapeSize() / 2f;

        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));

        canvas.drawLine(
                posX,
                posY - shapeHalf * 2f,
                posX + shapeHalf * 2f,
                posY,
                renderPaint);

        canvas.drawLine(
                posX,
                posY - shapeHalf * 2f,
                posX - shapeHalf * 2f,
                posY,
                renderPaint);
    }

}
