/*
 * Starts endless scale pulses on views and keeps each animator in one static list, so that
 * cancelAll can stop every pulse at once.
 */
package com.seltarel.android.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A "breathing" pulse: the view scales from one size to another and back, without end.
 */
public class AnimationUtils {

    /**
     * Shared by all callers and all views. Entries stay here until cancelAll, since an infinite
     * animator never ends by itself.
     */
    private static final List<ObjectAnimator> PULSES = new ArrayList<>();

    /**
     * Scales the view from {@code from} to {@code toX}/{@code toY} and back, each way taking
     * {@code durationMs}.
     */
    public static void startPulse(View view, int durationMs, float from, float toX, float toY) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, toX),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, toY));
        animator.setDuration(durationMs);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE with INFINITE plays out and then back, so one full breath lasts twice
        // durationMs.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        PULSES.add(animator);
        animator.start();
    }

    public static void cancelAll() {
        for (ObjectAnimator animator : PULSES) {
            animator.cancel();
        }
        PULSES.clear();
    }
}
