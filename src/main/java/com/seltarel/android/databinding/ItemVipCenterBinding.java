/*
 * Offers typed access to a VIP plan card: a LinearLayout root wrapping a ShapeLinearLayout frame
 * and three text views for the plan names and price. inflate builds the view tree and forwards it
 * to bind, which resolves the frame and the three texts in a fixed order and throws on the first
 * one absent.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.seltarel.android.R;

/**
 * Handles for R.layout.item_vip_center: a VIP plan card: its shaped frame, names and price.
 */
public final class ItemVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the layout's view with this id is another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout layout;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPackage2;

  @NonNull
  public final TextView tvPrice;

  private ItemVipCenterBinding(@NonNull LinearLayout rootView, @NonNull ShapeLinearLayout layout,
      @NonNull TextView tvPackage, @NonNull TextView tvPackage2, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvPackage = tvPackage;
    this.tvPackage2 = tvPackage2;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the item's own root as the return value; inflating
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.item_vip_center, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      ShapeLinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_package2;
      TextView tvPackage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemVipCenterBinding((LinearLayout) rootView, layout, tvPackage, tvPackage2,
          tvPrice);
    }
    // Converts the failing numeric id to its resource name, so the error reads like id/tv_price
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a mismatch between layout and binding as soon as a view is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
