/*
 * Sets up one finished mining session straight through ApiClient, with a start, a 24-hour jump of
 * the server clock and a finish, so the wallet has a balance and an income record. It then opens
 * the team tab of the home screen, which hosts the wallet, and checks the formatted balance
 * against the server's figure. It taps the first income row to reach the transaction details.
 * Finally it clicks the available balance until its explanation dialog shows.
 */
package com.seltarel.android.ui.fragment;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.fragment;
import static com.seltarel.android.ui.ScreenTestSupport.home;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.next;
import static com.seltarel.android.ui.ScreenTestSupport.server;
import static com.seltarel.android.ui.ScreenTestSupport.tapRow;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.text.TextUtils;

import com.seltarel.android.R;
import com.seltarel.android.bean.MiningOverBean;
import com.seltarel.android.bean.MiningStartBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.ui.activity.HomeActivity;
import com.seltarel.android.ui.activity.TransactionDetailsActivity;
import com.seltarel.android.util.NumberUtils;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.BalanceExplanationDialog;

/** The wallet tab: balances, the income page's records, a record's details and the balance explanation. */
@RunWith(RobolectricTestRunner.class)
public class WalletManageFragmentTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void walletShowsBalanceAndIncomeRecords() {
        String account = newUser("");
        // Done through the API rather than the mining tab, so the data exists before the home
        // screen first loads.
        call(MiningStartBean.class, cb -> ApiClient.getInstance().startMining(cb));
        server.advanceClock(Duration.ofHours(24));
        call(MiningOverBean.class, cb -> ApiClient.getInstance().finishMining(cb));

        HomeActivity home = home();
        home.binding.bnve.setSelectedItemId(R.id.i_team);
        WalletManageFragment wallet = fragment(home, WalletManageFragment.class);
        // The expected text uses the same formatter over the server's own balance, so only the
        // value is compared.
        String shown = NumberUtils.formatDecimal(server.balance(account).doubleValue());
        waitFor(() -> TextUtils.equals(String.format(home.getString(R.string.balance), shown), wallet.binding.balance.getText()));

        WalletFragment income = fragment(home, WalletFragment.class);
        waitFor(() -> income.binding.recyclerView.getAdapter().getItemCount() > 0);
        tapRow(income.binding.recyclerView, 0);
        // The row tap must have started the details screen; next is given the class to expect.
        next(home, TransactionDetailsActivity.class);

        // The click is repeated inside the wait until a BalanceExplanationDialog is the latest
        // dialog, so a click made before the view is ready does not fail the test.
        waitFor(() -> {
            wallet.binding.availableBalance.performClick();
            return ShadowDialog.getLatestDialog() instanceof BalanceExplanationDialog;
        });
        // Checks that the dialog is on screen, not merely created.
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
    }
}
