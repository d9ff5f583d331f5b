/*
 * Small number helpers: counting decimal places or integer digits, two-place and thousands
 * formatting, BigDecimal-based addition and multiplication, and a 10% margin check.
 */
package com.seltarel.android.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtils {

    /**
     * Counts the characters after the first dot, so 3.140 gives 3 and 12 gives 0. Null or
     * unparsable text also gives 0.
     */
    public static int getDecimalPlaces(String number) {
        if (number == null) {
            return 0;
        }
        try {
            Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
        int i = number.indexOf(".");
        if (i < 0) {
            // 说明是整数
            return 0;
        }
        return number.length() - i - 1;
    }

    /**
     * 格式化两位小数
     */
    public static String formatDecimal(double d) {
        // String.valueOf uses the shortest decimal form, so 0.1 formats as 0.10. DecimalFormat
        // rounds half-even by default, so 2.345 gives 2.34.
        BigDecimal b = new BigDecimal(String.valueOf(d));
        DecimalFormat df= new DecimalFormat("#0.00");
        return df.format(b);
    }

    /**
     * 使用BigDecimal做加法
     */
    public static double addDouble(double d1,double d2){
        // Unlike formatDecimal, this adds the exact binary values of the doubles and rounds the
        // sum once in doubleValue.
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.add(b2).doubleValue();
    }

    public static int getDigitCountPlusTwo(double d) {
        // Example: 123.9 floors to 123, which has 3 digits, so the result is 5. 0.5 floors to 0,
        // is treated as 1 and gives 3.
        int i = (int) Math.floor(d);
        if (i == 0) {
            i = 1;
        }
        return NumberUtils.countDigits(i) + 2;
    }

    /**
     * 计算整位数
     */
    public static int countDigits(int number) {
        // Zero gives 0. Negative numbers are counted through truncating division, so -45 gives 2.
        int count = 0;
        while (number != 0) {
            number /= 10;
            count++;
        }
        return count;
    }
    public static String formatThousands(String number){
        // Groups thousands with no decimals, rounding half-even, so 1234567.5 gives 1,234,568.
        // Text that is not a number throws.
        DecimalFormat df = new DecimalFormat("###,###");
        return df.format(Double.parseDouble(number));
    }
    public static String multiplyFormatted(String price, double number){
        BigDecimal priceValue = new BigDecimal(price);
        // Double.toString keeps the decimal form of number, so 19.99 times 3.0 gives 59.97.
        BigDecimal amount = priceValue.multiply(new BigDecimal(Double.toString(number)));
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(amount);
    }

    /**
     * 判断条件：d1+d1*0.1 不大于 d2
     */
    public static boolean isWithinLimit(float d1,float d2){
        // Example: d1 = 100 gives v = 110, so the result is true for any d2 of 110 or more.
        float v = d1 + d1*0.1f;
        return !(v > d2);
    }
}
