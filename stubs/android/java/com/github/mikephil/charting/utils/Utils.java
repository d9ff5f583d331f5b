// Stand-in for MPAndroidChart's Utils (library not served by a registry), with the members the app
// calls: getSDKInt() and convertDpToPixel(float).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.os.Build;

public final class Utils {

    private Utils() {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Needs no Utils.init here, while MPAndroidChart returns dp unchanged without it.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
