/*
 * Checks the settings screen for a user who signed up with an invite code. The inviter's name
 * appears in a dialog, and log out clears the login and returns to the login screen. The second
 * test taps each settings row and checks which screen the resulting intent names.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.intent;
import static com.seltarel.android.ui.ScreenTestSupport.inviter;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.open;
import static com.seltarel.android.ui.ScreenTestSupport.start;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.seltarel.android.R;
import com.seltarel.android.bean.UserBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import config.AppConfig;

/** The settings rows, the inviter dialog and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void inviterRowShowsTheInviterAndLogOutOpensLogin() {
        // inviter() returns the inviting user's code, and the getUser call right after still reads
        // the inviter's name; it has to run before newUser, after which the invited user is the
        // one logged in.
        String code = inviter();
        String inviterName = call(UserBean.class, cb -> ApiClient.getInstance().getUser(cb)).getName();
        newUser(code);
        SettingActivity setting = start(SettingActivity.class, intent(SettingActivity.class));
        // The bound marker is waited for before tapping, so the inviter data has arrived from the
        // server when the dialog opens.
        waitFor(() -> setting.binding.tvIsBound.getVisibility() == View.VISIBLE);

        setting.binding.ivNext.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(inviterName, ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());

        // Log out takes effect at once: the login state is cleared, the screen finishes, and the
        // login screen is started.
        setting.binding.btnExit.performClick();
        assertFalse(AppConfig.isLogin());
        assertTrue(setting.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowsOpenTheirScreens() {
        newUser("");
        SettingActivity setting = start(SettingActivity.class, intent(SettingActivity.class));
        int[] rows = {R.id.rl_personal, R.id.rl_account, R.id.rl_higher, R.id.rl_language, R.id.rl_help, R.id.rl_about};
        Class<?>[] screens = {PersonalActivity.class, AccountActivity.class, HigherActivity.class,
                LanguageActivity.class, HelpCenterActivity.class, AboutActivity.class};
        // The personal row is checked through open, which also launches its screen; the loop
        // therefore starts at index 1 and compares each remaining row's intent with the class at
        // the same index of screens.
        open(setting, setting.findViewById(R.id.rl_personal), PersonalActivity.class);
        for (int i = 1; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
