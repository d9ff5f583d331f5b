/*
 * Exercises registration by e-mail against the server. Each test starts logged out with the
 * language fixed. The success path reads the code back from the server to finish signing up. The
 * second test fills the form one field at a time to pin down the order in which the fields are
 * checked.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.intent;
import static com.seltarel.android.ui.ScreenTestSupport.nextToast;
import static com.seltarel.android.ui.ScreenTestSupport.server;
import static com.seltarel.android.ui.ScreenTestSupport.start;
import static com.seltarel.android.ui.ScreenTestSupport.toast;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.util.UserUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;

/** Register by e-mail with the code the server sends; the code and password checks. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity register;

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    /**
     * Clearing the login cache makes every test start logged out, and the literal toast texts
     * asserted below, such as "Code sent", depend on the language set here.
     */
    @Before
    public void open() {
        UserUtils.clearLoginCache();
        AppConfig.setLanguage(2);
        register = start(RegisterActivity.class, intent(RegisterActivity.class));
    }

    @Test
    public void registerWithEmailCodeLogsIn() {
        // The nanoTime suffix gives each run a fresh address, so the server never sees the account
        // as already registered.
        String account = "new" + System.nanoTime() + "@example.org";
        register.binding.etAccount.setText(account);
        register.binding.tvGetCode.performClick();
        assertEquals("Code sent", nextToast(null));
        // The get-code button is disabled as soon as a code has been sent.
        assertFalse(register.binding.tvGetCode.isEnabled());

        // server.sentCode returns the code the server recorded for this address, the same code an
        // e-mail would have delivered.
        register.binding.etCode.setText(server.sentCode(account));
        register.binding.etPwd.setText("secret1");
        register.binding.etAgainPwd.setText("secret1");
        register.binding.btnRegister.performClick();
        waitFor(register::isFinishing);
        // A successful registration also logs the new account in and stores its address.
        assertTrue(AppConfig.isLogin());
        assertEquals(account, AppConfig.getAccount());
    }

    @Test
    public void codeAndPasswordChecks() {
        register.binding.etAccount.setText("a@example.org");
        register.binding.btnRegister.performClick();
        assertEquals(register.getString(R.string.please_write_code), toast());
        register.binding.etCode.setText("123456");
        register.binding.btnRegister.performClick();
        assertEquals(register.getString(R.string.digit_password), toast());
        register.binding.etPwd.setText("secret1");
        register.binding.btnRegister.performClick();
        assertEquals(register.getString(R.string.please_again_password), toast());
        register.binding.etAgainPwd.setText("secret2");
        register.binding.btnRegister.performClick();
        assertEquals(register.getString(R.string.inconsistent), toast());
        assertFalse(register.isFinishing());
    }
}
