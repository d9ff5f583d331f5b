/*
 * Checks the account screen that a fresh user opens from the settings screen. The number text
 * shows the account that newUser returns, the status and ID lines show their default strings, and
 * the copy icon is hidden. Tapping the account row then opens SettingPwdActivity with extra_status
 * 0, and tapping the Smart-ID row starts EnSmartIDActivity.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.fromSetting;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;

/** The account screen shows the login account, the Smart-ID state and the pay-password entry. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void showsTheAccountAndOpensItsEntries() {
        // Sets the app language to index 2 before the screen is created, so the screen picks its
        // strings under that setting; the asserts read the same strings back through the screen's
        // own getString.
        AppConfig.setLanguage(2);
        String account = newUser("");
        AccountActivity screen = fromSetting(R.id.rl_account, AccountActivity.class);
        assertEquals(account, screen.binding.numberText.getText().toString());
        assertEquals(screen.getString(R.string.email), screen.binding.statusText.getText().toString());
        assertEquals(screen.getString(R.string.Smart_ID), screen.binding.idText.getText().toString());
        assertEquals(View.GONE, screen.binding.copyIcon.getVisibility());

        // open taps the account row and returns the started SettingPwdActivity; the password line
        // is still read from the account screen.
        SettingPwdActivity pay = open(screen, screen.binding.accountLayout, SettingPwdActivity.class);
        assertEquals(screen.getString(R.string.password), screen.binding.passwordText.getText().toString());
        assertEquals(0, pay.getIntValue("extra_status"));
        screen.binding.smartIdLayout.performClick();
        // Only the class of the started intent is checked; the Smart-ID screen itself is not built
        // here.
        assertEquals(EnSmartIDActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
