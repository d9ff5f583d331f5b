/*
 * Callbacks for pager resets and updates, data-set changes, and scroll-state, scroll-offset and
 * page-selection events.
 */
package pager;

public  interface PagerChangeListener {

    void onPagerReset();

    void onPagerUpdate();

    void notifyDataSetChanged();

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float offset, int offsetPixels);

    void onPageSelected(int position);
}
