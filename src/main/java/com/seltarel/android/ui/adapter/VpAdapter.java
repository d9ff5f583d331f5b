/*
 * Supplies five ViewPager2 pages, building a fresh fragment for each position. Positions 0 to 3
 * map to the chat, white-pager, mining and wallet-management fragments, and any other position
 * gets MineFragment. FragmentStateAdapter creates and restores these fragments itself, so
 * createFragment is only the factory.
 */
package com.seltarel.android.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.seltarel.android.ui.fragment.ChatGPTFragment;
import com.seltarel.android.ui.fragment.MineFragment;
import com.seltarel.android.ui.fragment.MiningFragment;
import com.seltarel.android.ui.fragment.WalletManageFragment;
import com.seltarel.android.ui.fragment.WhitePagerFragment;

import java.util.WeakHashMap;

public class VpAdapter extends FragmentStateAdapter {
    private WeakHashMap<Integer, Fragment> fragmentCache = new WeakHashMap<>();

    public VpAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call returns a new instance; saved state is reattached by FragmentStateAdapter, not
        // kept here.
        if (position == 0) {
            return new ChatGPTFragment();
        } else if (position == 1) {
            return new WhitePagerFragment();
        } else if (position == 2) {
            return new MiningFragment();
        } else if (position==3) {
            return new WalletManageFragment();
        }else {
            return new MineFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at 5, so positions 0 to 4 are the only ones requested and position 4 reaches the
        // final else.
        return 5;
    }
}
