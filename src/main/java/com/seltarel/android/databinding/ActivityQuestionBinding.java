/*
 * Binds the activity_question layout, which has the same shape as the public refresh screen: a
 * title bar and an included layout wrapped in a RefreshLayoutBinding. inflate creates the tree and
 * defers to bind. bind resolves included first and title_bar second. It throws a
 * NullPointerException with the resource name of the first id it cannot find.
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

public final class ActivityQuestionBinding implements ViewBinding {
     @NonNull private final LinearLayout rootView;
     /**
      * Holds the included layout's own binding, made in bind from the child with id included, not
      * the raw view.
      */
     @NonNull public final RefreshLayoutBinding included;
     @NonNull public final TitleBar titleBar;

    private ActivityQuestionBinding(@NonNull LinearLayout rootView,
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
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; when attachToParent is true, addView attaches
        // the root, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the error path can name whichever view was absent.
        missingId: {
            id = R.id.included;
            View includedView = ViewBindings.findChildViewById(rootView, id);
            if (includedView == null) {
                break missingId;
            }
            // The nested binding is created as soon as the include is found, before the title bar
            // is looked up.
            RefreshLayoutBinding binding_includedView = RefreshLayoutBinding.bind(includedView);

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; a root that is not a LinearLayout fails the
            // cast.
            return new ActivityQuestionBinding((LinearLayout) rootView, binding_includedView,
                titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
