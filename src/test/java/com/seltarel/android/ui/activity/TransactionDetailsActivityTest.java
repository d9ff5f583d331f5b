/*
 * One mining credit gives the records list a single row. Tapping that row starts the detail
 * screen, which the test builds from the captured intent and checks for the credited amount, the
 * extra section and the Mining label.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.android.ui.ScreenTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The available-token records list the mining credit, and a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsActivityTest {

    @BeforeClass
    public static void server() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void availableRecordOpensItsDetail() {
        newUser("");
        ScreenTestSupport.mine();
        AvailableDetailActivity records = Robolectric.buildActivity(AvailableDetailActivity.class).setup().get();
        RecyclerView list = records.binding.included.recyclerView;
        // The list fills after a server reply, so the test waits for exactly one child, the only
        // record this new user has.
        waitFor(() -> list.getChildCount() == 1);

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(records).getNextStartedActivity();
        TransactionDetailsActivity screen = Robolectric.buildActivity(TransactionDetailsActivity.class, detail).setup().get();
        // 8.64 is the amount one mining credit adds, the same figure the wallet balance shows
        // after a single credit.
        waitFor(() -> "8.64".equals(screen.binding.tvWdc.getText().toString()));
        assertEquals(View.VISIBLE, screen.binding.llTwo.getVisibility());
        assertEquals("Mining", screen.binding.tvDetail.getText().toString());
    }
}
