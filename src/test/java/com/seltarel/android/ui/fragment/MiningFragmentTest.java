/*
 * Exercises the mining tab end to end on a Robolectric home screen backed by the test server,
 * whose clock the test moves forward instead of waiting. The first test starts a session with the
 * start button, jumps the server clock a day and pulls to refresh. It then checks that the server
 * balance rose and that the same formatted figure appears in the mining title and on the wallet
 * tab. The second test detaches and reattaches the fragment and checks that the running-session
 * views come back.
 */
package com.seltarel.android.ui.fragment;

import static com.seltarel.android.ui.ScreenTestSupport.fragment;
import static com.seltarel.android.ui.ScreenTestSupport.home;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.server;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;

import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.ui.activity.HomeActivity;
import com.seltarel.android.util.NumberUtils;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mining tab starts a session; once it is over, a refresh ends it and the server credits the balance. */
@RunWith(RobolectricTestRunner.class)
public class MiningFragmentTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void aFinishedSessionCreditsTheBalanceShownOnTheWallet() {
        String account = newUser("");
        HomeActivity home = home();
        MiningFragment mining = fragment(home, MiningFragment.class);
        // A non-empty title means the first load has reached the view, so the start button's
        // visibility is read after the data arrived.
        waitFor(() -> !TextUtils.isEmpty(mining.binding.titleBar.getTitle()));
        assertEquals(View.VISIBLE, mining.binding.tvStart.getVisibility());

        mining.binding.tvStart.performClick();
        waitFor(() -> mining.binding.llStarting.getVisibility() == View.VISIBLE);
        // INVISIBLE, not GONE, keeps the button's space in the layout; the assert pins that exact
        // value.
        assertEquals(View.INVISIBLE, mining.binding.tvStart.getVisibility());

        // The test relies on 24 hours being past a session's length, so the refresh that follows
        // finds the session over.
        server.advanceClock(Duration.ofHours(24));
        mining.binding.refreshLayout.autoRefresh();
        // The balance is read only once it is positive, so the figure formatted below is the
        // credited one and never the starting zero.
        waitFor(() -> mining.binding.tvStart.getVisibility() == View.VISIBLE
                && server.balance(account).signum() > 0);
        BigDecimal balance = server.balance(account);
        // The expected text comes from the app's own formatter, so 0.5 would be shown as 0.50; the
        // check compares values, not formatting choices.
        String shown = NumberUtils.formatDecimal(balance.doubleValue());
        waitFor(() -> TextUtils.equals(String.format(home.getString(R.string.total_revenue), shown),
                mining.binding.titleBar.getTitle()));

        WalletManageFragment wallet = fragment(home, WalletManageFragment.class);
        // An explicit refresh makes the wallet fetch again, since it may have loaded before the
        // session was credited.
        wallet.binding.refreshLayout.autoRefresh();
        waitFor(() -> TextUtils.equals(String.format(home.getString(R.string.balance), shown),
                wallet.binding.balance.getText()));
        assertTrue(wallet.binding.price.getText().length() > 0);
    }

    @Test
    public void aSessionGoesOnWhenTheTabsViewIsMadeAgain() {
        newUser("");
        HomeActivity home = home();
        MiningFragment mining = fragment(home, MiningFragment.class);
        waitFor(() -> !TextUtils.isEmpty(mining.binding.titleBar.getTitle()));
        mining.binding.tvStart.performClick();
        waitFor(() -> mining.binding.tvStart.getVisibility() == View.INVISIBLE);

        // The tab's view is destroyed and made again, as a back stack or pager does.
        home.getSupportFragmentManager().beginTransaction().detach(mining).commitNow();
        // commitNow runs each transaction at once, so the view is really torn down before it is
        // rebuilt.
        home.getSupportFragmentManager().beginTransaction().attach(mining).commitNow();
        // Both conditions must hold after the rebuild: start hidden and the running panel shown,
        // so the session still reads as running.
        waitFor(() -> mining.binding.tvStart.getVisibility() == View.INVISIBLE
                && mining.binding.llStarting.getVisibility() == View.VISIBLE);
    }
}
