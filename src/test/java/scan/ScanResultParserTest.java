package scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.decoding.g_2;
import com.google.zxing.qrcode.QRCodeReader;
import com.seltarel.android.util.BitmapLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import codec.PaymentCodeEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The payment QR: a code encoded and drawn as MyPaymentCodeActivity does, saved as an image, read
 * back as the scanner's gallery path reads it, and parsed as WalletManageFragment parses it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ScanResultParserTest {

    @Test
    public void paymentCodeSurvivesEncodeDrawDecodeAndParse() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap qr = b.c_2.f(PaymentCodeEncoder.encode("PAY4F2A9C0B7D1E"), 117, Color.BLACK, 0, null);
        // The screen shows the transparent-background code over a white layout.
        Bitmap shown = Bitmap.createBitmap(157, 157, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shown);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(qr, 20, 20, null);
        File file = new File(context.getCacheDir(), "payment_qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shown.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Bitmap loaded = BitmapLoader.loadBitmap(context, Uri.fromFile(file), 500, 500);
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new g_2(loaded))),
                Collections.singletonMap(DecodeHintType.CHARACTER_SET, "UTF8")).getText();

        assertEquals("PAY4F2A9C0B7D1E", ScanResultParser.parse(text));
    }

    @Test
    public void otherTextPassesTrimmedAndEmptyOrBareSchemeIsNotRecognised() {
        assertEquals("0x52908400098527886E0F7030069857D2E4169EE7",
                ScanResultParser.parse(" 0x52908400098527886E0F7030069857D2E4169EE7\n"));
        assertNull(ScanResultParser.parse("  "));
        assertNull(ScanResultParser.parse(null));
        assertNull(ScanResultParser.parse(PaymentCodeEncoder.encode("")));
    }
}
