package app.chart;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.renderer.j_2;
import com.github.mikephil.charting.utils.l_2;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;

public class DashedAxisRenderer extends j_2 {

    public DashedAxisRenderer(LineDataProvider viewPortHandler, com.github.mikephil.charting.animation.a_2 animator, l_2 transformer) {
        super(viewPortHandler, animator, transformer);
    }

    // Draws the highlight lines with a dashed stroke.
    @Override
    public void n(Canvas c, float x1, float y1, ILineScatterCandleRadarDataSet r) {
        d.setColor(r.getHighlightColor());
        d.setStrokeWidth(r.getHighlightLineWidth());
        // Dash pattern of 20 px drawn and 8 px gap, repeating every 28 px; phase 0 starts each
        // line on a drawn dash.
        final float[] intervals = {20f, 8f};
        DashPathEffect effects = new DashPathEffect(intervals, 0);
        // The path effect stays on d after this method returns, so later drawing with d is dashed
        // too.
        d.setPathEffect(effects);
        if (r.isVerticalHighlightEnabled()) {
            c.drawLine(x1, a_5.f(), x1, y1, d);
        }
        if (r.isHorizontalHighlightEnabled()) {
            c.drawLine(a_5.h(), y1, x1, y1, d);
        }
    }
}
