/*
 * Buys a VIP plan. With one mining credit the server refuses the purchase for lack of balance.
 * After a second credit the same payment dialog succeeds, shows the plan bought and leaves one
 * entry in the purchase records.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.PAY_PASS;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.dialog.BuyVipSuccessDialog;
import app.ui.dialog.VerifyPaymentPwdDialog;

/** A VIP plan is bought with the pay password; the server checks the balance. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    @BeforeClass
    public static void server() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void buyingNeedsTheBalanceAndThenShowsInTheRecords() {
        String account = newUser("");
        ScreenTestSupport.mine();
        ScreenTestSupport.setPayPass(account);

        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        // The four plans arrive from the server, and the pay button is used only after they are
        // listed.
        waitFor(() -> vip.binding.recyclerView.getAdapter().getItemCount() == 4);
        vip.binding.btnPay.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VerifyPaymentPwdDialog);
        VerifyPaymentPwdDialog dialog = (VerifyPaymentPwdDialog) ShadowDialog.getLatestDialog();
        dialog.binding.etPwd.setText(PAY_PASS);
        dialog.binding.tvConfirm.performClick();
        // The first confirm fails on the server side; the dialog is left open, and the second
        // confirm below relies on that.
        waitFor(() -> "Insufficient balance".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The second credit raises the balance enough, and the password typed before is still in
        // the dialog, so confirm is tapped again without retyping.
        ScreenTestSupport.mine();
        dialog.binding.tvConfirm.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BuyVipSuccessDialog);
        BuyVipSuccessDialog success = (BuyVipSuccessDialog) ShadowDialog.getLatestDialog();
        assertEquals("VIP 7 days", success.binding.descriptionText.getText().toString());

        // Child 2 of the title bar is the view that starts the purchase records.
        vip.binding.titleBar.getChildAt(2).performClick();
        Intent records = shadowOf(vip).getNextStartedActivity();
        BuyRecordActivity list = Robolectric.buildActivity(BuyRecordActivity.class, records).setup().get();
        waitFor(() -> list.binding.included.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(vip.getString(R.string.purchase_record), list.binding.titleBar.getTitle().toString());
    }
}
