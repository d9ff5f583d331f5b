// Stand-in for com.hjq.toast.Toaster (Toaster library, not served by a registry), under the shrunk
// names the app calls: l = init(Application), A = show(@StringRes int), C = show(CharSequence),
// D = show(Object). It shows each text through Android's Toast, posted to the main looper so
// callers on any thread can use it.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class p_2 {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;

    private p_2() {
    }

    public static void l(Application app) {
        application = app;
    }

    public static void A(int id) {
        C(application.getString(id));
    }

    public static void C(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        HANDLER.post(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show());
    }

    public static void D(Object object) {
        C(object != null ? object.toString() : "null");
    }
}
