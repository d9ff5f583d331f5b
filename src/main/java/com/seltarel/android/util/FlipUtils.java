/*
 * Flips a card in two 200 ms halves chained by an end listener. The container turns edge-on, the
 * faces swap visibility, and a second animator turns it back.
 */
package com.seltarel.android.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Turns a card over: the container rotates half way, the face that showed is swapped for the
 * other one, and it rotates back.
 */
public class FlipUtils {

    private static final long HALF_TURN_MS = 200;

    public static void flip(View container, View front, View back) {
        // Decided before the turn starts, so the back is shown only if the front was visible at
        // the moment of the call.
        boolean showBack = front.getVisibility() == View.VISIBLE;
        ObjectAnimator out = ObjectAnimator.ofFloat(container, View.ROTATION_Y, 0f, 90f);
        out.setDuration(HALF_TURN_MS);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                front.setVisibility(showBack ? View.GONE : View.VISIBLE);
                back.setVisibility(showBack ? View.VISIBLE : View.GONE);
                // Starting the second half at -90 rather than 90 keeps the turn going the same
                // way.
                ObjectAnimator in = ObjectAnimator.ofFloat(container, View.ROTATION_Y, -90f, 0f);
                in.setDuration(HALF_TURN_MS);
                in.start();
            }
        });
        out.start();
    }
}
