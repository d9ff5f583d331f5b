package com.seltarel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.seltarel.android.R;

import java.time.Duration;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J1: the manifest's application starts through its woven onCreate, the launcher screen shows the
 * splash for the saved language and hands on to Home after one second.
 */
@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    private ActivityController<? extends Activity> build() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    private Activity launch() throws Exception {
        return build().get();
    }

    @Test
    public void startRunsOnCreateBodyAndSplashHandsOnToHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        // onCreateBody ran through the closure: the instance is set and the language saved.
        assertSame(app, AppApplication.getInstance());
        assertNotEquals(-1, AppConfig.getLanguage());

        Activity splash = launch();
        assertEquals("com.seltarel.android.ui.activity.SplashActivity", splash.getClass().getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.seltarel.android.ui.activity.HomeActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashClosedWithinTheSecondDoesNotHandOn() throws Exception {
        ActivityController<? extends Activity> controller = build();
        Activity splash = controller.get();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashShowsTheChineseOrTheEnglishLayoutByLanguage() throws Exception {
        AppConfig.setLanguage(1);
        Activity chinese = launch();
        assertEquals(View.VISIBLE, chinese.findViewById(R.id.ll_cn).getVisibility());
        assertEquals(View.GONE, chinese.findViewById(R.id.iv_en).getVisibility());

        AppConfig.setLanguage(2);
        Activity english = launch();
        assertEquals(View.GONE, english.findViewById(R.id.ll_cn).getVisibility());
        assertEquals(View.VISIBLE, english.findViewById(R.id.iv_en).getVisibility());
    }
}
