package com.seltarel.android.util.share;

/**
 * The Share argument is null when the SDK reports a platform that getShare does not map.
 */
public interface ShareListener {

    void onStart(Share share);

    /**
     * error
     *
     * @param share 分享方
     * @param t     错误
     */
    void onError(Share share, Throwable t);

    /**
     * result
     *
     * @param share      分享方
     * @param resourceId 资源 id。自己应用的资源 id
     */
    void onResult(Share share, Long resourceId);

    /**
     * UmengShareHelper never calls this; success arrives through onResult.
     */
    void onComplete(Share share);

    /**
     * cancel
     *
     * @param share 分享方
     */
    void onCancel(Share share);
}
