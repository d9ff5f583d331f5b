/*
 * Formats chart values to at most five decimals without trailing zeros, so 2.5f gives 2.5 and 3.0f
 * gives 3.
 */
package app.chart;

import java.text.DecimalFormat;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class DecimalValueFormatter extends ValueFormatter {
    private DecimalFormat formatter = new DecimalFormat("###.#####");

    @Override
    public String getFormattedValue(float f) {
        return formatter.format(f);
    }
}
