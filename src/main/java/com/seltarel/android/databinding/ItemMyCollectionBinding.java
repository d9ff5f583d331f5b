/*
 * Binds a collection row: a RelativeLayout root with an ImageFilterView iv_other and a
 * ShapeTextView tv_other, the same two ids the chat row binding uses. inflate builds the row
 * detached and optionally adds it to a parent. bind finds iv_other, then tv_other, and casts the
 * root, returning the binding or throwing on the first failure.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.seltarel.android.R;

public final class ItemMyCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivOther;

  @NonNull
  public final ShapeTextView tvOther;

  private ItemMyCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivOther, @NonNull ShapeTextView tvOther) {
    this.rootView = rootView;
    this.ivOther = ivOther;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is known here, so the inflater drops the root's layout_* attributes and the caller
    // must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both ids are absent, only iv_other is reported, since the search stops at the first
      // miss.
      id = R.id.iv_other;
      ImageFilterView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.tv_other;
      ShapeTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      return new ItemMyCollectionBinding((RelativeLayout) rootView, ivOther, tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
