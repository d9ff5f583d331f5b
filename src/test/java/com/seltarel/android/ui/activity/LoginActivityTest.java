/*
 * Covers the login screen in four ways: e-mail with password, phone with an SMS code, the order of
 * its input checks, and the title-bar link to registration. Every test opens the screen through
 * one helper that clears the cached login and sets the language first, so no test inherits
 * another's session. Successful logins are judged by the screen finishing and by AppConfig
 * reporting a login. The phone test first registers a number through the API, reading the sent
 * code back from the test server.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.intent;
import static com.seltarel.android.ui.ScreenTestSupport.nextToast;
import static com.seltarel.android.ui.ScreenTestSupport.server;
import static com.seltarel.android.ui.ScreenTestSupport.start;
import static com.seltarel.android.ui.ScreenTestSupport.toast;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.seltarel.android.R;
import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.util.UserUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;

/** Log in by e-mail and password, by phone and SMS code; the input checks; the register link. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    /**
     * Clearing the login cache before each start means the screen never sees a session left by an
     * earlier test or by newUser.
     */
    private static LoginActivity open(int language) {
        UserUtils.clearLoginCache();
        AppConfig.setLanguage(language);
        return start(LoginActivity.class, intent(LoginActivity.class));
    }

    @Test
    public void emailAndPasswordLogIn() {
        String account = ScreenTestSupport.newUser("");
        LoginActivity login = open(2);
        login.binding.accountEditText.setText(account);
        login.binding.passwordEditText.setText("secret1");
        // The check box must be ticked, otherwise the click stops at the login_check_tip message,
        // as the input-check test shows.
        login.binding.loginCheckBox.setChecked(true);
        login.binding.loginButton.performClick();
        // The screen finishes only after the server accepts the login, so waiting for it covers
        // the network round trip.
        waitFor(login::isFinishing);
        assertTrue(AppConfig.isLogin());
        assertEquals(account, AppConfig.getAccount());
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        // Builds an 11-digit number from "139" and the nanosecond clock modulo 10^8, zero-padded
        // to eight digits; a clock value ending in 42 gives "13900000042". This keeps repeated
        // runs from reusing a registered number.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000);
        // Asks the server to send a code to this number, so sentCode below has something to
        // return.
        call(PublicBean.class, cb -> ApiClient.getInstance().sendRegisterCode(phone, "token", cb));
        // Registers the number with the code the test server records as sent, which must yield a
        // non-empty token.
        LoginBean registered = call(LoginBean.class, cb -> ApiClient.getInstance().registerUser("phone", phone, "",
                server.sentCode(phone), 1, "secret1", "secret1", "", cb));
        assertTrue(registered.getToken().length() > 0);

        LoginActivity login = open(1);
        login.binding.switchLayout.performClick();
        login.binding.accountEditText.setText(phone);
        // Remembers the current toast, so nextToast can tell the new message apart from whatever
        // was showing before.
        String before = toast();
        login.binding.getCodeText.performClick();
        assertEquals("Code sent", nextToast(before));
        // After a successful send, the get-code button stays disabled.
        assertFalse(login.binding.getCodeText.isEnabled());

        // Logging in reuses the latest code the server sent to this number.
        login.binding.codeEditText.setText(server.sentCode(phone));
        login.binding.loginCheckBox.setChecked(true);
        login.binding.loginButton.performClick();
        waitFor(login::isFinishing);
        assertTrue(AppConfig.isLogin());
    }

    @Test
    public void inputChecksShowTheirMessage() {
        LoginActivity login = open(2);
        login.binding.loginButton.performClick();
        assertEquals(login.getString(R.string.please_write_email), toast());
        login.binding.accountEditText.setText("someone");
        login.binding.loginButton.performClick();
        assertEquals(login.getString(R.string.correct_email), toast());
        login.binding.accountEditText.setText("someone@example.org");
        login.binding.loginButton.performClick();
        assertEquals(login.getString(R.string.enter_password), toast());
        login.binding.passwordEditText.setText("secret1");
        login.binding.loginButton.performClick();
        assertEquals(login.getString(R.string.login_check_tip), toast());
        // No check has passed in full, so the screen must still be open.
        assertFalse(login.isFinishing());

        login = open(1);
        login.binding.switchLayout.performClick();
        // In phone mode, asking for a code with an empty number fails before anything is sent.
        login.binding.getCodeText.performClick();
        assertEquals(login.getString(R.string.please_write_phone), toast());
        // "123" is too short to pass as a phone number.
        login.binding.accountEditText.setText("123");
        login.binding.loginButton.performClick();
        assertEquals(login.getString(R.string.correct_phone_number), toast());
        login.binding.accountEditText.setText("13900000000");
        // A valid number with the two-digit code "12" fails the code check.
        login.binding.codeEditText.setText("12");
        login.binding.loginButton.performClick();
        assertEquals(login.getString(R.string.correct_verification), toast());
    }

    @Test
    public void rightTitleTapOpensRegister() {
        LoginActivity login = open(2);
        ((ViewGroup) login.binding.titleBar).getChildAt(2).performClick();
        // The third child of the title bar is tapped; it must start the register screen.
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
