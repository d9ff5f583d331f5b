/*
 * Gives typed access to the views of the activity_en_real_smart_idactivity layout. The layout
 * holds two layers, front and back, each with image views, plus a submit button and a title bar.
 * inflate builds the layout and passes its root to bind. bind searches for ten required views in a
 * fixed order and builds the binding only when all ten are found. Otherwise it throws a
 * NullPointerException whose message names the first missing ID. All fields are final and are set
 * once in the private constructor.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;

public final class ActivityEnRealSmartIdactivityBinding implements ViewBinding {
  /**
   * Set by casting the root given to bind, so that root must be a LinearLayout or bind fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton submitButton;

  @NonNull
  public final ImageFilterView backBackImage;

  @NonNull
  public final ImageView backLabelImage;

  @NonNull
  public final ImageFilterView editBackImage;

  @NonNull
  public final ImageFilterView editFrontImage;

  @NonNull
  public final ImageFilterView frontBackImage;

  @NonNull
  public final ImageView frontLabelImage;

  @NonNull
  public final FrameLayout backLayer;

  @NonNull
  public final FrameLayout frontLayer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the ten looked-up views in lookup order plus the root. It is called only after bind has
   * confirmed that none of them is null.
   */
  private ActivityEnRealSmartIdactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton submitButton, @NonNull ImageFilterView backBackImage,
      @NonNull ImageView backLabelImage, @NonNull ImageFilterView editBackImage,
      @NonNull ImageFilterView editFrontImage, @NonNull ImageFilterView frontBackImage,
      @NonNull ImageView frontLabelImage, @NonNull FrameLayout backLayer,
      @NonNull FrameLayout frontLayer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.backBackImage = backBackImage;
    this.backLabelImage = backLabelImage;
    this.editBackImage = editBackImage;
    this.editFrontImage = editFrontImage;
    this.frontBackImage = frontBackImage;
    this.frontLabelImage = frontLabelImage;
    this.backLayer = backLayer;
    this.frontLayer = frontLayer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnRealSmartIdactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attaching, so the root gets no layout parameters from a parent
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnRealSmartIdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is passed, so inflate returns this layout's
    // root for bind. Attaching is done separately, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_en_real_smart_idactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnRealSmartIdactivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so when a check breaks out, id identifies the view
    // that was absent. For example, if only layer_front is missing, the first eight lookups
    // succeed and the error names layer_front.
    missingId: {
      id = R.id.btn_submit;
      ShapeButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.iv_back_back;
      ImageFilterView backBackImage = ViewBindings.findChildViewById(rootView, id);
      if (backBackImage == null) {
        break missingId;
      }

      id = R.id.iv_back_label;
      ImageView backLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (backLabelImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_back;
      ImageFilterView editBackImage = ViewBindings.findChildViewById(rootView, id);
      if (editBackImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_front;
      ImageFilterView editFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (editFrontImage == null) {
        break missingId;
      }

      id = R.id.iv_front_back;
      ImageFilterView frontBackImage = ViewBindings.findChildViewById(rootView, id);
      if (frontBackImage == null) {
        break missingId;
      }

      id = R.id.iv_front_label;
      ImageView frontLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (frontLabelImage == null) {
        break missingId;
      }

      // The two FrameLayout layers are looked up after all six image views, so a missing image
      // view is reported ahead of a missing layer.
      id = R.id.layer_back;
      FrameLayout backLayer = ViewBindings.findChildViewById(rootView, id);
      if (backLayer == null) {
        break missingId;
      }

      id = R.id.layer_front;
      FrameLayout frontLayer = ViewBindings.findChildViewById(rootView, id);
      if (frontLayer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, so swapping two of them would still compile but would bind the wrong view to a
      // field.
      return new ActivityEnRealSmartIdactivityBinding((LinearLayout) rootView, submitButton,
          backBackImage, backLabelImage, editBackImage, editFrontImage, frontBackImage,
          frontLabelImage, backLayer, frontLayer, titleBar);
    }
    // Reached only through a break, so id is always a value that was looked up and not found, and
    // getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
