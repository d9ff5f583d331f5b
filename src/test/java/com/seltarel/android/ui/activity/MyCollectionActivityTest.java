/*
 * Tests the favourites screen against the test server. Answers are favourited through the API,
 * must show up as rows, and are deleted by a long-press popup; deletion is confirmed both in the
 * adapter and by the server's own favourite list. A third test fills more than one page and checks
 * that a load-more refused by the server does not skip a page. Each test registers its own user,
 * so the lists start empty.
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

import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.android.R;
import com.seltarel.android.bean.ChatPostBean;
import com.seltarel.android.bean.FavoriteBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A collected answer is listed, and its popup deletes it on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    @BeforeClass
    public static void server() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void twoAnswersDeletedBeforeTheServerAnswersBothGo() {
        newUser("");
        // Two chat answers are created and favourited, so the screen starts with exactly two rows.
        for (String prompt : new String[] {"What is 2 + 3?", "What is 12 * 7?"}) {
            ChatPostBean.NowAnswerBean answer = call(ChatPostBean.class,
                    cb -> ApiClient.getInstance().postChat(prompt, cb)).getNow_answer();
            // Favourites the answer by its id with its text; the row later shows that text.
            call(PublicBean.class, cb -> ApiClient.getInstance().setFavorite(answer.getId(), 2, answer.getContent(), cb));
        }

        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView list = collection.binding.included.recyclerView;
        waitFor(() -> list.getChildCount() == 2);
        // Both deletes are fired without waiting in between, so the second starts while the first
        // request is still pending, and both rows must still go.
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).findViewById(R.id.tv_other).performLongClick();
            // Long-pressing the text opens a popup; the newest popup window holds the delete
            // button.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.tv_delete).performClick();
        }
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // Reads page 1 of favourites straight from the server, so the deletes are proven
        // server-side and not only in the adapter.
        assertTrue(call(FavoriteBean.class, cb -> ApiClient.getInstance().getFavorite(1, cb)).getData().isEmpty());
    }

    @Test
    public void collectedAnswerIsListedAndDeleted() {
        newUser("");
        ChatPostBean.NowAnswerBean answer = call(ChatPostBean.class,
                cb -> ApiClient.getInstance().postChat("What is 2 + 3?", cb)).getNow_answer();
        call(PublicBean.class, cb -> ApiClient.getInstance().setFavorite(answer.getId(), 2, answer.getContent(), cb));

        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView list = collection.binding.included.recyclerView;
        waitFor(() -> list.getChildCount() == 1);
        TextView row = list.getChildAt(0).findViewById(R.id.tv_other);
        // The row shows the answer's content, "2 + 3 = 5", from the test server.
        assertEquals("2 + 3 = 5", row.getText().toString());

        row.performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(call(FavoriteBean.class, cb -> ApiClient.getInstance().getFavorite(1, cb)).getData().isEmpty());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        String account = newUser("");
        // Eleven favourites with ids 1 to 11 make the first page hold ten rows and put the
        // eleventh on the next page.
        for (int id = 1; id <= 11; id++) {
            int answer = id;
            call(PublicBean.class, cb -> ApiClient.getInstance().setFavorite(answer, 2, "Answer " + answer, cb));
        }
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        SmartRefreshLayout pages = collection.binding.included.refreshLayout;
        RecyclerView.Adapter<?> rows = collection.binding.included.recyclerView.getAdapter();
        waitFor(() -> rows.getItemCount() == 10);

        // A load-more that fails (the login has lapsed) asks for the same page next time.
        refused(account, () -> loadMore(pages));
        // A retry must ask for the same second page again and add the eleventh row. If the failed
        // attempt had advanced the page counter, the retry would ask for page 3 and the count
        // would stay at 10.
        loadMore(pages);
        assertEquals(11, rows.getItemCount());
    }
}
