/*
 * Checks three NumberUtils formatters on fixed inputs, run under a plain Application so the app's
 * own startup does not run.
 */
package com.seltarel.android.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The amount formatting that wallet, pay and VIP screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NumberUtilsTest {

    @Test
    public void formatsAmountsWithTwoDecimals() {
        assertEquals("0.50", NumberUtils.formatDecimal(0.5));
        assertEquals("59.97", NumberUtils.multiplyFormatted("19.99", 3.0));
        // 1234567.5 becomes 1,234,568: grouped by thousands and rounded to a whole number.
        assertEquals("1,234,568", NumberUtils.formatThousands("1234567.5"));
    }
}
