/*
 * Prefixes a trimmed payment code with SCHEME; a null code gives an empty string.
 */
package codec;

/**
 * Turns a wallet's payment code into the text drawn into its "receive" QR code: the code behind a
 * scheme prefix, so that a scanner can tell a payment code of this app from other QR text.
 * scan.ScanResultParser undoes it.
 */
public class PaymentCodeEncoder {

    public static final String SCHEME = "seltarel-pay:";

    public static String encode(String paymentCode) {
        // For example, " abc " becomes SCHEME followed by "abc".
        return paymentCode == null ? "" : SCHEME + paymentCode.trim();
    }
}
