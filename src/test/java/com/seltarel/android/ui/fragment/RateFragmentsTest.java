/*
 * Opens the rate screen in two ways and reads its basal-rate and team-speed pages after their
 * server loads. One way taps the basal-rate row on the mining tab; the other starts RateActivity
 * straight at its second page. Each test first builds a small team: one inviter whose invite code
 * is read through ApiClient, invitees made with that code, then a switch back to the inviter. The
 * second test makes one page load fail and checks that the list asks for that page again.
 */
package com.seltarel.android.ui.fragment;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.fragment;
import static com.seltarel.android.ui.ScreenTestSupport.home;
import static com.seltarel.android.ui.ScreenTestSupport.intent;
import static com.seltarel.android.ui.ScreenTestSupport.loadMore;
import static com.seltarel.android.ui.ScreenTestSupport.logInAgain;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.next;
import static com.seltarel.android.ui.ScreenTestSupport.refused;
import static com.seltarel.android.ui.ScreenTestSupport.start;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.seltarel.android.R;
import com.seltarel.android.bean.InviteBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.ui.activity.HomeActivity;
import com.seltarel.android.ui.activity.RateActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rate screen's pages, opened from the mining tab: basal rate (chart, countdown) and team speed. */
@RunWith(RobolectricTestRunner.class)
public class RateFragmentsTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void basalRateAndTeamSpeedPagesShowTheServersRates() {
        String account = newUser("");
        // The code is read right after the first newUser, so it belongs to the account that later
        // logs in again.
        String code = call(InviteBean.class, cb -> ApiClient.getInstance().getInvite(cb)).getData().getInvite_code();
        newUser(code);
        // Switches back to the inviter, because the screens below must show the inviter's rates
        // and team, not an invitee's.
        logInAgain(account);

        HomeActivity home = home();
        fragment(home, MiningFragment.class).binding.rlBasalRate.performClick();
        RateActivity rate = next(home, RateActivity.class);

        BasalRateFragment basal = fragment(rate, BasalRateFragment.class);
        waitFor(() -> basal.binding.chartBaseRate.getData() != null);
        assertEquals("0.36", basal.binding.tvBasalRate.getText().toString());
        assertEquals("0.18", basal.binding.tvRateSpeed.getText().toString());
        assertTrue(basal.binding.chartBaseRate.getData().getEntryCount() > 0);
        // The countdown text is waited on separately rather than assumed to be filled together
        // with the chart.
        waitFor(() -> !TextUtils.isEmpty(basal.binding.tvDay.getText()));

        // Page 1 of the pager is team speed; its fragment is looked up only after the switch.
        rate.binding.viewPager.setCurrentItem(1);
        TeamSpeedFragment speed = fragment(rate, TeamSpeedFragment.class);
        waitFor(() -> speed.binding.includedLayout.recyclerView.getAdapter().getItemCount() == 1);
        // Expected text is the R.string.number template filled with "0" and "1", so the check
        // follows the resource's wording.
        assertEquals(String.format(rate.getString(R.string.number), "0", "1"), speed.binding.number.getText().toString());
    }

    @Test
    public void aTeamPageThatFailedToLoadIsAskedForAgain() {
        String account = newUser("");
        String code = call(InviteBean.class, cb -> ApiClient.getInstance().getInvite(cb)).getData().getInvite_code();
        // Eleven invitees are one more than the ten rows expected on the first page, so exactly
        // one row is left for a second page.
        for (int i = 0; i < 11; i++) {
            newUser(code);
        }
        logInAgain(account);

        // Opens directly on page 1 through the postion extra, skipping the home screen.
        RateActivity rate = start(RateActivity.class, intent(RateActivity.class).putExtra("postion", 1));
        // The fragment appears after the activity starts, so the test waits for it before looking
        // it up.
        waitFor(() -> rate.getSupportFragmentManager().getFragments().stream().anyMatch(TeamSpeedFragment.class::isInstance));
        TeamSpeedFragment speed = fragment(rate, TeamSpeedFragment.class);
        RecyclerView list = speed.binding.includedLayout.recyclerView;
        SmartRefreshLayout pages = speed.binding.includedLayout.refreshLayout;
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The first load-more runs inside refused, which this test uses to make that request fail;
        // the plain loadMore after it must ask for the same page again.
        refused(account, () -> loadMore(pages));
        loadMore(pages);
        // 11 rows means the first page's 10 plus the one left over; a skipped page would leave 10,
        // and a page added twice would give more.
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
