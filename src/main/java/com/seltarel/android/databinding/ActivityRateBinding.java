/*
 * Binds the activity_rate layout, which holds a MagicIndicator and a ViewPager2 under a
 * LinearLayout root and, unlike the other screens here, no title bar. inflate creates the tree and
 * passes it to bind. bind looks up magic_indicator and then view_pager, and stores both with the
 * root only if neither is null. Otherwise it throws a NullPointerException carrying the resource
 * name of the id that failed.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.seltarel.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRateBinding implements ViewBinding {
     @NonNull private final LinearLayout rootView;
     /**
      * Both view fields are final and set once in the private constructor, so they point at the
      * views found during bind for the binding's lifetime.
      */
     @NonNull public final MagicIndicator magicIndicator;
     @NonNull public final ViewPager2 viewPager;

    private ActivityRateBinding(@NonNull LinearLayout rootView,
             @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; a true attachToParent leads to addView on parent, which must
        // then be non-null.
        View root = inflater.inflate(R.layout.activity_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRateBinding bind(@NonNull View rootView) {
        int id;
        // If magic_indicator is absent the block exits at once, so view_pager is not searched and
        // the message names magic_indicator.
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root and throws ClassCastException for any other
            // root type.
            return new ActivityRateBinding((LinearLayout) rootView, magicIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
