/*
 * Supplies ViewPager2 pages from a list of titles, one page per title. Page 0 is a
 * BasalRateFragment and every other page is a TeamSpeedFragment, each built with that title's id.
 */
package com.seltarel.android.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.seltarel.android.bean.RateTitileBean;
import com.seltarel.android.ui.fragment.BasalRateFragment;
import com.seltarel.android.ui.fragment.TeamSpeedFragment;

import java.util.List;

public class RateAdapter extends FragmentStateAdapter {

    private final List<RateTitileBean> titles;

    public RateAdapter(@NonNull FragmentActivity fragmentActivity, List<RateTitileBean> titles) {
        super(fragmentActivity);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The kind of page depends only on position and not on the title, so reordering the titles
        // changes which id goes to the basal page.
        if (position == 0) {
            return BasalRateFragment.newInstance(titles.get(position).getId());
        } else {
            return TeamSpeedFragment.newInstance(titles.get(position).getId());
        }
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
