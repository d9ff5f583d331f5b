/*
 * Builds a two-title CommonNavigator whose adapter creates ScaleTransitionPagerTitleView titles,
 * gray when normal and black when selected. It attaches the navigator to a MagicIndicator and
 * calls the indicator's page callbacks by hand, with no ViewPager. It then reads each title's text
 * colour and horizontal scale, first after a page selection and then half-way through a scroll.
 */
package com.seltarel.android.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rate and wallet tabs: the selected title has the selected colour at full size, the others
 * the normal colour shrunk, and a half-way scroll blends the two titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScaleTransitionPagerTitleViewTest {

    @Test
    public void titlesFollowSelectionAndScroll() {
        Application app = RuntimeEnvironment.getApplication();
        CommonNavigator navigator = new CommonNavigator(app);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new LinePagerIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView title = new ScaleTransitionPagerTitleView(context);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.BLACK);
                return title;
            }
        });
        MagicIndicator indicator = new MagicIndicator(app);
        indicator.setNavigator(navigator);
        // The titles exist only once setNavigator has attached the navigator; children 0 and 1
        // follow the adapter's indexes.
        ScaleTransitionPagerTitleView first = (ScaleTransitionPagerTitleView) navigator.getTitleContainer().getChildAt(0);
        ScaleTransitionPagerTitleView second = (ScaleTransitionPagerTitleView) navigator.getTitleContainer().getChildAt(1);

        // Selecting page 1 with no scroll before it settles both titles: the first becomes gray at
        // the deselected scale of 0.85, the second black at full size.
        indicator.onPageSelected(1);
        assertEquals(Color.GRAY, first.getCurrentTextColor());
        assertEquals(0.85f, first.getScaleX(), 1e-4);
        assertEquals(Color.BLACK, second.getCurrentTextColor());
        assertEquals(1f, second.getScaleX(), 1e-4);

        // A scroll from page 0 at offset 0.5 moves the leaving title from 1 toward 0.85 and the
        // entering one from 0.85 toward 1, so both land on 1 − 0.5 × (1 − 0.85) = 0.925.
        indicator.onPageScrolled(0, 0.5f, 0);
        assertEquals(0.925f, first.getScaleX(), 1e-4);
        assertEquals(0.925f, second.getScaleX(), 1e-4);
    }
}
