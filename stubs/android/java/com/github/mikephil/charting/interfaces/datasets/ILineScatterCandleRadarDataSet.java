// Stand-in for MPAndroidChart's ILineScatterCandleRadarDataSet (library not served by a registry):
// how a line data set's highlight lines are drawn, with the getter names the app's renderer calls.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineScatterCandleRadarDataSet {

    int getHighLightColor();

    float getHighlightLineWidth();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();
}
