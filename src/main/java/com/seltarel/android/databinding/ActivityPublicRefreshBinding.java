/*
 * Binds the activity_public_refresh layout, which has a title bar and an included sub-layout under
 * a LinearLayout root. inflate builds the tree and passes it to bind. bind wraps the included view
 * in its own RefreshLayoutBinding, so its children are reached through the included field rather
 * than held here. A missing id makes bind throw a NullPointerException that names it.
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

import com.hjq.bar.TitleBar;
import com.seltarel.android.R;

public final class ActivityPublicRefreshBinding implements ViewBinding {
     @NonNull private final LinearLayout rootView;
     /**
      * Nested binding built from the view whose id is included; the field name differs from the
      * constructor's includedView parameter.
      */
     @NonNull public final RefreshLayoutBinding included;
     @NonNull public final TitleBar titleBar;

    private ActivityPublicRefreshBinding(@NonNull LinearLayout rootView,
             @NonNull RefreshLayoutBinding includedView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.included = includedView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false and attaches by hand below, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_public_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicRefreshBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in order, first included and then title_bar, and the first null ends the
        // block with id still set to that lookup.
        missingId: {
            id = R.id.included;
            View includedView = ViewBindings.findChildViewById(rootView, id);
            if (includedView == null) {
                break missingId;
            }
            // Runs before title_bar is checked, so the included layout is already bound even when
            // the title bar later turns out to be missing.
            RefreshLayoutBinding binding_includedView = RefreshLayoutBinding.bind(includedView);

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new ActivityPublicRefreshBinding((LinearLayout) rootView,
                    binding_includedView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
