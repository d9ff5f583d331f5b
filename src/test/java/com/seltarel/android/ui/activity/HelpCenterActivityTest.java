/*
 * Opens the help center from settings, then the question list, and checks the grouped questions
 * loaded from the server. It checks the second group's title, and the number, question and answer
 * of that group's second row; the answer stays hidden until the row's header is tapped. The
 * service button then has to open MQConversationActivity.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.fromSetting;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.open;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help center's questions from the server, a row showing its answer, and customer chat. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterActivityTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void questionsLoadAndExpandAndServiceOpensTheChat() {
        newUser("");
        HelpCenterActivity help = fromSetting(R.id.rl_help, HelpCenterActivity.class);
        QuestionActivity questions = open(help, help.binding.btnQuestion, QuestionActivity.class);
        RecyclerView groups = questions.binding.included.recyclerView;
        // Groups and their rows are nested RecyclerViews filled after the server answers, so each
        // level's child count is waited on before rows are read.
        waitFor(() -> groups.getChildCount() == 2);
        View group = groups.getChildAt(1);
        assertEquals("Wallet", ((TextView) group.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = group.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 2);
        View row = rows.getChildAt(1);
        // The number text is the position counted from 1 followed by the 、 sign, so the row at
        // index 1 shows 2、.
        assertEquals("2、", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("What does the Smart ID cost?", ((TextView) row.findViewById(R.id.first_text_view)).getText().toString());
        TextView answer = row.findViewById(R.id.second_text_view);
        assertEquals(View.GONE, answer.getVisibility());
        // Tapping ll_top turns the answer from GONE to VISIBLE.
        row.findViewById(R.id.ll_top).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());

        // The test passes once the conversation activity starts; nothing inside it is checked.
        open(help, help.binding.btnService, MQConversationActivity.class);
    }
}
