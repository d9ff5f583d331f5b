/*
 * Checks the language screen reached from settings. Picking the second entry must store Chinese,
 * post event 1014 and close the screen roughly two seconds later. Screens created after that must
 * use the Chinese locale, and Home's tabs must show the Chinese title. The test instance
 * subscribes to the event bus only around the pick and records the last event code in a field. It
 * then picks the first entry to switch back to English and checks the same tab title again.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.home;
import static com.seltarel.android.ui.ScreenTestSupport.intent;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.open;
import static com.seltarel.android.ui.ScreenTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.util.LanguageHelper;

import java.time.Duration;

import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import event.EventBus;
import event.EventMessage;

/** Choosing a language from the settings saves and applies it (Home's tabs show it), then closes settings. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * Last event code seen on the bus while the test is subscribed; zero until an event arrives.
     */
    private int event;

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    /**
     * Stores every message's code, so after several posts the field holds the latest one.
     */
    @Subscribe
    public void onEvent(EventMessage<?> message) {
        event = message.getCode();
    }

    @Test
    public void choosingChineseAppliesItAndClosesSettings() {
        // Fixes the starting language, so the choice made below is measured from a known setting.
        AppConfig.setLanguage(2);
        newUser("");
        SettingActivity setting = start(SettingActivity.class, intent(SettingActivity.class));
        LanguageActivity language = open(setting, setting.binding.rlLanguage, LanguageActivity.class);
        // Runs pending main-thread work so the list lays out its rows before getChildAt is used.
        shadowOf(Looper.getMainLooper()).idle();
        // Subscribing only after the screens are open keeps events posted while opening them from
        // overwriting the field.
        EventBus.register(this);
        try {
            language.binding.recyclerView.getChildAt(1).performClick();
            assertEquals(LanguageHelper.LANG_ZH, AppConfig.getLanguage());
            // The screen is still open 1900 ms after the pick and closing 200 ms later, which
            // places the delayed close between 1900 and 2100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertFalse(language.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue(language.isFinishing());
            assertEquals(1014, event);
            // A newly started screen picks up the stored locale, so its configuration shows
            // whether the language was applied.
            AboutActivity shown = start(AboutActivity.class, intent(AboutActivity.class));
            assertEquals("zh", shown.getResources().getConfiguration().getLocales().get(0).getLanguage());
            assertEquals("钱包", home().binding.bnve.getMenu().findItem(R.id.i_team).getTitle().toString());
        } finally {
            // Unsubscribing in finally keeps this test object off the bus even when an assertion
            // fails.
            EventBus.unregister(this);
        }
        // The first row switches back to English, and the tab title must follow at once.
        SettingActivity again = start(SettingActivity.class, intent(SettingActivity.class));
        LanguageActivity english = open(again, again.binding.rlLanguage, LanguageActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        english.binding.recyclerView.getChildAt(0).performClick();
        assertEquals("Wallet", home().binding.bnve.getMenu().findItem(R.id.i_team).getTitle().toString());
    }
}
