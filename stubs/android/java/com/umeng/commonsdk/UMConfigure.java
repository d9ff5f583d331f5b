// Stand-in for the Umeng common SDK's configuration (com.umeng.commonsdk.UMConfigure), which no
// registry serves. No analytics are sent, so init and setLogEnabled do nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
