/*
 * Drives the about screen, reached from the settings screen, against the server that
 * ScreenTestSupport starts. It checks the version line, then checks that tapping the version row
 * brings up the update dialog titled with the server's version. Last, it checks that each
 * agreement row starts BrowserActivity with its own extra_url key.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.fromSetting;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.next;
import static com.seltarel.android.ui.ScreenTestSupport.updateDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;

/** The about screen shows the version, checks for an update and opens both agreements. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Runs once for the class, before any test, so every request the screens make has a server to
     * answer.
     */
    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void versionUpdateCheckAndAgreements() {
        newUser("");
        AboutActivity about = fromSetting(R.id.rl_about, AboutActivity.class);
        assertEquals(about.getString(R.string.version, AppConfig.getVersionName()), about.binding.versionText.getText().toString());

        about.binding.versionLayout.performClick();
        // The title comes from the server's update answer, so this holds only while that server
        // offers 1.1.0.
        assertEquals("1.1.0", shadowOf(updateDialog()).getTitle().toString());

        about.binding.userAgreementLayout.performClick();
        // next takes the activity started by the last click, so each agreement is checked right
        // after its own tap.
        assertEquals("user_agreement", next(about, BrowserActivity.class).getStringValue("extra_url"));
        about.binding.privacyAgreementLayout.performClick();
        assertEquals("privacy_agreement", next(about, BrowserActivity.class).getStringValue("extra_url"));
    }
}
