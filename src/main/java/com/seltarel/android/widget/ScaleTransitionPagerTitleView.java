/*
 * Implements IPagerTitleView by mapping every navigator callback onto one selectedPercent between
 * 0 and 1. That value drives both the text colour blend and the scale.
 */
package com.seltarel.android.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title for the MagicIndicator navigators: its colour fades from the normal to the selected
 * colour and it grows from MIN_SCALE to full size as the pager moves onto its page, and back as the
 * pager leaves it.
 */
public class ScaleTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private static final float MIN_SCALE = 0.85f;
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    /**
     * Both colours start at 0 until set. setNormalColor applies its colour at once, while
     * setSelectedColor only takes effect on the next callback.
     */
    private int normalColor;
    private int selectedColor;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Ten dp of side padding, converted to pixels for the current screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setMaxLines(1);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    private void show(float selectedPercent) {
        // ArgbEvaluator blends each channel, alpha included, by the fraction.
        setTextColor((Integer) EVALUATOR.evaluate(selectedPercent, normalColor, selectedColor));
        // Halfway between pages, 0.5 gives 0.85 + 0.15 × 0.5 = 0.925.
        float scale = MIN_SCALE + (1f - MIN_SCALE) * selectedPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        show(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        show(0f);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // A title 30% of the way out is drawn at 0.7, the mirror of onEnter.
        show(1f - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        show(enterPercent);
    }
}
