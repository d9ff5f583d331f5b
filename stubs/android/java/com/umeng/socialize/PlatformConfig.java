// Stand-in for Umeng share's platform settings (com.umeng.socialize.PlatformConfig): keeps the
// values it is given; nothing reads them, since the stand-in share talks to no platform.
package com.umeng.socialize;

public class PlatformConfig {

    private static String weixinAppId;
    private static String weixinFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }
}
