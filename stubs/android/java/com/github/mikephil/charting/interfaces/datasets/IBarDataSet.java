// Stand-in for MPAndroidChart's IBarDataSet (library not served by a registry): the type of a bar
// chart's data sets; BarDataSet is the one kind the app makes.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
