/*
 * Tests the notice list and detail screens. A fresh user's list shows two notices. Opening the
 * first must post event 1007, show its title, and leave the server marking only that notice as
 * read. The test object listens on the event bus only while the detail screen is built and loaded.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.intent;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.next;
import static com.seltarel.android.ui.ScreenTestSupport.start;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.seltarel.android.bean.AnListsBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;

import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import event.EventBus;
import event.EventMessage;

/** The notice list and a notice's detail, which marks it read and tells the mining tab. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    /**
     * Last event code received while subscribed; zero until then.
     */
    private int event;

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        event = message.getCode();
    }

    @Test
    public void listOpensTheDetailWhichMarksItRead() {
        newUser("");
        NoticeActivity notices = start(NoticeActivity.class, intent(NoticeActivity.class));
        waitFor(() -> notices.binding.included.recyclerView.getChildCount() == 2);

        notices.binding.included.recyclerView.getChildAt(0).performClick();
        // Subscribes after the click but before the detail screen is created, so the event its
        // load posts is caught.
        EventBus.register(this);
        try {
            NoticeDetailActivity detail = next(notices, NoticeDetailActivity.class);
            // Event 1007 is posted once the detail has been opened and marked read.
            waitFor(() -> event == 1007);
            assertEquals("Smart ID", detail.binding.titleText.getText().toString());
        } finally {
            EventBus.unregister(this);
        }
        // Reads page 1 of notices from the server: the first must now be read (1) and the second
        // still unread (0).
        AnListsBean list = call(AnListsBean.class, cb -> ApiClient.getInstance().getAnList(1, cb));
        assertEquals(1, list.getMsg_lists().get(0).getIs_read());
        assertEquals(0, list.getMsg_lists().get(1).getIs_read());
    }
}
