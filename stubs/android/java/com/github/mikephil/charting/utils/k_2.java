// Stand-in for MPAndroidChart's Utils (obf utils.k_2; library not served by a registry), with the
// members the app calls: C = getSDKInt(), e = convertDpToPixel(float).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.os.Build;

public final class k_2 {

    private k_2() {
    }

    public static int C() {
        return Build.VERSION.SDK_INT;
    }

    public static float e(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
