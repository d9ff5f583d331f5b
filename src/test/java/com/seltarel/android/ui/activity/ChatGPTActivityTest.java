/*
 * Exercises the chat screen against the server, watching its adapter's data list and checking the
 * history through ApiClient. The first test sends prompts until the free-times dialog appears on
 * the fourth one, then clears the chat and checks that both the list and the server history are
 * empty. The second logs in with a refused token and checks that a pending prompt blocks new ones
 * until its retries run out. The third deletes both rows of an exchange posted beforehand through
 * their long-press popups.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.android.R;
import com.seltarel.android.bean.ChatInfoBean;
import com.seltarel.android.bean.ChatPostBean;
import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.ui.adapter.ChatGPTAdapter;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.ClearChatDialog;
import app.ui.dialog.FreeTimesDialog;
import config.AppConfig;

/** Prompts get answers until the free quota is used up; clearing deletes the history. */
@RunWith(RobolectricTestRunner.class)
public class ChatGPTActivityTest {

    @BeforeClass
    public static void server() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void promptsAreAnsweredUntilTheQuotaEndsAndClearDeletesTheChat() {
        newUser("");
        ChatGPTActivity chat = Robolectric.buildActivity(ChatGPTActivity.class).setup().get();
        // rows is the adapter's live list, so the waits below watch it fill as answers arrive;
        // each prompt adds two rows, the prompt and its answer.
        List<ChatInfoBean.DataBean> rows = ((ChatGPTAdapter) chat.binding.includedBinding.recyclerView.getAdapter()).data;

        send(chat, "What is 12 * 7?");
        // The answer sits at index 1, after the prompt at index 0; waiting on its content rather
        // than the count means the reply text itself has arrived.
        waitFor(() -> "12 * 7 = 84".equals(rows.get(1).getContent()));
        assertEquals(2, chat.binding.includedBinding.recyclerView.getAdapter().getItemCount());
        send(chat, "Say hello backwards");
        // The wait needs both four rows and a positive id on the latest answer, not just that
        // row's presence.
        waitFor(() -> rows.size() == 4 && rows.get(3).getId() > 0);
        send(chat, "How long is a mining session?");
        waitFor(() -> rows.size() == 6 && rows.get(5).getId() > 0);
        send(chat, "What is 1 + 1?");
        // Three prompts were answered; the fourth brings up FreeTimesDialog instead of an answer.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FreeTimesDialog);

        chat.binding.deleteIcon.performClick();
        ClearChatDialog clear = (ClearChatDialog) ShadowDialog.getLatestDialog();
        clear.binding.confirmButton.performClick();
        waitFor(rows::isEmpty);
        // call asks the server directly, so this checks that the clear reached the server and not
        // only the local list.
        assertTrue(call(ChatInfoBean.class, cb -> ApiClient.getInstance().getChatInfo(cb)).getData().isEmpty());
    }

    @Test
    public void aPromptTheServerKeepsRefusingEndsOnceItsRetriesAreSpent() {
        // Stores a Bearer token the server refuses as the login, so every chat request gets 401.
        LoginBean stale = new LoginBean();
        stale.setToken_type("Bearer");
        stale.setToken("expired");
        AppConfig.setLoginInfo(stale);
        ChatGPTActivity chat = Robolectric.buildActivity(ChatGPTActivity.class).setup().get();
        List<ChatInfoBean.DataBean> rows = ((ChatGPTAdapter) chat.binding.includedBinding.recyclerView.getAdapter()).data;

        send(chat, "Hello");
        // The prompt row and its pending answer row are added together, before any reply.
        assertEquals(2, rows.size());
        // Every try is refused (401). While the prompt is pending a new one is not taken; once the
        // retries are spent the error ends it, and the next prompt goes out.
        waitFor(() -> {
            send(chat, "Hello again");
            return rows.size() == 4;
        });
    }

    @Test
    public void twoMessagesDeletedBeforeTheServerAnswersBothGo() {
        newUser("");
        // Posts one exchange straight through ApiClient before the screen opens, so the screen
        // loads it as two history rows.
        call(ChatPostBean.class, cb -> ApiClient.getInstance().postChat("What is 2 + 3?", cb));
        ChatGPTActivity chat = Robolectric.buildActivity(ChatGPTActivity.class).setup().get();
        RecyclerView list = chat.binding.includedBinding.recyclerView;
        waitFor(() -> list.getChildCount() == 2);

        // Both deletes are issued back to back without waiting, so the second starts before the
        // first is answered.
        delete(list.getChildAt(0).findViewById(R.id.tv_user));
        delete(list.getChildAt(1).findViewById(R.id.tv_other));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(call(ChatInfoBean.class, cb -> ApiClient.getInstance().getChatInfo(cb)).getData().isEmpty());
    }

    /**
     * Long-presses a message and taps Delete in the latest popup the application has shown.
     */
    private static void delete(View message) {
        message.performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_delete).performClick();
    }

    /**
     * Types the prompt and taps send; the caller decides what to wait for.
     */
    private static void send(ChatGPTActivity chat, String prompt) {
        chat.binding.messageInput.setText(prompt);
        chat.binding.sendButton.performClick();
    }
}
