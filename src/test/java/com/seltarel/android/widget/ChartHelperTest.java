/*
 * Builds a CustomLineChart directly with the application context, lets ChartHelper fill and style
 * it from parsed TrendBean values, and checks two outcomes. The tap test lays the chart out at a
 * fixed 1080 by 700 size so pixel positions exist. It then registers a listener on the default
 * EventBus and sends a down and an up touch at the first point's x. The parse test counts the
 * entries kept when some trend values are blank or missing.
 */
package com.seltarel.android.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.seltarel.android.bean.TrendBean;
import com.seltarel.android.util.ChartHelper;
import com.seltarel.android.widget.chart.CustomLineChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import event.EventMessage;

/**
 * The income line chart as ChartHelper styles it: a tap on a point posts event 1021 with its index;
 * values that don't parse are left out.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    public static class Listener {
        final List<Object> selected = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage<?> message) {
            // Other codes are ignored, since events from elsewhere travel on the same default bus.
            if (message.getCode() == 1021) selected.add(message.getData());
        }
    }

    @Test
    public void tappingTheIncomeChartSendsTheSelectedIndex() {
        List<TrendBean> trend = Arrays.asList(
                new Gson().fromJson("{\"date\":\"05-01\",\"basic_num\":\"1.2\"}", TrendBean.class),
                new Gson().fromJson("{\"date\":\"05-02\",\"basic_num\":\"1.8\"}", TrendBean.class),
                new Gson().fromJson("{\"date\":\"05-03\",\"basic_num\":\"1.5\"}", TrendBean.class));
        CustomLineChart chart = new CustomLineChart(app, null);
        ChartHelper.getInstance().styleLineChart(app, chart, 250, trend);
        // Measure and layout must come first: until the chart has a size its viewport cannot map
        // entry index 0 to a pixel.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1080, 700);

        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        // The x of entry index 0 in pixels; the y of 300 lies inside the 700-pixel height.
        float x = chart.getViewPortHandler().pixelX(0);
        long now = SystemClock.uptimeMillis();
        // Down and up at the same time and spot make a tap, not a drag.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 300, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 300, 0));
        // Unregistered before the assert, so the listener does not stay on the shared default bus
        // if the assert fails.
        EventBus.getDefault().unregister(listener);
        // Exactly one event carrying index 0 passes; a second event or another index fails the
        // list comparison.
        assertEquals(Arrays.asList(0), listener.selected);
    }

    @Test
    public void trendValuesThatDoNotParseAreLeftOut() {
        // Of four values, the empty string and the missing field do not parse, leaving 1.8 and
        // 1.5, hence an entry count of 2.
        List<TrendBean> trend = Arrays.asList(
                new Gson().fromJson("{\"date\":\"05-01\",\"basic_num\":\"\"}", TrendBean.class),
                new Gson().fromJson("{\"date\":\"05-02\",\"basic_num\":\"1.8\"}", TrendBean.class),
                new Gson().fromJson("{\"date\":\"05-03\"}", TrendBean.class),
                new Gson().fromJson("{\"date\":\"05-04\",\"basic_num\":\"1.5\"}", TrendBean.class));
        CustomLineChart chart = new CustomLineChart(app, null);
        ChartHelper.getInstance().styleLineChart(app, chart, 250, trend);
        assertEquals(2, chart.getData().getEntryCount());
    }
}
