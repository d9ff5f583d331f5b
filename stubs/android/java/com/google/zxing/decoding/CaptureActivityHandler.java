// Stand-in for the ZXing Android sample's CaptureActivityHandler (com.google.zxing.decoding), written
// against this app's CaptureActivity. The activity builds it only after the camera opens, which the
// camera stand-in never does, so it is never built; it has only the constructor and
// quitSynchronously that the activity calls.
package com.google.zxing.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.seltarel.android.ui.activity.CaptureActivity;

import java.util.Vector;

public final class CaptureActivityHandler extends Handler {

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats,
                                  String characterSet) {
        // The arguments are ignored and no decode thread or preview starts, unlike the sample's
        // handler.
        super(Looper.getMainLooper());
    }

    public void quitSynchronously() {
    }
}
