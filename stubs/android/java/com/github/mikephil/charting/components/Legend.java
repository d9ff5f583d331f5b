// Stand-in for MPAndroidChart's Legend (library not served by a registry). This stand-in draws no
// legend (the app's data sets have empty labels and a zero form size, or the legend is off), so only
// the inherited switch exists.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
