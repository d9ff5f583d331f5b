/*
 * Opens the white paper and waits for the server's data: the participant count, the rate text,
 * both countdowns and the five-point base-rate chart. The second test opens two papers at once and
 * checks that destroying one leaves the other's countdown ticking, both before and after a pull to
 * refresh.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seltarel.android.ui.ScreenTestSupport;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The white paper shows the participants, the retire text, both countdowns and the rate bars. */
@RunWith(RobolectricTestRunner.class)
public class WhitePagerActivityTest {

    @BeforeClass
    public static void server() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void whitePaperShowsInfoCountdownsAndRates() {
        newUser("");
        WhitePagerActivity paper = Robolectric.buildActivity(WhitePagerActivity.class).setup().get();
        waitFor(() -> "The base rate halves every 30 days".equals(paper.binding.content.getText().toString()));
        // The count is shown with thousands separators, which are removed before parsing.
        assertTrue(Integer.parseInt(paper.binding.people.getText().toString().replace(",", "")) > 0);
        // A two-digit seconds value means the countdown has started.
        waitFor(() -> paper.binding.seconds.getText().toString().matches("\\d\\d"));
        assertEquals("00", paper.binding.oday.getText().toString());
        assertTrue(paper.binding.day.getText().toString().matches("[0-2]\\d"));
        assertEquals(5, paper.binding.chartBaseRate.getData().getEntryCount());
    }

    @Test
    public void twoOpenPapersKeepTheirOwnCountdowns() {
        newUser("");
        ActivityController<WhitePagerActivity> first = Robolectric.buildActivity(WhitePagerActivity.class).setup();
        waitFor(() -> first.get().binding.seconds.getText().toString().matches("\\d\\d"));
        WhitePagerActivity second = Robolectric.buildActivity(WhitePagerActivity.class).setup().get();
        waitFor(() -> second.binding.seconds.getText().toString().matches("\\d\\d"));

        // Destroying the first screen must not stop the second screen's countdown, so the second's
        // seconds text has to change afterwards.
        first.pause().stop().destroy();
        String shown = second.binding.seconds.getText().toString();
        waitFor(() -> !shown.equals(second.binding.seconds.getText().toString()));
        // autoRefresh is retried inside the wait until the layout reports Refreshing, so the test
        // does not depend on the first call taking effect.
        waitFor(() -> {
            second.binding.refreshLayout.autoRefresh();
            return second.binding.refreshLayout.getState() == RefreshState.Refreshing;
        });
        waitFor(() -> second.binding.refreshLayout.getState() == RefreshState.None);
        // The seconds must keep changing after the refresh has finished, which shows the countdown
        // survives the reload.
        String refreshed = second.binding.seconds.getText().toString();
        waitFor(() -> !refreshed.equals(second.binding.seconds.getText().toString()));
    }
}
