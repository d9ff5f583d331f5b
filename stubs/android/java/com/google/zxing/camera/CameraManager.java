// Stand-in for the ZXing Android sample's CameraManager (com.google.zxing.camera): init, get,
// openDriver, closeDriver and setFlashLight (flash on or off). No registry serves it, and there is no camera device here: openDriver fails with an
// IOException, which the capture screen catches, and the torch is reported as unsupported, so the
// screen stays open and usable through its gallery path.
package com.google.zxing.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {

    private static CameraManager cameraManager;

    /**
     * The context is ignored here, while the sample's CameraManager keeps it for the camera's
     * configuration.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        throw new IOException("no camera device is available");
    }

    public void closeDriver() {
    }

    public boolean setFlashLight(boolean on) {
        return false;
    }
}
