/*
 * Runs a payment from scan to settlement against the test server. A payee's payment code is turned
 * into a QR image and fed to the scanner through its gallery-result path. The scanner's result
 * goes back to the wallet, which starts the pay screen with the code filled in. A payer who has
 * mined, set a pay password and verified identity sends 2 after entering that password. The test
 * then checks both balances on the server and the wallet's reloaded balance. The steps must run in
 * this order, because each screen is built from the intent or result recorded by the one before
 * it.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.PAY_PASS;
import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.server;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;

import com.seltarel.android.bean.WalletDetailBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.BalanceExplanationDialog;
import app.ui.dialog.VerifyPaymentPwdDialog;
import codec.PaymentCodeEncoder;

/** The wallet's scan entry reads a payment QR from a gallery image and pays its owner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayActivityTest {

    @BeforeClass
    public static void server() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void scannedPaymentCodeMovesTheAmountToItsOwner() throws Exception {
        String payee = newUser("");
        // The payee's code is taken while the payee is logged in; the next newUser switches the
        // session to the payer.
        String code = call(WalletDetailBean.class, cb -> ApiClient.getInstance().getWalletDetail(cb)).getPayment_code();
        String payer = newUser("");
        // Gives the payer a balance, which shows as 8.64 in the wallet.
        ScreenTestSupport.mine();
        ScreenTestSupport.setPayPass(payer);
        ScreenTestSupport.verifyIdentity();
        // Camera permission is granted, so the scanner screen can set itself up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        WalletManageActivity wallet = Robolectric.buildActivity(WalletManageActivity.class).setup().get();
        waitFor(() -> wallet.binding.tvBalance.getText().toString().contains("8.64"));
        // The pay screen needs the wallet's details; the balance explanation opens once they are in.
        waitFor(() -> {
            wallet.binding.tvAvailableBalance.performClick();
            return ShadowDialog.getLatestDialog() instanceof BalanceExplanationDialog;
        });
        ShadowDialog.getLatestDialog().dismiss();
        // Tapping pay starts the scanner for a result, and the recorded request is used both to
        // build it and to send its result back.
        wallet.binding.tvPay.performClick();
        ShadowActivity.IntentForResult scan = shadowOf(wallet).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        // The scanner's gallery path: a picture of the payee's payment QR code.
        ((AudioManager) wallet.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        File png = new File(capture.getCacheDir(), "payment-code.png");
        // Draws the encoded payment code as a 300-pixel black-on-white QR bitmap and writes it as
        // a lossless PNG.
        Bitmap qr = qrcode.QrCodeEncoder.createQrCode(PaymentCodeEncoder.encode(code), 300, Color.BLACK, Color.WHITE, null);
        try (FileOutputStream out = new FileOutputStream(png)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Request code 100 with a file URI plays the part of an image picked from the gallery; the
        // scanner must decode it and finish.
        capture.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(capture.isFinishing());
        // Passes the scanner's result code and intent back to the wallet, which answers by
        // starting the pay screen.
        shadowOf(wallet).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        Intent payIntent = shadowOf(wallet).getNextStartedActivity();
        ActivityController<PayActivity> payScreen = Robolectric.buildActivity(PayActivity.class, payIntent).setup();
        PayActivity pay = payScreen.get();
        // The account field shows the raw payment code, not its encoded form.
        assertEquals(code, pay.binding.accountEditText.getText().toString());
        // Typing over a selected digit checks the amount the edit makes.
        pay.binding.wdcEditText.setText("1.25");
        // Replacing the first character of "1.25" with "2" must leave "2.25", so an edit that
        // keeps a valid amount is accepted.
        pay.binding.wdcEditText.getText().replace(0, 1, "2");
        assertEquals("2.25", pay.binding.wdcEditText.getText().toString());
        pay.binding.wdcEditText.setText("2");
        pay.binding.payButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VerifyPaymentPwdDialog);
        VerifyPaymentPwdDialog dialog = (VerifyPaymentPwdDialog) ShadowDialog.getLatestDialog();
        // The pay password set for the payer is entered into the verification dialog.
        dialog.binding.etPwd.setText(PAY_PASS);
        dialog.binding.tvConfirm.performClick();
        waitFor(pay::isFinishing);
        // The pay screen is taken through pause, stop and destroy.
        payScreen.pause().stop().destroy();

        // compareTo ignores scale, so "2.00" still equals 2. The payer goes from 8.64 to 6.61,
        // 2.03 in all, while the payee receives 2.
        assertEquals(0, new BigDecimal("2").compareTo(server.balance(payee)));
        assertEquals(0, new BigDecimal("6.61").compareTo(server.balance(payer)));
        // Event 1022 reloads the wallet.
        waitFor(() -> wallet.binding.tvBalance.getText().toString().contains("6.61"));
    }
}
