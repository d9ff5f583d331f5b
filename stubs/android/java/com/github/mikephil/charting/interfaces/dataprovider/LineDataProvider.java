// Stand-in for MPAndroidChart's LineDataProvider (library not served by a registry): what a line
// renderer reads from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {

    LineData getLineData();
}
