// Stand-in for MPAndroidChart's ValueFormatter (library not served by a registry): turns an axis or
// data value into its label; the app overrides getFormattedValue.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
