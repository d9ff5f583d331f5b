/*
 * Opens the white paper tab of a Robolectric home screen and, once the chart data arrives, checks
 * the text, the people count and the chart. It then advances the main looper's clock to watch the
 * countdowns tick. The second test builds two home activities, destroys the first, and checks that
 * the second one's countdowns still change after a refresh. One screen's teardown must therefore
 * not stop countdowns that another screen shows.
 */
package com.seltarel.android.ui.fragment;

import static com.seltarel.android.ui.ScreenTestSupport.fragment;
import static com.seltarel.android.ui.ScreenTestSupport.home;
import static com.seltarel.android.ui.ScreenTestSupport.intent;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.ui.activity.HomeActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The white paper tab: its figures, its rate chart and its two countdowns. */
@RunWith(RobolectricTestRunner.class)
public class WhitePagerFragmentTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void whiteBookFillsTheTextsChartAndCountdowns() {
        newUser("");
        HomeActivity home = home();
        home.binding.bnve.setSelectedItemId(R.id.i_pager);
        WhitePagerFragment white = fragment(home, WhitePagerFragment.class);
        // Chart data being set is the sign that the load finished, so the texts below are read
        // after it.
        waitFor(() -> white.binding.chartBaseRate.getData() != null);
        assertEquals("The base rate halves every 30 days", white.binding.content.getText().toString());
        // The count is shown with thousands separators, so 1,234 has its comma stripped before
        // parsing.
        assertTrue(Integer.parseInt(white.binding.people.getText().toString().replace(",", "")) > 0);
        assertTrue(white.binding.chartBaseRate.getData().getEntryCount() > 0);

        // Robolectric's paused main looper runs delayed tasks only when its clock is moved; idling
        // two seconds lets the countdown timer tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The day field must be exactly two digits, zero-padded, so 5 days would read 05.
        assertTrue(TextUtils.isDigitsOnly(white.binding.day.getText()) && white.binding.day.length() == 2);
        assertEquals("00", white.binding.oday.getText().toString());
        // Seconds and minutes are joined into one string, so a one-second tick shows as a change
        // even when the seconds wrap and the minute moves.
        String before = white.binding.seconds.getText().toString() + white.binding.minute.getText();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!before.equals(white.binding.seconds.getText().toString() + white.binding.minute.getText()));
    }

    @Test
    public void closingOneHomeLeavesTheOthersCountdownsRunning() {
        newUser("");
        // Built through its own controller so the test can later drive this activity through
        // pause, stop and destroy.
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class, intent(HomeActivity.class)).setup();
        first.get().binding.bnve.setSelectedItemId(R.id.i_pager);
        WhitePagerFragment closed = fragment(first.get(), WhitePagerFragment.class);
        waitFor(() -> closed.binding.chartBaseRate.getData() != null);
        HomeActivity home = home();
        home.binding.bnve.setSelectedItemId(R.id.i_pager);
        WhitePagerFragment white = fragment(home, WhitePagerFragment.class);
        waitFor(() -> white.binding.chartBaseRate.getData() != null);

        // Destroying the first home is the event that must leave the second home's countdowns
        // running.
        first.pause().stop().destroy();
        white.binding.refreshLayout.autoRefresh();
        String shown = white.binding.seconds.getText().toString() + white.binding.minute.getText();
        // Any change of seconds or minutes proves the second home's countdown still ticks after
        // the other home was destroyed.
        waitFor(() -> !shown.equals(white.binding.seconds.getText().toString() + white.binding.minute.getText()));
    }
}
