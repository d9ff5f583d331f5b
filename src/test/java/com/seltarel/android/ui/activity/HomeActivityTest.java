/*
 * Checks HomeActivity's bottom navigation and its view pager. Logged out, the shell starts on page
 * 2 with the update dialog shown. Selecting the pager, team or mine item then starts
 * LoginActivity, while the page stays 2 and the selection falls back to i_empty. The chat item
 * switches without a login, and after newUser the mine item switches to page 4. The second test
 * covers back, which only toasts the exit hint, and event 1012, which logs out and opens login on
 * page 2.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.intent;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.start;
import static com.seltarel.android.ui.ScreenTestSupport.toast;
import static com.seltarel.android.ui.ScreenTestSupport.updateDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.util.UserUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import event.EventBus;
import event.EventMessage;

/** The home shell's tabs, the login gate on tabs 1, 3 and 4, the update dialog, the exit hint and the 401 event. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each check sees only the activity
     * started by the step before it.
     */
    private static String started(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void gatedTabsAskForLoginAndOthersSwitch() {
        UserUtils.clearLoginCache();
        HomeActivity home = start(HomeActivity.class, intent(HomeActivity.class));
        assertEquals(2, home.binding.vp.getCurrentItem());
        assertEquals("1.1.0", shadowOf(updateDialog()).getTitle().toString());
        for (int item : new int[] {R.id.i_pager, R.id.i_team, R.id.i_mine}) {
            home.binding.bnve.setSelectedItemId(item);
            assertEquals(LoginActivity.class.getName(), started(home));
            assertEquals(2, home.binding.vp.getCurrentItem());
            // The selection is reset to i_empty each time, and the page stays 2.
            assertEquals(R.id.i_empty, home.binding.bnve.getSelectedItemId());
        }
        home.binding.bnve.setSelectedItemId(R.id.i_chat);
        assertEquals(0, home.binding.vp.getCurrentItem());

        // The login happens after the shell has started, so the gate is checked each time an item
        // is selected, not only when the shell is created.
        newUser("");
        home.binding.bnve.setSelectedItemId(R.id.i_mine);
        assertEquals(4, home.binding.vp.getCurrentItem());
        // No activity started this time, so the mine item switched without asking for a login.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backShowsTheExitHintAndA401OpensLogin() {
        newUser("");
        HomeActivity home = start(HomeActivity.class, intent(HomeActivity.class));
        home.onBackPressed();
        assertEquals(home.getString(R.string.home_exit_hint), toast());
        assertFalse(home.isFinishing());

        EventBus.post(new EventMessage<>(1012));
        // The event is handled on the main looper, so the looper is idled before the login state
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppConfig.isLogin());
        assertEquals(LoginActivity.class.getName(), started(home));
        assertEquals(2, home.binding.vp.getCurrentItem());
    }
}
