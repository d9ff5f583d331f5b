// Stand-in for com.hjq.toast.Toaster (Toaster library, not served by a registry): init(Application),
// show(@StringRes int), show(CharSequence) and show(Object). It shows each text through Android's
// Toast, posted to the main looper so callers on any thread can use it.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(int id) {
        show(application.getString(id));
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        HANDLER.post(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show());
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }
}
