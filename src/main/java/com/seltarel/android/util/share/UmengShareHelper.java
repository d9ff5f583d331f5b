/*
 * Sends a ShareContent to WeChat chat, WeChat Moments, QQ, Qzone or Sina through the Umeng social
 * SDK, and relays SDK callbacks to a ShareListener as Share values. Each shareTo method first
 * requires content. doShare then builds a ShareAction, chooses the media to attach from the
 * content type, the mini-program and H5 flags and the platform (through shareImage, shareWeb or
 * shareDefault), installs a callback and starts the share. The Context-only constructor makes the
 * helper its own listener, whose handlers only print errors. Static helpers check installed apps
 * and pass activity results and release calls to the SDK.
 */
package com.seltarel.android.util.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.seltarel.android.R;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class UmengShareHelper implements ShareHandler, ShareListener {

    static {
        // Runs once at class load, so the WeChat credentials and the file provider authority are
        // registered before any instance builds a share.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.seltarel.android.fileProvider");
    }

    /**
     * Used only for SDK setup and for the missing-content error message.
     */
    private Context context;
    private ShareContent content;
    /**
     * Fallback when a shareTo call passes a null listener.
     */
    public ShareListener listener;

    /**
     * Leaves listener null, so events are dropped unless a shareTo call or setListener supplies a
     * listener.
     */
    public UmengShareHelper(ShareContent content, Context context) {
        this.context = context;
        this.content = content;

        initUmeng(context);
    }

    /**
     * Starts with no content, so setContent must run before any shareTo call, or checkContent
     * throws.
     */
    public UmengShareHelper(Context context) {
        this.listener = this;
        this.context = context;

        initUmeng(context);
    }

    /**
     * Maps the five platforms this helper shares to; any other SDK value yields null.
     */
    private static Share getShare(SHARE_MEDIA media) {
        Share share = null;

        switch (media) {
            case WEIXIN:
                share = Share.WEIXIN;
                break;
            case WEIXIN_CIRCLE:
                share = Share.WEIXIN_CIRCLE;
                break;
            case QQ:
                share = Share.QQ;
                break;
            case QZONE:
                share = Share.QZONE;
                break;
            case SINA:
                share = Share.SINA;
                break;
        }

        return share;
    }

    /**
     * Lets the callback read whatever content the helper holds when an event arrives, not the
     * content present when the share began.
     */
    private static ShareContent getShareContent(UmengShareHelper helper) {
        return helper.content;
    }

    /**
     * Throws NullPointerException with the localized message when no content is set; otherwise it
     * returns false, so callers never return early and go on to doShare.
     */
    private boolean checkContent() {
        if (content == null) {
            throw new NullPointerException(context.getResources().getString(R.string.err_share_no_content));
        }
        return false;
    }

    /**
     * Path for QQ, Qzone and Sina on non-image types. Later image sources override earlier ones:
     * with both an image address and a bitmap set, the bitmap is sent, and a file beats all of
     * them.
     */
    private void shareDefault(Activity activity, ShareAction action) {
        action.withText(content.getContent());

        UMImage umImage = null;
        if (!TextUtils.isEmpty(content.getImage())) {
            umImage = new UMImage(activity, content.getImage());
        }
        if (content.getResImage() != 0) {
            umImage = new UMImage(activity, content.getResImage());
        }
        if (content.getBitmap() != null) {
            umImage = new UMImage(activity, content.getBitmap());
            umImage.setThumb(new UMImage(activity, content.getBitmap()));
        }
        if (content.getFile() != null) {
            umImage = new UMImage(activity, content.getFile());
        }

        // With a url, the chosen image becomes the web card's thumbnail; without one, the image is
        // sent on its own.
        if (!TextUtils.isEmpty(content.getUrl())) {
            UMWeb web = new UMWeb(content.getUrl());
            web.setTitle(content.getTitle());
            web.setDescription(content.getContent());
            if (umImage != null) {
                web.setThumb(umImage);
            }
            action.withMedia(web);
        } else {
            action.withMedia(umImage);
        }
    }

    /**
     * Builds a WeChat web card; only bitmap supplies the thumbnail, and file or an image address
     * is ignored here.
     */
    private void shareWeb(Activity activity, ShareAction action, boolean useH5) {
        UMImage umImage = null;
        if (content.getBitmap() != null) {
            umImage = new UMImage(activity, content.getBitmap());
        }

        boolean isShareWebPage = (content.getType() == ShareContent.TYPE_WEB
                || content.getType() == ShareContent.TYPE_LINK
                || content.getType() == ShareContent.TYPE_VIDEO
                || content.getType() == ShareContent.TYPE_LIVE);

        // Example: with useH5 true and TYPE_VIDEO, the content url is sent; with useH5 true and
        // TYPE_MUSIC, defaultH5PageUrl is sent instead.
        UMWeb web = new UMWeb((useH5 && isShareWebPage) ? content.getUrl() : content.getDefaultH5PageUrl());
        web.setTitle(content.getTitle());
        web.setDescription(content.getContent());

        if (umImage != null) {
            web.setThumb(umImage);
        }
        action.withMedia(web);
    }

    /**
     * Sends the picture itself, preferring file over bitmap, with each used as its own thumbnail
     * and PNG quality compression requested.
     */
    private void shareImage(Activity activity, ShareAction action) {
        UMImage umImage = null;
        if (content.getBitmap() != null) {
            umImage = new UMImage(activity, content.getBitmap());
            umImage.setThumb(new UMImage(activity, content.getBitmap()));
        }
        if (content.getFile() != null) {
            umImage = new UMImage(activity, content.getFile());
            umImage.setThumb(new UMImage(activity, content.getFile()));
        }
        if (umImage != null) {
            umImage.compressFormat = Bitmap.CompressFormat.PNG;
            umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        }
        action.withMedia(umImage);
    }

    /**
     * Obtains the SDK instance for this context so it is ready before any share, and turns SDK
     * logging off.
     */
    private void initUmeng(Context context) {
        UMShareAPI.get(context);
        UMConfigure.setLogEnabled(false);
    }

    /**
     * Scans every installed package for the exact QQ package name; a null list counts as not
     * installed.
     */
    public static boolean isQqInstalled(Context context) {
        //获取PackageManager
        PackageManager manager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> installedPackages = manager.getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as isQqInstalled, but for the WeChat package name.
     */
    public static boolean isWeixinInstalled(Context context) {
        //获取PackageManager
        PackageManager manager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> installedPackages = manager.getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Static, so a host activity can forward its results without holding a helper instance.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Context context) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    public static void release(Activity activity) {
        UMShareAPI.get(activity).release();
    }

    /**
     * 执行分享
     *
     * @param activity 上下文
     * @param shareListener 监听; when null, the listener the helper was built or set with
     * @param media    平台
     */
    private void doShare(Activity activity, ShareListener shareListener, SHARE_MEDIA media) {
        // Chosen once per share, so a later setListener call does not affect a share already
        // started; the callback below uses this local, not the field.
        ShareListener listener = shareListener != null ? shareListener : this.listener;
        ShareAction action = new ShareAction(activity);
        action.setPlatform(media);

        // Image shares skip every platform and flag rule below.
        boolean isShareImage = content.getType() == ShareContent.TYPE_IMAGE;
        if (isShareImage) { // 图片分享
            shareImage(activity, action);
        } else { // 非图片分享
            boolean useMiniprogram = content.isUseMiniprogram();
            boolean useH5 = content.isUseH5();
            switch (media) {
                // Moments: with the mini-program flag on, web and music types go as a picture;
                // other types, or the flag off, get a web card.
                case WEIXIN_CIRCLE:
                    boolean isShareWebPage = (content.getType() == ShareContent.TYPE_WEB);
                    boolean isMusicPage = (content.getType() == ShareContent.TYPE_MUSIC);
                    if (useMiniprogram && (isShareWebPage || isMusicPage)) {
                        shareImage(activity, action);
                    } else {
                        shareWeb(activity, action, useH5);
                    }
                    break;
                // WeChat chat: with useMiniprogram on, nothing is attached; with it off, shareWeb
                // builds a web card.
                case WEIXIN:
                    if (useMiniprogram) {
                        // 使用小程序时不设置分享媒体
                    } else {
                        shareWeb(activity, action, useH5);
                    }
                    break;
                // QQ, Qzone and Sina.
                default:
                    shareDefault(activity, action);
                    break;
            }
        }

        // Each SDK event is mapped to a Share and forwarded only when a listener was resolved
        // above; with none, the event is dropped.
        action.setCallback(new UMShareListener() {
            @Override
            public void onCancel(SHARE_MEDIA media) {
                if (listener != null) {
                    Share share = getShare(media);
                    listener.onCancel(share);
                }
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
                if (listener != null) {
                    Share share = getShare(media);
                    listener.onError(share, t);
                }
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                if (listener != null) {
                    Share share = getShare(media);

                    // Read at event time, so calling setContent between start and result changes
                    // the reported id; null content reports a null id.
                    ShareContent content = getShareContent(UmengShareHelper.this);
                    Long resourceId = content == null ? null : content.getResourceId();

                    listener.onResult(share, resourceId);
                }
            }

            @Override
            public void onStart(SHARE_MEDIA media) {
                if (listener != null) {
                    Share share = getShare(media);
                    listener.onStart(share);
                }
            }
        });
        // Nothing is sent before this call, so the media and the callback must both be set above.
        action.share();
    }

    /**
     * Used when the helper is its own listener: errors are printed, and every other event is
     * ignored.
     */
    @Override
    public void onError(Share share, Throwable t) {
        t.printStackTrace();
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void shareToQq(Activity activity, ShareListener listener) {
        if (checkContent()) return;
        doShare(activity, listener, SHARE_MEDIA.QQ);
    }

    @Override
    public void shareToQzone(Activity activity, ShareListener listener) {
        if (checkContent()) return;
        doShare(activity, listener, SHARE_MEDIA.QZONE);
    }

    @Override
    public void shareToWeixin(Activity activity, ShareListener listener) {
        if (checkContent()) return;
        doShare(activity, listener, SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void setContent(ShareContent content) {
        this.content = content;
    }

    @Override
    public ShareContent getContent() {
        return content;
    }

    @Override
    public void shareToWeixinCircle(Activity activity, ShareListener listener) {
        if (checkContent()) return;
        doShare(activity, listener, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void shareToSina(Activity activity, ShareListener listener) {
        if (checkContent()) return;
        doShare(activity, listener, SHARE_MEDIA.SINA);
    }

    /**
     * Affects only shares started afterwards, and only those called with a null listener.
     */
    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(Share share) {
    }

    @Override
    public void onResult(Share share, Long resourceId) {

    }

    @Override
    public void onComplete(Share share) {
    }

    @Override
    public void onCancel(Share share) {
    }

    /**
     * Pairs a numeric code and a name with an optional Share; the two-argument constructor leaves
     * share null.
     */
    public static class ShareInfo {

        public Share share;
        public int code;
        public String name;

        public ShareInfo(int code, String name) {
            this.code = code;
            this.name = name;
        }

        public ShareInfo(int code, String name, Share share) {
            this.code = code;
            this.name = name;
            this.share = share;
        }
    }
}
