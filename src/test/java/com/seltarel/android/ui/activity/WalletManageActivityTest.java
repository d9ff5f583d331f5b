/*
 * Opens the wallet after one mining credit. The first test checks the balance, the title, the
 * seven-point chart, the two record pages and the balance-help dialog, whose justified text must
 * start its first line at the left padding. The second test pages through the income list, using
 * refused to make chosen requests fail, and shows that a failed load-more or refresh neither stops
 * paging nor repeats a page.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.fragment;
import static com.seltarel.android.ui.ScreenTestSupport.loadMore;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.refused;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.ui.fragment.WalletFragment;
import com.seltarel.android.widget.JustifyTextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.BalanceExplanationDialog;

/** The wallet shows the balance, the valuation trend, its two record pages and the balance help. */
@RunWith(RobolectricTestRunner.class)
public class WalletManageActivityTest {

    @BeforeClass
    public static void server() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void walletShowsBalanceTrendPagesAndBalanceHelp() {
        newUser("");
        ScreenTestSupport.mine();
        WalletManageActivity wallet = Robolectric.buildActivity(WalletManageActivity.class).setup().get();
        waitFor(() -> wallet.binding.tvBalance.getText().toString().contains("8.64"));
        waitFor(() -> "Valuation".equals(wallet.binding.tvTitle1.getText().toString()));
        waitFor(() -> wallet.binding.chartIncome.getData() != null && wallet.binding.chartIncome.getData().getEntryCount() == 7);
        assertEquals(2, wallet.binding.viewPager.getAdapter().getItemCount());

        wallet.binding.tvAvailableBalance.performClick();
        BalanceExplanationDialog help = (BalanceExplanationDialog) ShadowDialog.getLatestDialog();
        assertEquals("A fee of 1.5% is added to each payment", help.binding.messageText.getText().toString());
        JustifyTextView message = help.binding.messageText;
        // Drawing needs a laid-out text, so the test waits for the layout; Robolectric's shadow
        // then records each text drawn on the Canvas, and the first must start exactly at the left
        // padding.
        waitFor(() -> message.getLayout() != null);
        Canvas canvas = new Canvas();
        message.draw(canvas);
        assertEquals(message.getPaddingLeft(), shadowOf(canvas).getDrawnTextEvent(0).x, 0f);
    }

    @Test
    public void incomePagesLoadOnAfterAShortPageAndAfterFailedLoads() {
        String account = newUser("");
        ScreenTestSupport.mine();
        WalletManageActivity wallet = Robolectric.buildActivity(WalletManageActivity.class).setup().get();
        // The income fragment is attached after the activity's setup, so the test waits for it
        // before reading its views.
        waitFor(() -> wallet.getSupportFragmentManager().getFragments().stream().anyMatch(WalletFragment.class::isInstance));
        WalletFragment income = fragment(wallet, WalletFragment.class);
        RecyclerView list = income.binding.recyclerView;
        SmartRefreshLayout pages = income.binding.refreshLayout;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Eleven more credits make twelve records in all: a full first page of ten and two more
        // for the second page.
        for (int i = 0; i < 11; i++) {
            ScreenTestSupport.mine();
        }

        // The refresh now brings a full first page, so the second one can be loaded, even after a
        // load-more that failed.
        wallet.binding.refreshLayout.autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The first load-more runs inside refused and fails; the next one still fetches page 2,
        // giving 10 + 2 = 12 rows.
        refused(account, () -> loadMore(pages));
        loadMore(pages);
        assertEquals(12, list.getAdapter().getItemCount());

        // After a refresh that failed, the rows shown are still pages 1 and 2: no page comes twice.
        refused(account, wallet.binding.refreshLayout::autoRefresh);
        // Had page 2 been requested and appended again, the count would have risen to 14.
        loadMore(pages);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
