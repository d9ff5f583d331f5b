/*
 * Wraps the marker_view2 layout in a typed holder: inflate builds the view tree and hands it to
 * bind. bind looks up the circle frame and the price text by id and stores them with the root. The
 * root LinearLayout is exposed both by getRoot() and as container. A missing child makes bind
 * throw a NullPointerException naming its id.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.seltarel.android.R;

public final class MarkerView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout flCircle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeTextView tvPrice;

  private MarkerView2Binding(@NonNull LinearLayout rootView, @NonNull ShapeFrameLayout flCircle,
      @NonNull LinearLayout container, @NonNull ShapeTextView tvPrice) {
    this.rootView = rootView;
    this.flCircle = flCircle;
    this.container = container;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added to it only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.marker_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerView2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are checked in order, fl_circle then tv_price, and id always holds the last one
    // tried. So when both views are absent, the error names fl_circle.
    missingId: {
      id = R.id.fl_circle;
      ShapeFrameLayout flCircle = ViewBindings.findChildViewById(rootView, id);
      if (flCircle == null) {
        break missingId;
      }

      // A root of another type fails here with a ClassCastException, not the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_price;
      ShapeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new MarkerView2Binding((LinearLayout) rootView, flCircle, container, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
