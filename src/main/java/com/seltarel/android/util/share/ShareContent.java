/*
 * Serializable holder for everything one share may carry: a TYPE_ kind, text, a link, several
 * image sources and the WeChat mini-program and H5 switches. UmengShareHelper reads it only
 * through the getters. Which image source wins and which URL is sent are decided there, from the
 * type and the target platform.
 */
package com.seltarel.android.util.share;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

import java.io.File;
import java.io.Serializable;

public class ShareContent implements Serializable {

    /**
     * Fixed, so serialized instances stay readable while the field layout is unchanged.
     */
    private static final long serialVersionUID = 4492014352321140737L;

    /**
     * UmengShareHelper tests only TYPE_IMAGE, TYPE_WEB, TYPE_LINK, TYPE_VIDEO, TYPE_LIVE and
     * TYPE_MUSIC; every other value takes its non-image path.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_WEB = 3;
    public static final int TYPE_MUSIC = 4;
    public static final int TYPE_VIDEO = 5;
    public static final int TYPE_MINI_PROGRAM = 6;
    public static final int TYPE_FILE = 7;
    public static final int TYPE_EMOJI = 8;
    public static final int TYPE_LINK = 9;
    public static final int TYPE_POSTER = 10;
    public static final int TYPE_LIVE = 11;

    /**
     * Defaults to TYPE_WEB, so content whose type is never set is treated as a web page.
     */
    public int type = TYPE_WEB;
    public String title;
    public String content;
    public byte[] mBytes;
    public String url;
    /**
     * Image address; in the QQ, Qzone and Sina path, resImage, bitmap and file each override it.
     */
    public String image;
    /**
     * Zero means unset, because the helper checks it against 0.
     */
    @DrawableRes
    public int resImage;

    /**
     * The only thumbnail source for WeChat web cards, and the picture sent for image shares unless
     * file is set.
     */
    public Bitmap bitmap;
    public Bitmap catLogoBitmap;
    /**
     * When set, it overrides bitmap for both image shares and the QQ, Qzone and Sina path.
     */
    public File file; //图片
    private String path;

    /**
     * Defaults to true, so WeChat chat shares attach no media, and Moments shares of web or music
     * types go as a picture, until this is cleared.
     */
    public boolean useMiniprogram = true; // 是否使用小程序
    /**
     * Effective only for web, link, video and live types; otherwise, or when off, WeChat web cards
     * point at defaultH5PageUrl.
     */
    public boolean useH5 = false; // 是否使用 H5 分享

    public String defaultH5PageUrl = ""; // 不使用 H5 链接时分享的默认 H5 页面

    /**
     * Read when the SDK reports a result and passed to onResult; it may be null.
     */
    public Long resourceId; // 资源 ID，分享成功时回调


    /**
     * A non-empty url makes QQ, Qzone and Sina shares a web card instead of a bare image.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public byte[] getBytes() {
        return mBytes;
    }

    public Bitmap getCatLogoBitmap() {
        return catLogoBitmap;
    }

    public String getContent() {
        return content;
    }

    public String getDefaultH5PageUrl() {
        return defaultH5PageUrl;
    }

    public File getFile() {
        return file;
    }

    public String getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }

    public int getResImage() {
        return resImage;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUseH5() {
        return useH5;
    }

    public boolean isUseMiniprogram() {
        return useMiniprogram;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBytes(byte[] bytes) {
        mBytes = bytes;
    }

    public void setCatLogoBitmap(Bitmap catLogoBitmap) {
        this.catLogoBitmap = catLogoBitmap;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResImage(int resImage) {
        this.resImage = resImage;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * TYPE_IMAGE sends only bitmap or file on every platform, ignoring url, title, text and the
     * mini-program flag.
     */
    public void setType(int type) {
        this.type = type;
    }
}
