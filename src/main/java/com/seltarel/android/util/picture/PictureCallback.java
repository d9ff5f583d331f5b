/*
 * Receives the finished image file; PictureConfig keeps one instance and calls it through
 * notifyCallback.
 */
package com.seltarel.android.util.picture;

import java.io.File;

public interface PictureCallback {
    void onFileReady(File file);
}
