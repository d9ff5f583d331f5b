// Stand-in for the ZXing Android sample's InactivityTimer (com.google.zxing.decoding, shrunk to e_2:
// b = onActivity, c = shutdown): finishes the capture screen after five minutes without a scan.
package com.google.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class e_2 {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finisher;

    public e_2(Activity activity) {
        finisher = activity::finish;
        b();
    }

    public void b() {
        handler.removeCallbacks(finisher);
        handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
    }

    public void c() {
        handler.removeCallbacks(finisher);
    }
}
