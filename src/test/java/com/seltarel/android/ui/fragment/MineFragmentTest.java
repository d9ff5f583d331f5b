/*
 * Drives the mine tab of a Robolectric-built home screen against the test server. A fresh user is
 * made and its profile is fetched straight through ApiClient to serve as the expected values, and
 * the tab's card is then compared with it. The same test fires the privilege list's click listener
 * and the title-bar and settings taps, reading each launched activity off the home activity's
 * shadow. Finally it reloads the tab's data to check the tile count.
 */
package com.seltarel.android.ui.fragment;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.fragment;
import static com.seltarel.android.ui.ScreenTestSupport.home;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.bean.UserBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.ui.activity.HomeActivity;
import com.seltarel.android.ui.activity.MyTeamActivity;
import com.seltarel.android.ui.activity.SettingActivity;
import com.seltarel.android.ui.activity.WalletManageActivity;
import com.seltarel.android.ui.activity.WhitePagerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine tab: the card filled from the server; privilege tiles and title-bar taps open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Static and class-level, so it runs once before the first test of this class, not before each
     * test.
     */
    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    /**
     * Each call takes the next started activity off the shadow's queue, so successive calls read
     * launches in order; if nothing was started the intent is null and getComponent throws,
     * failing the test.
     */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void cardIsFilledAndEntriesOpenTheirScreens() {
        newUser("");
        UserBean user = call(UserBean.class, cb -> ApiClient.getInstance().getUser(cb));
        HomeActivity home = home();
        home.binding.bnve.setSelectedItemId(R.id.i_mine);
        MineFragment mine = fragment(home, MineFragment.class);
        // The card fills asynchronously; waiting until the name matches means the server reply has
        // reached the views before the other fields are read.
        waitFor(() -> TextUtils.equals(user.getName(), mine.binding.llFront.resident.getText()));
        assertEquals(home.getString(R.string.not_yet_validated), mine.binding.llFront.verified.getText().toString());
        // The card shows the server's creation date with every dash turned into a slash, so the
        // expected text is built the same way.
        assertEquals(user.getCreated_time().replace("-", "/"), mine.binding.llBack.date.getText().toString());

        ((BaseRecyclerViewAdapter<?, ?>) mine.binding.rcyPrivilege.getAdapter()).itemClickListener.onItemClick(1);
        // The adapter's listener was called directly with position 1, so no row needs to be laid
        // out or touched; tile 1 must open the team screen.
        assertEquals(MyTeamActivity.class.getName(), started(home));
        ViewGroup titleBar = mine.binding.titleBar;
        // Child 0 of the title bar opens the wallet and child 2 the white paper, so the test
        // depends on this child order in the layout.
        titleBar.getChildAt(0).performClick();
        assertEquals(WalletManageActivity.class.getName(), started(home));
        titleBar.getChildAt(2).performClick();
        assertEquals(WhitePagerActivity.class.getName(), started(home));
        mine.binding.ivSet.performClick();
        assertEquals(SettingActivity.class.getName(), started(home));

        // A second load of the same fragment (its view made again) keeps one tile per entry.
        mine.initData();
        // Seven tiles after the second initData shows the list is rebuilt, not appended to; a
        // doubled list would count fourteen.
        assertEquals(7, mine.binding.rcyPrivilege.getAdapter().getItemCount());
    }
}
