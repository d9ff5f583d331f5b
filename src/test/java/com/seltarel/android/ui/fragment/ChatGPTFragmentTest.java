/*
 * Checks the chat tab of the home screen. The examples from the server are split across three
 * lists; tapping a row in the third list starts the chat screen with that example's text, and the
 * next-chat button sends a logged-out user to the login screen. The second test starts the swap
 * tied to view1, closes the screen while the swap is under way, and checks that nothing of the
 * swap happens afterwards.
 */
package com.seltarel.android.ui.fragment;

import static com.seltarel.android.ui.ScreenTestSupport.fragment;
import static com.seltarel.android.ui.ScreenTestSupport.home;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.tapRow;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static com.seltarel.android.ui.ScreenTestSupport.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.ui.activity.ChatGPTActivity;
import com.seltarel.android.ui.activity.HomeActivity;
import com.seltarel.android.ui.activity.LoginActivity;
import com.seltarel.android.util.UserUtils;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The chat tab: the examples split by type; a type-1 example opens the chat with its text, behind the login. */
@RunWith(RobolectricTestRunner.class)
public class ChatGPTFragmentTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void examplesFillTheirListsAndOneOpensTheChat() {
        newUser("");
        HomeActivity home = home();
        home.binding.bnve.setSelectedItemId(R.id.i_chat);
        ChatGPTFragment chat = fragment(home, ChatGPTFragment.class);
        // Two examples land in the third list and one in each of the other two.
        waitFor(() -> chat.binding.recyclerView3.getAdapter().getItemCount() == 2);
        assertEquals(1, chat.binding.recyclerView2.getAdapter().getItemCount());
        assertEquals(1, chat.binding.recyclerView1.getAdapter().getItemCount());

        // Row 1 is the second example in the third list; its text travels to the chat screen as
        // the message extra.
        tapRow(chat.binding.recyclerView3, 1);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatGPTActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("How long is a mining session?", open.getStringExtra("message"));

        // With the login cache cleared, the tab treats the user as logged out, so the tap leads to
        // the login screen instead of a chat.
        UserUtils.clearLoginCache();
        chat.binding.nextChat.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSwapCutShortByClosingTheScreenStopsThere() {
        newUser("");
        // A controller is kept so the screen can be destroyed partway through the test.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent(HomeActivity.class)).setup();
        controller.get().binding.bnve.setSelectedItemId(R.id.i_chat);
        ChatGPTFragment chat = fragment(controller.get(), ChatGPTFragment.class);
        waitFor(() -> chat.binding.recyclerView3.getAdapter() != null);
        ViewGroup row = (ViewGroup) chat.binding.view1.getParent();
        // The click starts the swap, and the screen is destroyed right after, with the swap still
        // under way.
        chat.binding.view1.performClick();
        controller.pause().stop().destroy();
        // The child position of view1 is recorded once the screen is gone; it must be unchanged
        // after the swap's time has passed.
        int place = row.indexOfChild(chat.binding.view1);

        // Past the swap's two phases: nothing of it may run on (or crash) after the screen is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(place, row.indexOfChild(chat.binding.view1));
        assertSame(row, chat.binding.view3.getParent());
    }
}
