/*
 * Binds a language row: a ShapeRelativeLayout root with an AppCompatImageView iv_selected and two
 * TextViews, tv_name and tv_no_open. bind checks iv_selected, tv_name and tv_no_open in that order
 * and stops at the first absent one. The root is exposed twice, as getRoot() and as the public
 * rootLayout field. inflate creates the row detached and adds it to a parent only on request.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.seltarel.android.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ShapeRelativeLayout rootLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoOpen;

  private ItemLanguageBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull ShapeRelativeLayout rootLayout,
      @NonNull TextView tvName, @NonNull TextView tvNoOpen) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.tvNoOpen = tvNoOpen;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ShapeRelativeLayout throws
      // ClassCastException after iv_selected is found but before tv_name is checked.
      ShapeRelativeLayout rootLayout = (ShapeRelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_open;
      TextView tvNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpen == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ShapeRelativeLayout) rootView, ivSelected, rootLayout, tvName,
          tvNoOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
