/*
 * Shows two rate pages in a ViewPager2 under a MagicIndicator tab bar, opening at the page index
 * passed to start. initListeners reads that index and fills titles with the basal rate and team
 * speed entries. initData builds the RateAdapter and the navigator over that same list, forwards
 * the pager's scroll callbacks to the indicator and selects the starting page. Tapping a tab title
 * moves the pager to that tab's index.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

import com.seltarel.android.R;
import com.seltarel.android.app.AppApplication;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.RateTitileBean;
import com.seltarel.android.databinding.ActivityRateBinding;
import com.seltarel.android.ui.adapter.RateAdapter;
import com.seltarel.android.util.ViewUtils;
import com.seltarel.android.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RateActivity extends BaseActivity<ActivityRateBinding> {

    /**
     * start writes the page index under this key, and initListeners reads it back.
     */
    private static final String KEY_POSITION = "postion";
    private int position;
    /**
     * The adapter and the navigator share this list, so both see the same entries. It is cleared
     * before filling, so a repeat call does not double them.
     */
    private final List<RateTitileBean> titles = new ArrayList<>();
    private RateAdapter adapter;

    public static void start(Context context, int position, boolean finish) {

        Intent intent = new Intent(context, RateActivity.class);
        intent.putExtra(KEY_POSITION, position);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    /**
     * Relies on initListeners having already filled titles and position. Otherwise the pager and
     * tabs start empty and at page 0.
     */
    @Override
    public void initData() {

        binding.viewPager.setUserInputEnabled(true);
        // Keeps up to two pages on each side alive, so both rate pages stay created while
        // switching.
        binding.viewPager.setOffscreenPageLimit(2);
        adapter = new RateAdapter(this, titles);
        binding.viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the full width rather than scrolling them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {

                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 24 dp width set below, not at the
                // title's width. The line is 1 dp thick and offset 8 dp from the bottom.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ViewUtils.dpToPx(AppApplication.getInstance(), 1));
                indicator.setLineWidth(ViewUtils.dpToPx(AppApplication.getInstance(), 24));
                indicator.setYOffset(ViewUtils.dpToPx(context, 8));
                indicator.setRoundRadius(ViewUtils.dpToPx(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#181C1F"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                // Each title takes its name from titles by index, with 16 sp text that is grey
                // when idle and dark when selected. A tap moves the pager to that same index.
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(AppApplication.getInstance());
                simplePagerTitleView.setText(titles.get(index).getName());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#9AA0AB"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#181C1F"));
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // ViewPager2 has no built-in link to MagicIndicator. Each scroll callback is forwarded so
        // the line and title colours follow swipes.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {

                super.onPageScrollStateChanged(state);
                binding.magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.magicIndicator.onPageSelected(position);
            }

        });

        // Selects the start page after the callback is registered, so the indicator lands on it
        // too.
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void initListeners() {

        // Reads the index start stored under KEY_POSITION. initData applies it later.
        position = getIntValue(KEY_POSITION);
        titles.clear();
        // Tab order sets the page indices: position 0 opens basal rate and 1 opens team speed.
        titles.add(new RateTitileBean(1, getString(R.string.basal_rate)));
        titles.add(new RateTitileBean(2, getString(R.string.team_speed)));
    }

    @Override
    public ActivityRateBinding inflateBinding() {

        return ActivityRateBinding.inflate(getLayoutInflater());
    }
}
