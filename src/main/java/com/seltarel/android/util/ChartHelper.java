/*
 * Configures MPAndroidChart bar and line charts and fills them from lists of beans. styleBarChart
 * sets layout height, axes, disabled zoom and drag, a marker and a Y range with headroom above the
 * largest speed, then hands off to updateBarChart, which builds one bar per bean and highlights
 * the bars whose type is 1. styleLineChart sets axes with date labels from the same list and a Y
 * maximum slightly above the largest parsed value, then fillLineChart builds the filled line data
 * set, highlights the last point and posts an event when a point is selected. Both style methods
 * put an empty data object on the chart before filling it, and each must run before its fill step
 * so axes and marker exist when data arrives. The helper keeps no instance fields, so its single
 * shared instance carries no state between charts.
 */
package com.seltarel.android.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.seltarel.android.R;
import com.seltarel.android.bean.BarChartBean;
import com.seltarel.android.bean.TrendBean;
import com.seltarel.android.widget.chart.MarkerView1;
import com.seltarel.android.widget.chart.MarkerView2;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import app.chart.DashedAxisRenderer;
import event.EventBus;
import event.EventMessage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChartHelper {

    /**
     * Double-checked locking: the unsynchronized null test keeps later calls lock-free, and the
     * second test inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static ChartHelper getInstance() {
        if (instance == null) {
            synchronized (ChartHelper.class) {
                if (instance == null) {
                    instance = new ChartHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Volatile so a thread reading a non-null value in getInstance sees a fully constructed
     * object.
     */
    private static volatile ChartHelper instance;

    /**
     * Strict comparison: isWithin(1.0f, 1.05f, 0.1f) is true, but a difference exactly equal to
     * the threshold gives false.
     */
    public static boolean isWithin(float num1, float num2, float threshold) {
        return Math.abs(num1 - num2) < threshold;
    }


    /**
     * Loads bar values into a chart that styleBarChart has already configured; a null list leaves
     * the chart untouched.
     */
    private void updateBarChart(Context context, BarChart chart, List<BarChartBean> list) {
        if (list == null) return;
        chart.clearValues();
        ArrayList<BarEntry> valueObjects = new ArrayList<BarEntry>();
        List<Integer> color = new ArrayList<>();
        // Each bean becomes a BarEntry at x equal to its list index with its speed as the height,
        // and gets one matching value-text color, so the two lists stay the same length.
        for (int i = 0; i < list.size(); i++) {
            double num = list.get(i).getSpeed();

            try {
                valueObjects.add(new BarEntry(i, (float) num, null));
                color.add(ContextCompat.getColor(context, R.color.color_18));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // When the chart already holds a data set, only its entries are swapped and the data, the
        // set and the chart are told in that order so cached ranges are recomputed; styling from
        // the else branch is kept.
        if (chart.getData() != null &&
                ((BarData) chart.getData()).getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) ((BarData) chart.getData()).getDataSetByIndex(0);
            set1.setValues(valueObjects);
            set1.notifyDataSetChanged();
            ((BarData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // First fill: a new data set is created with its styling, wrapped in BarData and
            // drawn.
            BarDataSet set1 = new BarDataSet(valueObjects, "");
            set1.setDrawIcons(false);
            set1.setDrawValues(true);
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    // Value labels drop trailing zeros through BigDecimal and append a unit
                    // string, so 12.50 shows as "12.5" and 10.0 as "10", each followed by that
                    // unit.
                    return new BigDecimal(String.valueOf(v)).stripTrailingZeros().toPlainString() + context.getString(R.string.wdc_h);
                }
            });
            set1.setFormSize(0f);
            set1.setColor(ContextCompat.getColor(context, R.color.color_b9));
            set1.setHighlightEnabled(true);
            // Color.TRANSPARENT is 0, so the highlighted bar gets no tint and only the marker
            // shows the selection.
            set1.setHighLightAlpha(Color.TRANSPARENT);
            set1.setValueTextSize(10f);


            // Uses the per-entry color list built above rather than one color for all value
            // labels.
            set1.setValueTextColors(color);

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1); // add the data sets
            BarData barData =
                    new BarData(dataSets);
            // Bar width is in x units, so each bar covers 0.4 of the one-unit slot and leaves a
            // 0.6 gap.
            barData.setBarWidth(0.4F);
            chart.setData(barData);
            chart.invalidate();

        }
        // Tap highlighting is off, so bars are selected only by the code below, not by the user.
        chart.setHighlightPerTapEnabled(false);
        chart.setDrawMarkers(true);
        // Every bean with type 1 is highlighted by index on data set 0; each highlightValue call
        // replaces the previous highlight, so the last such bar is the one left marked.
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getType() == 1)
                chart.highlightValue(j, 0);
        }


    }

    //条形图
    public void styleBarChart(Context context, BarChart chart, final List<BarChartBean> list) {

        // Fixes the chart height at 300 scaled units; width 0 is passed as the other argument.
        ViewUtils.setScaledLayoutSize(chart, 0, 300);
        // Starts from an empty BarData so the chart holds a data object before updateBarChart
        // runs.
        chart.setData(new BarData());
        chart.setGridBackgroundColor(Color.TRANSPARENT);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
        chart.getDescription().setEnabled(false);

        chart.setNoDataText(context.getString(R.string.no_data));
        chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.color_9a));
        chart.setDrawBorders(false);


        chart.setExtraLeftOffset(2);
        chart.setExtraRightOffset(12);
        final XAxis xAxis = chart.getXAxis();
        final YAxis leftAxis = chart.getAxisLeft();//左边Y轴
        final YAxis rightAxis = chart.getAxisRight();//y轴右边标示
        rightAxis.setEnabled(false);
        chart.setDrawMarkers(true);
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color_18));
        xAxis.setTextSize(12f);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴在底部 

        xAxis.setLabelRotationAngle(-55);
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.color_b9));
        xAxis.setAxisLineWidth(2f);
        //X轴点的个数
        xAxis.setLabelCount(list.size(), false);

        // Leaves 0.9 x units of space before the first bar so the bar at x = 0 is not cut by the
        // axis start.
        xAxis.setSpaceMin(0.9f);


        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.transparent));
        leftAxis.setAxisLineWidth(0f);
        leftAxis.setAxisMinimum(0f);

        // Finds the largest speed, starting from 0, so an empty list or all non-positive speeds
        // give 0.
        float num = 0;
        for (BarChartBean item : list) {
            if (num < item.getSpeed()) {
                num = item.getSpeed();
            }

        }


        // Adds one fifth as headroom for the value labels: a top speed of 50 gives an axis maximum
        // of 60.
        leftAxis.setAxisMaximum(num + num / 5f);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {//y轴显示数值

                return (new DefaultAxisValueFormatter(leftAxis.mDecimals).getFormattedValue(v) + "%");
            }
        });


        chart.setDragEnabled(false);// 是否可以拖拽

        chart.setScaleEnabled(false); //设置禁止缩放
        //缩放图表
        chart.setScaleXEnabled(false); //X轴不可以缩放
        chart.setScaleYEnabled(false); //Y轴不可以缩放
        // 如果false启用捏缩放4轴单独地，否则x和y轴，在默认情况下是设置的
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragDecelerationEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.99f); //设置减速摩擦系数 [0,1]越小滑的越快


        // The marker is bound to the chart so it can keep itself inside the chart bounds when
        // drawn.
        MarkerView1 mv = new MarkerView1(context);

        mv.setOffset(mv.getOffset().x, mv.getOffset().y);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        // Runs last so the data is set after axes, range and marker are in place.
        updateBarChart(context, chart, list);
    }

    //折线图
    public void styleLineChart(Context context, LineChart chart, int height, final List<TrendBean> list) {
        // Line chart height comes from the caller, scaled like the bar chart's fixed height.
        ViewUtils.setScaledLayoutSize(chart, 0, height);
        chart.setData(new LineData());
        chart.setGridBackgroundColor(Color.TRANSPARENT);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);

        Description description = new Description();
        description.setText("");
        description.setTextAlign(Paint.Align.CENTER);
        chart.setDescription(description);
        chart.setNoDataText(context.getString(R.string.no_data));
        chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.color_9a));
        chart.setDrawBorders(false);

        chart.setExtraLeftOffset(20);
        chart.setExtraRightOffset(40);
        chart.getAxisRight().setEnabled(false);

        final XAxis xAxis = chart.getXAxis();
        final YAxis leftAxis = chart.getAxisLeft();//左边Y轴


        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        //当只有一个数据点时
        if (list.size() <= 1) {
            xAxis.setCenterAxisLabels(true);
        } else {
            xAxis.setCenterAxisLabels(false);
        }
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color_18));

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴在底部
        // Forcing the count spreads exactly one label per data point evenly across the axis.
        xAxis.setLabelCount(list.size(), true);

        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.color_b9));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.transparent));
        xAxis.setAxisLineWidth(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            //v为x的下标，取前和取后均可
            public String getFormattedValue(float v) {
                // Negative axis values clamp to 0 and fractions truncate to an index; an index
                // equal to the list size steps back one, so with 5 items a value of 5.0 shows the
                // date of item 4.
                v = v < 0 ? 0 : v;
                int index = (int) v;

                if (index >= list.size())
                    index = index - 1;

                TrendBean item = list.get(index);

                // Shows the bean's date, falling back to the raw axis value when the list holds
                // null at that index.
                if (item != null)
                    return item.getDate();

                return String.valueOf(v);
            }
        });


        leftAxis.enableGridDashedLine(5f, 5f, 1);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.color_18));
        leftAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.color_b9));
        leftAxis.setGridColor(ContextCompat.getColor(context, R.color.transparent));
        leftAxis.setAxisLineWidth(1f);

        float num, nums, minNum;

        if (list.isEmpty()) {
            // 列表否为空 
            System.out.println("The list is empty");
            // An empty list stops here, so no marker, legend change or data set is applied to the
            // chart.
            return;
        } else {

            // 列表结果不为空 

            // A value that doesn't parse leaves the axis maximum unset; fillLineChart skips it.
            try {
                // Scans every value, starting from the first, to find the largest.
                num = Float.parseFloat(list.get(0).getBasic_num());
                nums = num;
                minNum = num;
                for (TrendBean trend : list) {
                    nums = Float.parseFloat(trend.getBasic_num());
                    if (num < nums) {
                        num = nums;
                    }
                    if (minNum > nums) {
                        minNum = nums;
                    }
                }
                // Adds 4% headroom above the largest value: a maximum of 250 gives an axis maximum
                // of 260.
                nums = (float) (num + 0.04 * num);
                leftAxis.setAxisMaximum((float) nums);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }


        }

        chart.setDragEnabled(false);// 是否可以拖拽
        chart.setScaleEnabled(false);// 是否可以缩放
        //缩放图表
        chart.setScaleXEnabled(false); //X轴不可以缩放
        chart.setScaleYEnabled(false); //Y轴不可以缩放
        // 如果false启用捏缩放4轴单独地，否则x和y轴，在默认情况下是设置的
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragDecelerationEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.99f); //设置减速摩擦系数 [0,1]越小滑的越快

        // Lets drawing extend into the chart's padding instead of being clipped at it.
        chart.setClipToPadding(false);//设置裁剪

        // 设置竖直标尺
        MarkerView2 mv = new MarkerView2(context, list);
        mv.setOffset(mv.getOffset().x, mv.getOffset().y);
        mv.setChartView(chart); // For bounds control

        chart.setMarker(mv); // Set the marker to the chart

        /* 设置图注 */
        chart.getLegend().setEnabled(false);
        // Fills data last, after the axes and marker exist.
        fillLineChart(context, chart, list);
    }

    /**
     * Builds or refreshes the single line data set from the beans, highlights the last point and
     * registers the selection listener.
     */
    public void fillLineChart(Context context, LineChart chartSpeed, final List<TrendBean> list) {
        if (list == null) return;
        chartSpeed.clearValues();
        ArrayList<Entry> valueObjects = new ArrayList<Entry>();
        // Values that do not parse are skipped but the others keep their list index as x, so the
        // line can have gaps in x.
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i).getBasic_num();

            try {
                valueObjects.add(new Entry(i, Float.parseFloat(item), null));

            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        // If no value parsed, the chart stays cleared and no highlight or listener is set.
        if (valueObjects.size() <= 0) return;
        // Reuse path: swaps entries in the existing set and notifies the set, the data and the
        // chart so ranges are recomputed.
        if (chartSpeed.getData() != null &&
                ((LineData) chartSpeed.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) chartSpeed.getData()).getDataSetByIndex(0);
            set1.setValues(valueObjects);
            set1.notifyDataSetChanged();
            ((LineData) chartSpeed.getData()).notifyDataChanged();
            chartSpeed.notifyDataSetChanged();
        } else {

            // First fill: creates a styled data set with circles, highlight lines and a filled
            // area.
            LineDataSet set1 = new LineDataSet(valueObjects, "");
            set1.setDrawIcons(false);
            set1.setDrawValues(false);
            set1.setMode(LineDataSet.Mode.LINEAR);
            //设置线宽
            set1.setLineWidth(2f);
            //设置线的颜色
            set1.setColor(ContextCompat.getColor(context, R.color.color_9a));
            //开启 绘制圆形
            set1.setDrawCircles(true);
            set1.setDrawCircleHole(true);
            // The circle radius set below is 2.5dp converted to pixels and then halved, so at a
            // density of 2 it is 5 px halved to 2.5 px.
            set1.setCircleColor(ContextCompat.getColor(context, R.color.color_9a));
            // 将DP转换为PX
            float radius = TypedValue.applyDimension
                    (TypedValue.COMPLEX_UNIT_DIP, 2.5f,
                            context.getResources().getDisplayMetrics()) / 2;
            //设置圆形半径
            set1.setCircleRadius(radius);
            //显示具体值
            set1.setHighlightEnabled(true);
            //打开绘制圆形内部颜色
            set1.setDrawHighlightIndicators(true);
            //设置颜色
            set1.setHighLightColor(ContextCompat.getColor(context, R.color.color_18));
            set1.setDrawVerticalHighlightIndicator(true);
            set1.setDrawHorizontalHighlightIndicator(true);

            // Replaces the chart's line renderer with DashedAxisRenderer, built from the chart's
            // own animator and viewport handler.
            chartSpeed.setRenderer(new DashedAxisRenderer(chartSpeed,
                    chartSpeed.getAnimator(),
                    chartSpeed.getViewPortHandler()));

            //设置具体数值字体大小
            set1.setValueTextSize(10f);
            set1.setDrawFilled(true);
            // Gradient drawable fill on API 18 and above, a plain fill color below that.
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above 
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.chart_fill);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(ContextCompat.getColor(context, R.color.color_52_25));
            }
            // 线
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the data sets
            chartSpeed.setData(new LineData(dataSets));
            chartSpeed.invalidate();
        }
        // Highlights x = size - 1, the last point when its value parsed; it runs before the
        // listener below is attached.
        chartSpeed.highlightValue(list.size() - 1, 0);
        // Each fill installs a fresh listener; on selection it turns markers on and posts event
        // code 1021 with the selected x truncated to an int.
        chartSpeed.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight dh) {
                chartSpeed.setDrawMarkers(true);
                // Tells the screen which point is selected (MiningFragment shows its texts).
                EventBus.post(new EventMessage<>(1021, (int) dh.getX()));
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }
}
