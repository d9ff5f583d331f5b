/*
 * Checks startup end to end with the real application class. It covers the instance and saved
 * language after onCreate, the splash's timed hand-off to Home and its cancellation, the layout
 * chosen per language, and that network recoveries reach the bus. build starts whatever the
 * package manager's launch intent names, so the tests follow the manifest rather than a hard-coded
 * class. The test object itself subscribes to the bus to count code-1006 messages.
 */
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.seltarel.android.R;

import java.time.Duration;

import config.AppConfig;
import event.EventBus;
import event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

/**
 * The manifest's application starts through its woven onCreate, the launcher screen shows the
 * splash for the saved language and hands on to Home after one second.
 */
@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    /**
     * Counts bus messages with code 1006. Only the network test registers, so it stays 0 in the
     * others.
     */
    private int recoveries;

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        if (message.getCode() == 1006) {
            recoveries++;
        }
    }

    /**
     * Returns the controller rather than the activity, so a test can drive later lifecycle steps
     * itself.
     */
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
        // 900 ms is just under the splash's one second, so nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // 200 ms more brings the clock to 1.1 s, past the delay, so Home's intent is now queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.seltarel.android.ui.activity.HomeActivity", next.getComponent().getClassName());
        // The splash finishes itself when it hands on, so it does not stay under Home.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashClosedWithinTheSecondDoesNotHandOn() throws Exception {
        ActivityController<? extends Activity> controller = build();
        Activity splash = controller.get();
        // The splash is paused, stopped and destroyed within its first second.
        controller.pause().stop().destroy();
        // Two seconds would fire any delay still pending, so a null intent shows that destroying
        // the splash cancelled the hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashShowsTheChineseOrTheEnglishLayoutByLanguage() throws Exception {
        // Language 1 must show the Chinese block and hide the English image. Each launch builds a
        // fresh splash that reads the setting again.
        AppConfig.setLanguage(1);
        Activity chinese = launch();
        assertEquals(View.VISIBLE, chinese.findViewById(R.id.ll_cn).getVisibility());
        assertEquals(View.GONE, chinese.findViewById(R.id.iv_en).getVisibility());

        AppConfig.setLanguage(2);
        Activity english = launch();
        assertEquals(View.GONE, english.findViewById(R.id.ll_cn).getVisibility());
        assertEquals(View.VISIBLE, english.findViewById(R.id.iv_en).getVisibility());
    }

    @Test
    public void eachRecoveryAfterALossIsPosted() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        // Keeps the shadow's current network to restore after each simulated loss.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        // Registers before driving the callbacks, so the messages they post reach onEvent.
        EventBus.register(this);
        // Two loss-then-recovery cycles. The app must post once per recovery, giving 2, not only
        // on the first.
        for (int i = 0; i < 2; i++) {
            // Keeps the shadow's state in line with each callback: no active network while lost,
            // the saved one on recovery.
            connectivity.setActiveNetworkInfo(null);
            // Calls every callback the app registered with the connectivity manager, as the system
            // would.
            for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) {
                callback.onLost(ShadowNetwork.newInstance(1));
            }
            connectivity.setActiveNetworkInfo(connected);
            for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
        }
        // Unregisters before asserting, so a failed count does not leave this object on the shared
        // default bus.
        EventBus.unregister(this);
        assertEquals(2, recoveries);
    }
}
