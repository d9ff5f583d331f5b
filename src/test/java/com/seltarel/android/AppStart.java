package com.seltarel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.seltarel.android.net.api.ApiUrls;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the app as a device would start it (the manifest's application
 * class, then its launcher activity) against the backend stand-in (stubs/server), follows the
 * activities it starts while the main looper runs, prints the showing activity and the texts on
 * its screen, waits for Home's update dialog (the stand-in offers a newer release) and prints its
 * texts, and writes target/screen.png with the dialog over the screen.
 * It is left out of the plain test run (pom.xml) and run by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Runs before Robolectric creates the application, whose onCreate reads the base URL. */
    @BeforeClass
    public static void startServer() {
        StandInServer server = StandInServer.shared();
        System.setProperty(ApiUrls.BASE_URL_PROPERTY, server.url());
        System.out.println("Backend stand-in: " + server.url());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Follows at most five started screens and stops early once a screen starts nothing. After
        // a launcher that hands on once, the second screen's check returns null and the loop ends.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            // The class is loaded by name from the intent's component, so the test needs no
            // compile-time link to the screens it follows.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, as a real
            // launch does.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Three seconds of main-looper time lets delayed hand-offs fire, such as the splash's
            // one-second delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // getNextStartedActivity removes the intent it returns. When it is null, activity
            // stays the screen that is showing.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        AlertDialog update = ScreenTestSupport.updateDialog();
        View root = activity.getWindow().getDecorView();
        System.out.println("Showing: " + activity.getClass().getName());
        printTexts(root);
        // No window manager sizes the decor view here, so it is measured and laid out at a fixed
        // 1080 by 1920 px, matching the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        View dialog = update.getWindow().getDecorView();
        System.out.println("Dialog:");
        printTexts(dialog);
        // Fixed 960 px width with at most the screen height, so the dialog's own content decides
        // its height.
        dialog.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        dialog.layout(0, 0, dialog.getMeasuredWidth(), dialog.getMeasuredHeight());
        // Dims the drawn screen with translucent black before the dialog is drawn on top.
        canvas.drawColor(0x99000000);
        // Centres the dialog. Horizontally, 1080 minus 960 leaves 120, hence 60 px on each side.
        // Vertically, a 600 px tall dialog starts at (1920 - 600) / 2 = 660.
        canvas.translate(60, (1920 - dialog.getMeasuredHeight()) / 2f);
        dialog.draw(canvas);
        // The path is relative to the working directory, and the target directory must already
        // exist for the stream to open.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk in child order that prints every non-empty text of a visible view.
     */
    private static void printTexts(View view) {
        // An INVISIBLE or GONE view ends the walk there, so texts inside a hidden group are
        // skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
