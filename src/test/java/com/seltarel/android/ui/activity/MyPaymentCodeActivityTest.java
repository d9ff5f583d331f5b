/*
 * Tests the payment-code screen against the test server. Opened from the wallet's collect entry,
 * it must draw an image that a QR reader decodes back to the encoded form of the user's payment
 * code. Its save action must report success when storage permission is granted. A second test
 * starts the screen directly with a wallet bean as an extra, denies the permission, and replays
 * the denial into the screen, which must show the permission-failure toast.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.decoding.RGBLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;
import com.seltarel.android.R;
import com.seltarel.android.bean.WalletDetailBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import codec.PaymentCodeEncoder;

/** The wallet's collect entry shows the user's payment code as a QR code and saves it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPaymentCodeActivityTest {

    @BeforeClass
    public static void server() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void paymentCodeIsDrawnAsQrCodeAndSaved() throws Exception {
        newUser("");
        // The payment code is read through the API to give the expected value for the decoded QR
        // text.
        String code = call(WalletDetailBean.class, cb -> ApiClient.getInstance().getWalletDetail(cb)).getPayment_code();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WalletManageActivity wallet = Robolectric.buildActivity(WalletManageActivity.class).setup().get();
        // The click is repeated until a start is recorded, since a click before the wallet has
        // finished loading starts nothing. Peeking leaves the intent queued for the next step.
        waitFor(() -> {
            wallet.binding.tvCollection.performClick();
            return shadowOf(wallet).peekNextStartedActivity() != null;
        });
        MyPaymentCodeActivity screen = Robolectric.buildActivity(MyPaymentCodeActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();

        // The QR bitmap is copied onto an opaque white canvas, so any transparent pixels read as
        // light rather than dark in the luminance source.
        Bitmap qr = ((BitmapDrawable) screen.binding.codeImage.getDrawable()).getBitmap();
        Bitmap onWhite = Bitmap.createBitmap(qr.getWidth(), qr.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(onWhite);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(qr, 0, 0, null);
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(onWhite)))).getText();
        // The image holds the encoder's output for the code, not the raw code itself.
        assertEquals(PaymentCodeEncoder.encode(code), text);

        screen.binding.shareLayout.performClick();
        // With storage granted, tapping the share layout saves the image and ends in the
        // save-success toast.
        String saved = screen.getString(R.string.toast_save_success);
        waitFor(() -> saved.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void deniedStoragePermissionStopsTheSave() {
        newUser("");
        WalletDetailBean bean = call(WalletDetailBean.class, cb -> ApiClient.getInstance().getWalletDetail(cb));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Skips the wallet and hands the screen its bean directly under the extra_bean key.
        MyPaymentCodeActivity screen = Robolectric.buildActivity(MyPaymentCodeActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), MyPaymentCodeActivity.class).putExtra("extra_bean", bean)).setup().get();

        screen.binding.shareLayout.performClick();
        // With the permission denied, tapping save records a permission request instead of saving.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // The shadow grants or denies nothing itself, so the denial is fed back by calling the
        // result handler with the recorded request code.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ScreenTestSupport.waitFor(() -> screen.getString(R.string.common_permission_fail_1).equals(ShadowToast.getTextOfLatestToast()));
    }
}
