// Stand-in for the ZXing Android sample's CameraManager (com.google.zxing.camera, shrunk to c_2
// with the names the app calls: g = init, c = get, h = openDriver, b = closeDriver, k = flash on or
// off). No registry serves it, and there is no camera device here: openDriver fails with an
// IOException, which the capture screen catches, and the torch is reported as unsupported, so the
// screen stays open and usable through its gallery path.
package com.google.zxing.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class c_2 {

    private static c_2 cameraManager;

    public static void g(Context context) {
        if (cameraManager == null) {
            cameraManager = new c_2();
        }
    }

    public static c_2 c() {
        return cameraManager;
    }

    public void h(SurfaceHolder holder) throws IOException {
        throw new IOException("no camera device is available");
    }

    public void b() {
    }

    public boolean k(boolean on) {
        return false;
    }
}
