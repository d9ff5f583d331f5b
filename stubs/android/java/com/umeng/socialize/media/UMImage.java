// Stand-in for Umeng share's image media (com.umeng.socialize.media.UMImage): takes an image source
// (URL, drawable, bitmap or file) and a thumbnail but keeps neither, since the stand-in share sends
// nothing; only the compression settings the app sets are fields.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {

    public enum CompressStyle { SCALE, QUALITY }

    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, File file) {
    }

    public void setThumb(UMImage thumb) {
    }
}
