// Stand-in for the ZXing Android sample's CaptureActivityHandler (com.google.zxing.decoding), written
// against this app's CaptureActivity. With no camera there are no preview frames to decode; it
// draws the viewfinder and hands a decoded Result sent to it (what = DECODE_SUCCEEDED) on to the
// activity. a() is quitSynchronously.
package com.google.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.seltarel.android.ui.activity.CaptureActivity;

import java.util.Vector;

public final class CaptureActivityHandler extends Handler {

    public static final int DECODE_SUCCEEDED = 1;

    private final CaptureActivity activity;
    private boolean running = true;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats,
                                  String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        activity.drawViewfinder();
    }

    @Override
    public void handleMessage(Message message) {
        if (running && message.what == DECODE_SUCCEEDED) {
            activity.handleDecode((Result) message.obj, null);
        }
    }

    public void a() {
        running = false;
        removeCallbacksAndMessages(null);
    }
}
