// Stand-in for MPAndroidChart's ILineDataSet (library not served by a registry): the type of a line
// chart's data sets; LineDataSet is the one kind the app makes.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends ILineScatterCandleRadarDataSet {
}
