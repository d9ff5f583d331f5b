// Stand-in for MPAndroidChart's IScatterDataSet (library not served by a registry), as the app's
// shape renderers (shapes/*) use it: the size of a scatter shape, the radius of its hole and the
// hole's colour.
package com.github.mikephil.charting.interfaces.datasets;

public interface IScatterDataSet {

    float getScatterShapeSize();

    float getScatterShapeHoleRadius();

    int getScatterShapeHoleColor();
}
