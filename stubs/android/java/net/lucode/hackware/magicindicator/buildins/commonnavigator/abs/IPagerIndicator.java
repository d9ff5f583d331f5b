// Stand-in for MagicIndicator's IPagerIndicator (not served by a registry): a view that marks the
// selected tab and follows the pager's scrolling between the tabs' bounds.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /** Bounds of each title view, in the navigator's content coordinates. */
    void onPositionDataProvide(List<RectF> titleBounds);
}
