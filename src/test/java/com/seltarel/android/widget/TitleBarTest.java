package com.seltarel.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.seltarel.android.R;
import com.seltarel.android.databinding.ActivityLoginBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login screen's title bar with the style the app sets at start: it shows the back arrow and
 * the register link, and taps on either side reach its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleBarTest {

    @Test
    public void loginBarShowsBackAndRegisterAndSendsTaps() {
        Application app = RuntimeEnvironment.getApplication();
        TitleBar bar = ActivityLoginBinding.inflate(LayoutInflater.from(app)).titleBar;
        assertNotNull(bar.getLeftIcon());
        assertEquals(app.getString(R.string.register), bar.getRightTitle().toString());

        List<String> taps = new ArrayList<>();
        bar.F(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                taps.add("left");
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                taps.add("right");
            }
        });
        ViewGroup views = bar;
        views.getChildAt(0).performClick();
        views.getChildAt(2).performClick();
        assertEquals(List.of("left", "right"), taps);
    }
}
