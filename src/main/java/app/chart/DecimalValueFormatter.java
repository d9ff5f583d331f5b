package app.chart;

import java.text.DecimalFormat;

import formatter.FloatFormatter;

public class DecimalValueFormatter extends FloatFormatter {
    /**
     * Prints up to five decimals without trailing zeros, e.g. 2.50f gives "2.5".
     */
    private DecimalFormat formatter = new DecimalFormat("###.#####");

    @Override
    public String formatValue(float f) {
        return formatter.format(f);
    }
}
