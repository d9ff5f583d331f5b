/*
 * Wraps the marker_view1 layout in a typed holder: inflate builds the view tree and passes it to
 * bind, which finds the image child by id and stores it beside the root. The root LinearLayout is
 * held twice, as getRoot() and as container, so both refer to the same view. If the layout lacks
 * the image child, bind throws a NullPointerException that names the missing id.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltarel.android.R;

public final class MarkerView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg1;

  @NonNull
  public final LinearLayout container;

  private MarkerView1Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImg1,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout params. Attaching is
    // done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.marker_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerView1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img1;
      AppCompatImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast fails with a ClassCastException rather
      // than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      return new MarkerView1Binding((LinearLayout) rootView, ivImg1, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
