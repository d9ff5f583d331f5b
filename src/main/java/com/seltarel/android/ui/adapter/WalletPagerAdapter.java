/*
 * Builds one WalletFragment page per title, passing that title's id into the fragment. The page
 * count follows the title list's size.
 */
package com.seltarel.android.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.seltarel.android.bean.WalletTitleBean;
import com.seltarel.android.ui.fragment.WalletFragment;

import java.util.List;

public class WalletPagerAdapter extends FragmentStateAdapter {
    private final List<WalletTitleBean> titles;

    public WalletPagerAdapter(@NonNull FragmentActivity activity, List<WalletTitleBean> titles) {
        super(activity);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position maps directly to a list index, so the list order sets the page order.
        return WalletFragment.newInstance(titles.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
