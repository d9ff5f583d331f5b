// Stand-in for MPAndroidChart's IScatterDataSet (library not served by a registry), under the
// package and names the app's shape renderers (shapes/*) use: the size of a scatter shape, the
// radius of its hole and the hole's colour.
package chart;

public interface ShapeDataSet {

    float getShapeSize();

    float getShapeHoleRadius();

    int getShapeHoleColor();
}
