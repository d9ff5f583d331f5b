/*
 * Draws a scatter point as an upward triangle, with its apex shapeHalf above the point and its
 * base shapeHalf below, filled with the paint's current color. A positive shape size cuts an inset
 * triangle out of it to leave an outline. It may then fill that inset area with the hole color.
 * The Path held in mPathBuffer is rebuilt on every call and reset after each draw.
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

public class TriangleShape implements ShapeRenderer {

    public Path mPathBuffer = new Path();

    @Override
    public void draw(Canvas canvas, IScatterDataSet dataSet, ViewPortHandler mViewPortHandler, float posX, float posY, Paint renderPaint) {

        float shapeSize = dataSet.getScatterShapeSize();
        float shapeHalf = shapeSize / 2f;
        float shapeHoleSizeHalf = Utils.convertDpToPixel(dataSet.getScatterShapeHoleRadius());
        float shapeHoleSize = shapeHoleSizeHalf * 2f;
        // The inset distance of the inner triangle on each axis. For size 20 with a hole radius
        // that converts to 4px, it is 6. The outer triangle then spans y-10 to y+10, and the inner
        // one spans y-4 to y+4.
        float shapeStrokeSize = (shapeSize - shapeHoleSize) / 2f;
        int shapeHoleColor = dataSet.getScatterShapeHoleColor();

        renderPaint.setStyle(Paint.Style.FILL);

        Path mPathBuffer = this.mPathBuffer;
        mPathBuffer.reset();

        mPathBuffer.moveTo(
                posX,
                posY - shapeHalf);

        mPathBuffer.lineTo(
                posX + shapeHalf,
                posY + shapeHalf);

        mPathBuffer.lineTo(
                posX - shapeHalf,
                posY + shapeHalf);

        if (shapeSize > 0.0) {
            mPathBuffer.lineTo(
                    posX,
                    posY - shapeHalf);

            // The inner triangle runs the opposite way round from the outer one. Under the path's
            // winding fill the two cancel, so the inside stays empty.
            mPathBuffer.moveTo(
                    posX - shapeHalf + shapeStrokeSize,
                    posY + shapeHalf - shapeStrokeSize);

            mPathBuffer.lineTo(
                    posX + shapeHalf - shapeStrokeSize,
                    posY + shapeHalf - shapeStrokeSize);

            mPathBuffer.lineTo(
                    posX,
                    posY - shapeHalf + shapeStrokeSize);

            mPathBuffer.lineTo(
                    posX - shapeHalf + shapeStrokeSize,
                    posY + shapeHalf - shapeStrokeSize);
        }
        mPathBuffer.close();

        canvas.drawPath(mPathBuffer, renderPaint);
        mPathBuffer.reset();

        // The hole fill reuses FILL style and the inner triangle's corners, and it leaves the
        // paint set to the hole color.
        if (shapeSize > 0.0 && shapeHoleColor != 1122867) {
            renderPaint.setColor(shapeHoleColor);

            mPathBuffer.moveTo(
                    posX,
                    posY - shapeHalf + shapeStrokeSize);

            mPathBuffer.lineTo(
                    posX + shapeHalf - shapeStrokeSize,
                    posY + shapeHalf - shapeStrokeSize);

            mPathBuffer.lineTo(
                    posX - shapeHalf + shapeStrokeSize,
                    posY + shapeHalf - shapeStrokeSize);
            mPathBuffer.close();

            canvas.drawPath(mPathBuffer, renderPaint);
            mPathBuffer.reset();
        }
    }
}
