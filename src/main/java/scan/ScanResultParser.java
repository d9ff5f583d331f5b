/*
 * Strips the payment scheme from scanned text, or returns the trimmed text as it is, with null for
 * empty input.
 */
package scan;

import codec.PaymentCodeEncoder;

/**
 * Reads the text of a scanned QR code: a payment code made by PaymentCodeEncoder comes back
 * without its scheme, any other text (such as a wallet address) comes back trimmed, and empty text
 * gives null.
 */
public class ScanResultParser {

    public static String parse(String raw) {
        if (raw == null || raw.trim().isEmpty()) {
            return null;
        }
        String text = raw.trim();
        // The scheme is matched case-sensitively and only at the start of the trimmed text.
        if (text.startsWith(PaymentCodeEncoder.SCHEME)) {
            // Trims again after removing the scheme, so the scheme followed by spaces and "abc"
            // gives "abc", and a bare scheme gives null.
            String code = text.substring(PaymentCodeEncoder.SCHEME.length()).trim();
            return code.isEmpty() ? null : code;
        }
        return text;
    }
}
