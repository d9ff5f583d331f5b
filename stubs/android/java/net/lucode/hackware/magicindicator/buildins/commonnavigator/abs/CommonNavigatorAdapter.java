// Stand-in for MagicIndicator's CommonNavigatorAdapter (not served by a registry): the calling code
// says how many tabs there are and makes the indicator and each title view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerIndicator getIndicator(Context context);

    public abstract IPagerTitleView getTitleView(Context context, int index);
}
