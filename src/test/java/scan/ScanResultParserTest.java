package scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import codec.PaymentCodeEncoder;

import org.junit.Test;

/**
 * The scanned text rules that the wallet's scan result rests on (the QR round trip itself is
 * CaptureActivityTest's).
 */
public class ScanResultParserTest {

    @Test
    public void otherTextPassesTrimmedAndEmptyOrBareSchemeIsNotRecognised() {
        assertEquals("0x52908400098527886E0F7030069857D2E4169EE7",
                ScanResultParser.parse(" 0x52908400098527886E0F7030069857D2E4169EE7\n"));
        assertNull(ScanResultParser.parse("  "));
        assertNull(ScanResultParser.parse(null));
        assertNull(ScanResultParser.parse(PaymentCodeEncoder.encode("")));
    }
}
