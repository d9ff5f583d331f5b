/*
 * Sets the pay password from the account screen. The form shows the logged-in account, takes the
 * password twice along with the code the server sends, and, once the form finishes, the account
 * screen's password row reads as change-password.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.fromSetting;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.open;
import static com.seltarel.android.ui.ScreenTestSupport.server;
import static com.seltarel.android.ui.ScreenTestSupport.tapForToast;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;

/** Set the pay password from the account screen, which then offers to change it. */
@RunWith(RobolectricTestRunner.class)
public class SettingPwdActivityTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void setsThePayPasswordWithTheSentCode() {
        // The language is set before any screen opens, since the literal toasts checked below
        // depend on it.
        AppConfig.setLanguage(2);
        String account = newUser("");
        AccountActivity accountScreen = fromSetting(R.id.rl_account, AccountActivity.class);
        SettingPwdActivity screen = open(accountScreen, accountScreen.binding.accountLayout, SettingPwdActivity.class);
        assertEquals(screen.getString(R.string.password), screen.binding.titleBar.getTitle().toString());
        assertEquals(account, screen.binding.tvAccount.getText().toString());

        screen.binding.etPwd.setText("123456");
        screen.binding.etAgainPwd.setText("123456");
        assertEquals("Code sent", tapForToast(screen.binding.tvGetCode));
        screen.binding.etCode.setText(server.sentCode(account));
        assertEquals("Payment password set", tapForToast(screen.binding.btnSave));
        waitFor(screen::isFinishing);
        String change = accountScreen.getString(R.string.change_password);
        // The row's text changes on the account screen that is still open, possibly after this
        // screen has finished, so the test waits for it instead of asserting once.
        waitFor(() -> change.equals(accountScreen.binding.passwordText.getText().toString()));
    }
}
