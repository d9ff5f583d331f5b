/*
 * Runs the identity check end to end. A user with two mining credits and a pay password enters a
 * name and ID number and pays the fee handed to the screen. The card screen that follows shows the
 * name, and the server then reports the user as verified. Last, it checks that the card screen's
 * loading dialog closes when its request fails.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.math.BigDecimal;

import com.seltarel.android.bean.WalletDetailBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.util.UserUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Name and ID number, the fee with the pay password, the face check, then the Smart-ID card. */
@RunWith(RobolectricTestRunner.class)
public class SmartIDActivityTest {

    @BeforeClass
    public static void server() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void verificationLeavesTheUserVerifiedAndShowsTheCard() {
        String account = newUser("");
        // Two mining credits provide the balance that the fee is paid from.
        ScreenTestSupport.mine();
        ScreenTestSupport.mine();
        ScreenTestSupport.setPayPass(account);
        // The fee reaches the screen as the extra_free string.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SmartIDActivity.class).putExtra("extra_free", "10");
        SmartIDActivity form = Robolectric.buildActivity(SmartIDActivity.class, start).setup().get();
        form.binding.etUserName.setText("Li Lei");
        form.binding.etCardId.setText("110101199001011234");
        form.binding.btnVerification.performClick();

        ScreenTestSupport.payFee();
        // The card screen is not started by Robolectric, so the test waits for its intent to
        // appear and then builds the screen from it.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);

        SmartIDSuccessActivity card = Robolectric.buildActivity(SmartIDSuccessActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        waitFor(() -> "Li Lei".equals(card.binding.tvName.getText().toString()));
        assertEquals(2, call(WalletDetailBean.class, cb -> ApiClient.getInstance().getWalletDetail(cb)).getIs_attestation());
        // 7.28 is two credits of 8.64, which is 17.28, less the fee of 10; compareTo is used so
        // the scale of the returned BigDecimal does not affect the result.
        assertEquals(0, new BigDecimal("7.28").compareTo(ScreenTestSupport.server.balance(account)));

        // A card whose request fails (the login has lapsed) puts its loading dialog away.
        UserUtils.clearLoginCache();
        Robolectric.buildActivity(SmartIDSuccessActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SmartIDSuccessActivity.class).putExtra("extra_status", 2)).setup();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
