/*
 * Platform-neutral share contract. Callers set a ShareContent, then call one shareTo method per
 * target with an Activity and a listener for progress events; UmengShareHelper implements it over
 * the Umeng SDK.
 */
package com.seltarel.android.util.share;

import android.app.Activity;

public interface ShareHandler {
    boolean isAvailable();

    void shareToWeixin(Activity activity, ShareListener listener);

    void shareToWeixinCircle(Activity activity, ShareListener listener);

    void shareToQq(Activity activity, ShareListener listener);

    void shareToQzone(Activity activity, ShareListener listener);

    void shareToSina(Activity activity, ShareListener listener);

    ShareContent getContent();

    void setContent(ShareContent content);
}
