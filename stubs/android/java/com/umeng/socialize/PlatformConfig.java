// Stand-in for Umeng share's platform settings (com.umeng.socialize.PlatformConfig): keeps nothing,
// since the stand-in share talks to no platform.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
