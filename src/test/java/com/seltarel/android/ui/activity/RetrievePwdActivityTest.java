/*
 * Covers the password screen in both of its modes. Opened from the login screen while logged out,
 * it takes any account and resets that account's password with the code the server sends; the new
 * password is then proved by a direct API login. Opened from the profile while logged in, it fills
 * in and locks the current account and shows the change-password title.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.fromSetting;
import static com.seltarel.android.ui.ScreenTestSupport.intent;
import static com.seltarel.android.ui.ScreenTestSupport.open;
import static com.seltarel.android.ui.ScreenTestSupport.server;
import static com.seltarel.android.ui.ScreenTestSupport.start;
import static com.seltarel.android.ui.ScreenTestSupport.tapForToast;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.seltarel.android.R;
import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.util.UserUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;

/** Forgot password from Login (logged out), and the change-password title when logged in. */
@RunWith(RobolectricTestRunner.class)
public class RetrievePwdActivityTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void forgotPasswordResetsItWithTheSentCode() {
        // newUser leaves the new account logged in, so the login cache is cleared before the login
        // screen opens.
        String account = ScreenTestSupport.newUser("");
        UserUtils.clearLoginCache();
        AppConfig.setLanguage(2);
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        // The forgot-password link only records an intent; the test captures that intent and
        // builds the retrieve screen from it, since Robolectric does not start activities on its
        // own.
        login.binding.forgotPwdText.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        RetrievePwdActivity retrieve = start(RetrievePwdActivity.class, next);
        // While logged out, the account field stays editable.
        assertTrue(retrieve.binding.etAccount.isEnabled());

        retrieve.binding.etAccount.setText(account);
        assertEquals("Code sent", tapForToast(retrieve.binding.tvGetCode));
        retrieve.binding.etCode.setText(server.sentCode(account));
        retrieve.binding.etPwd.setText("secret2");
        retrieve.binding.etAgainPwd.setText("secret2");
        retrieve.binding.btnSave.performClick();
        waitFor(retrieve::isFinishing);

        // A Bearer token from a login with secret2 shows that the reset stored the new password.
        LoginBean bean = call(LoginBean.class, cb -> ApiClient.getInstance().login("email", account, 2, "", "secret2", cb));
        assertEquals("Bearer", bean.getToken_type());
    }

    @Test
    public void changePasswordFromPersonalLocksTheLoggedInAccount() {
        String account = ScreenTestSupport.newUser("");
        PersonalActivity personal = fromSetting(R.id.rl_personal, PersonalActivity.class);
        RetrievePwdActivity retrieve = open(personal, personal.binding.rlAccountPwd, RetrievePwdActivity.class);
        // While logged in, the field holds the current account and is disabled, so only that
        // account's password can be changed here.
        assertEquals(account, retrieve.binding.etAccount.getText().toString());
        assertFalse(retrieve.binding.etAccount.isEnabled());
        assertEquals(retrieve.getString(R.string.change_account_pwd), retrieve.binding.titleBar.getTitle().toString());
    }
}
