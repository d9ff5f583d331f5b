/*
 * Holds the trend list given at construction. On each highlight it shows the matching item's
 * getBasic_num text, then lets the superclass refresh the layout before the offset below places
 * it.
 */
package com.seltarel.android.widget.chart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.seltarel.android.R;
import com.seltarel.android.bean.TrendBean;
import com.seltarel.android.databinding.MarkerView2Binding;

import java.util.List;

/**
 * The trend chart's marker: a circle on the highlighted point with that point's value above it.
 * Entries are placed at their list index, so the entry's x picks the trend item.
 */
public class MarkerView2 extends MarkerView {

    private final List<TrendBean> list;
    private final MarkerView2Binding binding;

    public MarkerView2(Context context, List<TrendBean> list) {
        super(context, R.layout.marker_view2);
        this.list = list;
        // The marker's inflated layout is its first child, so the binding is made from that view.
        binding = MarkerView2Binding.bind(getChildAt(0));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        // An x outside the list leaves the previous text in place.
        if (index >= 0 && index < list.size()) {
            binding.tvPrice.setText(list.get(index).getBasic_num());
        }
        super.refreshContent(e, highlight);
    }

    /** Centres the circle on the point: the circle is the bottom of the layout. */
    @Override
    public MPPointF getOffset() {
        // A 60-pixel marker whose circle is 16 pixels high is lifted 52 pixels, which puts the
        // circle's centre on the point.
        return new MPPointF(-(getWidth() / 2f), -(getHeight() - binding.flCircle.getHeight() / 2f));
    }
}
