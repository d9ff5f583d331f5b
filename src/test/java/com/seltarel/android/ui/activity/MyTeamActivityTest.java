package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.android.bean.InviteBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.IdentityDialog;

/** J26: the team lists the users who registered with the user's code; a member opens its card. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest {

    @BeforeClass
    public static void server() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void teamListsTheInviteeAndOpensItsCard() {
        String inviter = newUser("");
        String code = call(InviteBean.class, cb -> ApiClient.getInstance().getInvite(cb)).getData().getInvite_code();
        newUser(code);
        ScreenTestSupport.logInAgain(inviter);

        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        RecyclerView list = team.binding.includedRefreshLayout.recyclerView;
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("0 of 1 mining", team.binding.text1Text.getText().toString());

        list.getChildAt(0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof IdentityDialog);

        team.binding.inviteFriendButton.performClick();
        assertEquals(InviteFriendActivity.class.getName(), shadowOf(team).getNextStartedActivity().getComponent().getClassName());
    }
}
