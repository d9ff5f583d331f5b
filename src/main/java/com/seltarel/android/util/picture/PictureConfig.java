/*
 * Holds the static settings and entry points of the picking flow: openGallery and openCamera store
 * the caller's callback, start PictureActivity and set pickSource, and ImagePicker reads the size
 * limits, aspect ratio and crop flag while it handles results.
 */
package com.seltarel.android.util.picture;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

public class PictureConfig {

    /**
     * PictureActivity and ImagePicker dispatch on these codes, so each must stay distinct.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_CROP = 2;
    public static final int REQUEST_GALLERY = 3;

    public static int maxWidth = 500;
    public static int maxHeight = 500;
    public static int maxFileSizeKb = 500;

    public static Integer aspectX;
    public static Integer aspectY;

    public static boolean cropEnabled = true;

    public static int pickSource = ImagePicker.SOURCE_CAMERA;

    /**
     * Stays set until replaced or cleared; notifyCallback does not clear it after use.
     */
    public static PictureCallback callback;

    public static void clearCallback() {
        if(callback != null)
            callback = null;
    }

    public static void setFileProviderAuthority(String authority) {
        ImagePicker.setFileProviderAuthority(authority);
    }
    public static void configure(boolean cropEnabled,Integer aspectX, Integer aspectY) {

        // Always resets the limits to 500x500 and 500 KB, overriding any earlier setMaxSize call.
        setFileProviderAuthority("com.seltarel.android.fileProvider");
        setMaxSize(500,500,500);
        setAspectRatio(aspectX, aspectY);
        setCropEnabled(cropEnabled);


    }

    public static void openGallery(Activity activity, PictureCallback callback) {
        PictureConfig.callback = callback;
        activity.startActivity(new Intent(activity,PictureActivity.class));
        // Set after startActivity, yet the new activity still sees it, since its onCreate runs
        // only after this main-thread call returns.
        pickSource = ImagePicker.SOURCE_GALLERY;

    }

    public static void openCamera(Activity activity, PictureCallback callback) {
        PictureConfig.callback = callback;
        activity.startActivity(new Intent(activity,PictureActivity.class));
        pickSource = ImagePicker.SOURCE_CAMERA;
    }

    public static void notifyCallback(File file) {
        if(callback != null) {
            callback.onFileReady(file);
        }
    }

    public static void setCropEnabled(boolean enabled) {
        cropEnabled = enabled;
    }

    public static void setAspectRatio(Integer x, Integer y) {
        aspectX = x;
        aspectY = y;
    }

    public static void setMaxSize(int width, int height, int maxFileSizeKb) {
        maxWidth = width;
        maxHeight = height;
        PictureConfig.maxFileSizeKb = maxFileSizeKb;
    }
}
