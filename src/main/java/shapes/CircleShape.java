/*
 * Draws a scatter point as a circle. A positive shape size gives a stroked ring around a hole,
 * with an optional hole fill. Any other size gives a filled circle of radius shapeHalf. The
 * paint's style, width and color are left as set here.
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

public class CircleShape implements ShapeRenderer {

    @Override
    public void draw(Canvas canvas, IScatterDataSet dataSet, ViewPortHandler mViewPortHandler, float posX, float posY, Paint renderPaint) {

        float shapeSize = dataSet.getScatterShapeSize();
        float shapeHalf = shapeSize / 2f;
        float shapeHoleSizeHalf = Utils.convertDpToPixel(dataSet.getScatterShapeHoleRadius());
        float shapeHoleSize = shapeHoleSizeHalf * 2f;
        // The ring fills the space between the hole and the outer edge. For size 20 with a hole
        // radius that converts to 4px, the stroke is 6 and is drawn at radius 7, so it covers
        // radius 4 to 10.
        float shapeStrokeSize = (shapeSize - shapeHoleSize) / 2f;
        float shapeStrokeSizeHalf = shapeStrokeSize / 2f;
        int shapeHoleColor = dataSet.getScatterShapeHoleColor();

        if (shapeSize > 0.0) {
            renderPaint.setStyle(Paint.Style.STROKE);
            renderPaint.setStrokeWidth(shapeStrokeSize);
            canvas.drawCircle(
                    posX,
                    posY,
                    shapeHoleSizeHalf + shapeStrokeSizeHalf,
                    renderPaint);

            // The hole is filled only when its color differs from 1122867.
            if (shapeHoleColor != 1122867) {
                renderPaint.setStyle(Paint.Style.FILL);
                renderPaint.setColor(shapeHoleColor);
                canvas.drawCircle(
                        posX,
                        posY,
                        shapeHoleSizeHalf,
                        renderPaint);
            }
        } else {
            renderPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(
                    posX,
                    posY,
                    shapeHalf,
                    renderPaint);
        }
    }

}
