/*
 * Checks typed or scanned strings against fixed formats. Each public check passes its pattern to
 * one shared helper, which trims the text and requires all of it to match.
 */
package com.seltarel.android.util;

import java.util.regex.Pattern;

/**
 * Format checks for what users type or scan; each returns false for null.
 */
public class AddressValidator {

    private static final Pattern CODE = Pattern.compile("\\d{4,6}");
    private static final Pattern PAYMENT_CODE = Pattern.compile("[A-Za-z0-9]{8,32}");
    private static final Pattern ADDRESS = Pattern.compile("0x[0-9a-fA-F]{40}");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    /**
     * A verification code sent by SMS or e-mail: 4 to 6 digits.
     */
    public static boolean isValidCode(String code) {
        return matches(CODE, code);
    }

    /**
     * A wallet's payment code: 8 to 32 letters or digits.
     */
    public static boolean isValidPaymentCode(String code) {
        return matches(PAYMENT_CODE, code);
    }

    /**
     * A wallet address: 0x and 40 hex digits.
     */
    public static boolean isValidAddress(String address) {
        return matches(ADDRESS, address);
    }

    public static boolean isValidEmail(String email) {
        return matches(EMAIL, email);
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isValidPhone(String phone) {
        return matches(PHONE, phone);
    }

    private static boolean matches(Pattern pattern, String text) {
        // Null short-circuits to false before trimming. Because matches() is used rather than
        // find(), " 1234 " passes as a code while "1234567" fails.
        return text != null && pattern.matcher(text.trim()).matches();
    }
}
