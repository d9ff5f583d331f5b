package com.seltarel.android.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.Gson;
import com.seltarel.android.R;
import com.seltarel.android.bean.BarChartBean;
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
 * The rate bar chart and the income line chart as ChartHelper styles and fills them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> shapeColors = new ArrayList<>();

    /** Lays the chart out and draws it, noting the colour of every bar and line drawn. */
    private void draw(View chart) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1080, 700);
        chart.draw(new Canvas(Bitmap.createBitmap(1080, 700, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                shapeColors.add(paint.getColor());
            }

            @Override
            public void drawPath(Path path, Paint paint) {
                shapeColors.add(paint.getColor());
            }
        });
    }

    @Test
    public void barChartDrawsOneBarPerRate() {
        BarChart chart = new BarChart(app);
        List<BarChartBean> rates = Arrays.asList(new BarChartBean(10f, 0), new BarChartBean(25f, 1), new BarChartBean(5f, 0));
        ChartHelper.getInstance().styleBarChart(app, chart, rates);
        draw(chart);
        int bar = app.getColor(R.color.color_b9);
        assertEquals(3, shapeColors.stream().filter(c -> c == bar).count());
    }

    public static class Listener {
        final List<Object> selected = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage<?> message) {
            if (message.getCode() == 1021) selected.add(message.getData());
        }
    }

    @Test
    public void lineChartDrawsTrendAndTapSendsSelectedIndex() {
        List<TrendBean> trend = Arrays.asList(
                new Gson().fromJson("{\"date\":\"05-01\",\"basic_num\":\"1.2\"}", TrendBean.class),
                new Gson().fromJson("{\"date\":\"05-02\",\"basic_num\":\"1.8\"}", TrendBean.class),
                new Gson().fromJson("{\"date\":\"05-03\",\"basic_num\":\"1.5\"}", TrendBean.class));
        CustomLineChart chart = new CustomLineChart(app, null);
        ChartHelper.getInstance().styleLineChart(app, chart, 250, trend);
        draw(chart);
        assertEquals(1, shapeColors.stream().filter(c -> c == app.getColor(R.color.color_9a)).count());

        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        float x = chart.getViewPortHandler().pixelX(0);
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 300, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 300, 0));
        EventBus.getDefault().unregister(listener);
        assertEquals(Arrays.asList(0), listener.selected);
    }
}
