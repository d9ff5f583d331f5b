/*
 * Tests the team screen, which lists users registered with the current user's invite code. One
 * test registers an invitee and logs back in as the inviter. It then checks the summary, the
 * member card dialog and the invite button. The other test opens the screen while the team is
 * empty, adds eleven invitees, refreshes, and checks that a refused load-more is retried on the
 * same page. newUser leaves the newly created user logged in, so logInAgain is needed before the
 * screen reads the inviter's team.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.loadMore;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.refused;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.android.bean.InviteBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.IdentityDialog;

/** The team lists the users who registered with the user's code; a member opens its card. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest {

    @BeforeClass
    public static void server() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void teamListsTheInviteeAndOpensItsCard() {
        String inviter = newUser("");
        // The inviter's code comes from the invite API and is passed to newUser to register team
        // members.
        String code = call(InviteBean.class, cb -> ApiClient.getInstance().getInvite(cb)).getData().getInvite_code();
        newUser(code);
        // Switches the session back to the inviter, since registering the invitee replaced it.
        ScreenTestSupport.logInAgain(inviter);

        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        RecyclerView list = team.binding.includedRefreshLayout.recyclerView;
        waitFor(() -> list.getChildCount() == 1);
        // One member who is not mining gives "0 of 1 mining".
        assertEquals("0 of 1 mining", team.binding.text1Text.getText().toString());

        list.getChildAt(0).performClick();
        // Tapping a member row opens an IdentityDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof IdentityDialog);

        team.binding.inviteFriendButton.performClick();
        assertEquals(InviteFriendActivity.class.getName(), shadowOf(team).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void teamFirstEmptyThenRefreshedPagesOnAfterAFailedLoadMore() {
        String inviter = newUser("");
        String code = call(InviteBean.class, cb -> ApiClient.getInstance().getInvite(cb)).getData().getInvite_code();
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        // The screen is opened before any member exists, so its first load shows "0 of 0 mining".
        waitFor(() -> "0 of 0 mining".equals(team.binding.text1Text.getText().toString()));
        for (int i = 0; i < 11; i++) {
            newUser(code);
        }
        ScreenTestSupport.logInAgain(inviter);

        SmartRefreshLayout pages = team.binding.includedRefreshLayout.refreshLayout;
        RecyclerView.Adapter<?> rows = team.binding.includedRefreshLayout.recyclerView.getAdapter();
        // Waits until the first load's refresh has settled; autoRefresh is asserted true, so it
        // must actually start a new refresh here.
        waitFor(() -> pages.getState() == RefreshState.None);
        assertTrue(pages.autoRefresh());
        // Ten of the eleven members arrive on the first page.
        waitFor(() -> rows.getItemCount() == 10);
        // A load-more that fails (the login has lapsed) asks for the same page next time.
        refused(inviter, () -> loadMore(pages));
        // The retry must load the same second page and bring the count to 11 rather than skipping
        // a page.
        loadMore(pages);
        assertEquals(11, rows.getItemCount());
    }
}
