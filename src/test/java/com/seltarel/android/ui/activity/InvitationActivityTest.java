/*
 * Drives the invite flow end to end against the test server: a fresh user's invite screen loads
 * its code, and the invite button opens the poster screen. The poster must show the same code. Its
 * copy-link action must put the register link carrying that code on the clipboard. Its share and
 * save actions must report through toasts. The test reads the code off the first screen and
 * carries it through every later check, so the later steps depend on the first screen having
 * loaded.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.server;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The invite screen shows the code; the poster shows it, copies the link, shares and saves. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvitationActivityTest {

    @BeforeClass
    public static void server() {
        // Starts the test server once for the whole class, before any test registers users or
        // calls the API.
        ScreenTestSupport.startServer();
    }

    @Test
    public void inviteCodeGoesOnThePosterWhichSharesAndCopiesTheLink() {
        // Registers a fresh user and leaves it logged in, which the invite screen's code request
        // relies on.
        newUser("");
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        // The label is only rewritten once the server answers, so the test waits for the prefix
        // rather than reading the text straight away.
        waitFor(() -> invite.binding.tvInvitationCode.getText().toString().startsWith("Invitation code: "));
        // The prefix "Invitation code: " is 17 characters long, so the substring from index 17 is
        // the bare code, for example "Invitation code: AB12" gives "AB12".
        String code = invite.binding.tvInvitationCode.getText().toString().substring(17);

        invite.binding.btnInviteNow.performClick();
        // Builds the poster from the intent the invite button recorded, which also removes that
        // intent from the shadow's queue.
        InvitationActivity poster = Robolectric.buildActivity(InvitationActivity.class,
                shadowOf(invite).getNextStartedActivity()).setup().get();
        waitFor(() -> code.equals(poster.binding.tvInvitationCode.getText().toString()));

        poster.binding.llCopyLink.performClick();
        ClipboardManager clipboard = (ClipboardManager) poster.getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected link is the test server's base URL, then the register path with the code as
        // the invite_code query value.
        assertEquals(server.url() + "register?invite_code=" + code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Storage permission is granted up front, so the share and save actions below run without
        // stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        poster.binding.llWechat.performClick();
        String install = poster.getString(R.string.toast_please_install_wx);
        // No package of the required name is installed yet, so this share must end in the
        // please-install toast.
        waitFor(() -> install.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers that package with the shadow package manager, so the share through the next
        // option is expected to go ahead and report success.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        poster.binding.llFriends.performClick();
        String shared = poster.getString(R.string.toast_share_success);
        waitFor(() -> shared.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Save runs last and must end in its own success toast, which replaces the share toast as
        // the latest one.
        poster.binding.llSave.performClick();
        String saved = poster.getString(R.string.toast_save_success);
        waitFor(() -> saved.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
