/*
 * Runs the scanner screen under Robolectric with native graphics and no camera. The flash button
 * only shows the temporarily toast and leaves the screen open. The test then draws a payment QR
 * code, saves it as a PNG in the cache directory and answers the screen's ACTION_GET_CONTENT
 * request with that file. It expects the screen to finish with RESULT_OK and a qr_scan_result
 * extra that ScanResultParser turns back into the encoded payment text.
 */
package com.seltarel.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.seltarel.android.R;

import java.io.File;
import java.io.FileOutputStream;

import codec.PaymentCodeEncoder;
import scan.ScanResultParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The scanner with no camera: it opens and stays usable, and a gallery image of the app's own
 * payment QR comes back as the scan result that WalletManageFragment parses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    /**
     * Runs before each test; every data source reports a 200 ms duration and no preparation delay.
     */
    @Before
    public void letTheBeepLoad() {
        // Robolectric's MediaPlayer only accepts data sources it has media info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    @Test
    public void galleryImageOfOwnPaymentQrIsReturnedAsScanResult() throws Exception {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        activity.findViewById(R.id.btn_flash).performClick();
        // Idling the main looper runs whatever the click posted before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.temporarily), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The code as MyPaymentCodeActivity draws it, shown over its white layout, saved as an image.
        Bitmap qr = qrcode.QrCodeEncoder.createQrCode(PaymentCodeEncoder.encode("PAY4F2A9C0B7D1E"), 117, Color.BLACK, 0, null);
        // A 117 px code drawn at offset 20 inside a 157 px white square leaves a 20 px white
        // margin on every side (20 + 117 + 20 = 157), as the screen draws it.
        Bitmap shown = Bitmap.createBitmap(157, 157, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shown);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(qr, 20, 20, null);
        File file = new File(activity.getCacheDir(), "payment_qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the module edges survive the save exactly; the quality argument
            // does not change the output.
            shown.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        activity.findViewById(R.id.btn_open).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Hands back the file's Uri as the picker result, the way a gallery app would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String text = shadowOf(activity).getResultIntent().getStringExtra("qr_scan_result");
        // The extra is parsed the same way WalletManageFragment parses it, so the round trip has
        // to end at the original payment text.
        assertEquals("PAY4F2A9C0B7D1E", ScanResultParser.parse(text));
    }
}
