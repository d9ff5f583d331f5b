// Stand-in for the Umeng common SDK's configuration (com.umeng.commonsdk.UMConfigure), which no
// registry serves. No analytics are sent: init only records that it ran.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    private static boolean initialized;
    private static boolean logEnabled;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = context != null && appKey != null;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
