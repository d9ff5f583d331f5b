/*
 * Holds typed references into one inflated activity_help_center layout: a LinearLayout root, two
 * ShapeButtons and a TitleBar, all final. Both inflate overloads hand the tree to bind, which
 * creates an instance only when all three ids resolve, so no field of an existing object is null.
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
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnQuestion;

  @NonNull
  public final ShapeButton btnService;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnQuestion, @NonNull ShapeButton btnService,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnQuestion = btnQuestion;
    this.btnService = btnService;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below, and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failing lookup breaks out with id still set to that view's id. Only the first miss is
    // reported, so with both buttons absent the message names btn_question, and title_bar is never
    // checked.
    missingId: {
      id = R.id.btn_question;
      ShapeButton btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.btn_service;
      ShapeButton btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise
      // ClassCastException.
      return new ActivityHelpCenterBinding((LinearLayout) rootView, btnQuestion, btnService,
          titleBar);
    }
    // Reached only by a break, with id holding the unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
