// Stand-in for MPAndroidChart's Chart/BarLineChartBase (library not served by a registry): a view
// that lays out its left axis and its x axis (below) around a content area, draws its data, value
// labels, highlights and the marker of the highlighted value, and highlights the value nearest a
// tap. It neither zooms nor drags (the app switches both off), so those setters keep nothing; the
// app switches the right axis off and shows no description, so neither is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {

    protected T data;
    protected final ViewPortHandler viewPort = new ViewPortHandler();
    protected final List<Highlight> highlights = new ArrayList<>();
    private final ChartAnimator animator = new ChartAnimator();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(true);
    private final YAxis axisRight = new YAxis(false);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private float extraLeft;
    private float extraRight;
    private MarkerView marker;
    private boolean drawMarkers = true;
    private boolean highlightPerTap = true;
    private OnChartValueSelectedListener listener;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        noDataPaint.setColor(Color.rgb(247, 189, 51));
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /** Half a bar's width for bar charts, so the outer bars fit; 0 otherwise. */
    protected float xRangePadding() {
        return 0;
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawHighlights(Canvas canvas);

    public void setData(T data) {
        this.data = data;
        highlights.clear();
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clearValues() {
        if (data != null) {
            data.clearValues();
        }
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        Entry entry = data != null && dataSetIndex >= 0 && dataSetIndex < data.getDataSetCount()
                ? data.getSet(dataSetIndex).entryForX(x) : null;
        highlights.clear();
        if (entry == null) {
            if (listener != null) listener.onNothingSelected();
        } else {
            Highlight highlight = new Highlight(entry.getX(), dataSetIndex);
            highlights.add(highlight);
            if (listener != null) listener.onValueSelected(entry, highlight);
        }
        invalidate();
    }

    public void setGridBackgroundColor(int color) {
        // The grid background is drawn only when switched on, which the app never does.
    }

    public void setDrawBorders(boolean enabled) {
        // Borders are off unless switched on, which the app never does.
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        noDataPaint.setTypeface(typeface);
    }

    public void setNoDataTextColor(int color) {
        noDataPaint.setColor(color);
    }

    public void setExtraLeftOffset(float offsetDp) {
        extraLeft = Utils.convertDpToPixel(offsetDp);
    }

    public void setExtraRightOffset(float offsetDp) {
        extraRight = Utils.convertDpToPixel(offsetDp);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPort;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Empty in this stub, so child views are never laid out, whereas MPAndroidChart's Chart lays
     * every child out over the chart's whole bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, noDataPaint);
            return;
        }
        float pad = xRangePadding();
        xAxis.calculate(data.getXMin() - pad, data.getXMax() + pad, 0);
        axisLeft.calculate(data.getYMin(), data.getYMax(), 0.1f);
        float offset = Utils.convertDpToPixel(10f);
        RectF content = new RectF(
                getPaddingLeft() + offset + extraLeft + axisLeft.labelWidth(),
                getPaddingTop() + offset,
                getWidth() - getPaddingRight() - offset - extraRight,
                getHeight() - getPaddingBottom() - offset - xAxis.labelHeight());
        viewPort.set(content, xAxis.getAxisMinimum(), xAxis.getAxisMaximum(),
                axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());

        xAxis.drawLines(canvas, viewPort);
        axisLeft.drawLines(canvas, viewPort);
        drawData(canvas);
        drawValues(canvas);
        xAxis.drawLabels(canvas, viewPort);
        axisLeft.drawLabels(canvas, viewPort);
        drawHighlights(canvas);
        drawMarkers(canvas);
    }

    private void drawValues(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.getSet(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            paint.setTextSize(set.getValueTextSize());
            List<? extends Entry> entries = set.getEntries();
            for (int j = 0; j < entries.size(); j++) {
                Entry entry = entries.get(j);
                paint.setColor(set.getValueTextColor(j));
                canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()), viewPort.pixelX(entry.getX()),
                        viewPort.pixelY(entry.getY()) - Utils.convertDpToPixel(4f), paint);
            }
        }
    }

    private void drawMarkers(Canvas canvas) {
        if (!drawMarkers || marker == null) {
            return;
        }
        for (Highlight highlight : highlights) {
            Entry entry = data.getSet(highlight.getDataSetIndex()).entryForX(highlight.getX());
            if (entry == null) {
                continue;
            }
            marker.refreshContent(entry, highlight);
            marker.draw(canvas, viewPort.pixelX(entry.getX()), viewPort.pixelY(entry.getY()));
        }
    }

    /** A tap highlights the value nearest to it along x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTap || data == null || data.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        // Any gesture that ends counts as a tap in this stub. Tapping the value that is already
        // highlighted highlights it again here, whereas a tap in MPAndroidChart clears that
        // highlight.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = viewPort.valueX(event.getX());
            int best = -1;
            Entry nearest = null;
            for (int i = 0; i < data.getDataSetCount(); i++) {
                DataSet<?> set = data.getSet(i);
                Entry entry = set.entryForX(x);
                if (entry != null && (nearest == null || Math.abs(entry.getX() - x) < Math.abs(nearest.getX() - x))) {
                    nearest = entry;
                    best = i;
                }
            }
            if (nearest != null) {
                highlightValue(nearest.getX(), best);
            }
        }
        return true;
    }
}
