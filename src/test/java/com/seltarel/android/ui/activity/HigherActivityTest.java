/*
 * Binds an inviter through HigherActivity, opened from the settings screen, with three inputs. An
 * empty code toasts a hint, and an unknown code toasts the server's error. A valid code toasts
 * success, finishes the screen and makes the settings screen show the bound tag.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.intent;
import static com.seltarel.android.ui.ScreenTestSupport.inviter;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.open;
import static com.seltarel.android.ui.ScreenTestSupport.start;
import static com.seltarel.android.ui.ScreenTestSupport.tapForToast;
import static com.seltarel.android.ui.ScreenTestSupport.toast;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bind an inviter by invitation code, from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class HigherActivityTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void bindsTheInviterOfTheCode() {
        // The inviter's code is made before newUser, so the user logged in afterwards is the one
        // who binds.
        String code = inviter();
        newUser("");
        SettingActivity setting = start(SettingActivity.class, intent(SettingActivity.class));
        HigherActivity higher = open(setting, setting.binding.rlHigher, HigherActivity.class);
        higher.binding.btnBind.performClick();
        // With no code entered, the toast is the invitation_code string and the screen stays open.
        assertEquals(higher.getString(R.string.invitation_code), toast());
        assertFalse(higher.isFinishing());

        higher.binding.etInviteCode.setText("NOSUCHCODE");
        // tapForToast taps and returns the toast that follows, here the server's text for an
        // unknown code.
        assertEquals("Unknown invitation code", tapForToast(higher.binding.btnBind));

        higher.binding.etInviteCode.setText(code);
        assertEquals("Inviter bound", tapForToast(higher.binding.btnBind));
        // The screen finishes only after the server accepts the code, so this is waited on.
        waitFor(higher::isFinishing);
        // Event 1005 makes the settings screen load the user again and show the bound tag.
        waitFor(() -> setting.binding.tvIsBound.getVisibility() == View.VISIBLE);
    }
}
