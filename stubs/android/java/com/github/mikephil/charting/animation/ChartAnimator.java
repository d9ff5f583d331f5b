// Stand-in for MPAndroidChart's ChartAnimator (library not served by a registry). This stand-in does not animate: charts always draw their data in full, so the
// animator carries no state; it exists because the app hands it to its line renderer.
package com.github.mikephil.charting.animation;

/**
 * Empty, unlike the library's class, which has phase getters and animate methods.
 */
public class ChartAnimator {
}
