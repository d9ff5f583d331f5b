/*
 * Binds a chat row with two sides, one named user and one named other, under a LinearLayout root.
 * Each side is a RelativeLayout with an ImageFilterView and a ShapeTextView. inflate builds the
 * row detached and optionally adds it to a parent, then bind finds the six children in order and
 * stops at the first absent one. The root appears twice, as getRoot() and as the public rootLayout
 * field, and both are the same object.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.seltarel.android.R;

public final class ItemChatGptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivOther;

  @NonNull
  public final ImageFilterView ivUser;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final ShapeTextView tvOther;

  @NonNull
  public final ShapeTextView tvUser;

  private ItemChatGptBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivOther,
      @NonNull ImageFilterView ivUser, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout rlOther, @NonNull RelativeLayout rlUser,
      @NonNull ShapeTextView tvOther, @NonNull ShapeTextView tvUser) {
    this.rootView = rootView;
    this.ivOther = ivOther;
    this.ivUser = ivUser;
    this.rootLayout = rootLayout;
    this.rlOther = rlOther;
    this.rlUser = rlUser;
    this.tvOther = tvOther;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater apply parent's layout params to the
    // root without adding it yet.
    View root = inflater.inflate(R.layout.item_chat_gpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_other is absent, id stays R.id.iv_other and the exception names it, even when later
      // views are also missing.
      id = R.id.iv_other;
      ImageFilterView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageFilterView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // rootLayout is the root view itself, so no id search is done for it. If the root is not a
      // LinearLayout, the cast throws ClassCastException here, before rl_other and the rest are
      // checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rl_other;
      RelativeLayout rlOther = ViewBindings.findChildViewById(rootView, id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_other;
      ShapeTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_user;
      ShapeTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The first argument and rootLayout are the same view, cast twice.
      return new ItemChatGptBinding((LinearLayout) rootView, ivOther, ivUser, rootLayout, rlOther,
          rlUser, tvOther, tvUser);
    }
    // The name has the package:type/entry form, e.g. "com.seltarel.android:id/tv_user".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
