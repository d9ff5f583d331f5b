package com.seltarel.android.ui.fragment;

import static com.seltarel.android.ui.fragment.FragmentTestSupport.fragment;
import static com.seltarel.android.ui.fragment.FragmentTestSupport.home;
import static com.seltarel.android.ui.fragment.FragmentTestSupport.newAccount;
import static com.seltarel.android.ui.fragment.FragmentTestSupport.newUser;
import static com.seltarel.android.ui.fragment.FragmentTestSupport.next;
import static com.seltarel.android.ui.fragment.FragmentTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.seltarel.android.R;
import com.seltarel.android.bean.InviteBean;
import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.activity.HomeActivity;
import com.seltarel.android.ui.activity.RateActivity;
import com.seltarel.android.util.UserUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16: the rate screen's pages, opened from the mining tab: basal rate (chart, countdown) and team speed. */
@RunWith(RobolectricTestRunner.class)
public class RateFragmentsTest {

    @BeforeClass
    public static void startServer() {
        FragmentTestSupport.startServer();
    }

    @Test
    public void basalRateAndTeamSpeedPagesShowTheServersRates() {
        String account = newAccount();
        LoginBean inviter = newUser(account, "");
        String code = FragmentTestSupport.<InviteBean>call(cb -> ApiClient.getInstance().getInvite(cb)).getData().getInvite_code();
        newUser(newAccount(), code);
        UserUtils.clearLoginCache();
        UserUtils.saveLoginInfo(inviter, account);

        HomeActivity home = home();
        fragment(home, MiningFragment.class).binding.rlBasalRate.performClick();
        RateActivity rate = next(home, RateActivity.class);

        BasalRateFragment basal = fragment(rate, BasalRateFragment.class);
        waitFor(() -> basal.binding.chartBaseRate.getData() != null);
        assertEquals("0.36", basal.binding.tvBasalRate.getText().toString());
        assertEquals("0.18", basal.binding.tvRateSpeed.getText().toString());
        assertTrue(basal.binding.chartBaseRate.getData().getEntryCount() > 0);
        waitFor(() -> !TextUtils.isEmpty(basal.binding.tvDay.getText()));

        rate.binding.viewPager.setCurrentItem(1);
        TeamSpeedFragment speed = fragment(rate, TeamSpeedFragment.class);
        waitFor(() -> speed.binding.includedLayout.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(String.format(rate.getString(R.string.number), "0", "1"), speed.binding.number.getText().toString());
    }
}
