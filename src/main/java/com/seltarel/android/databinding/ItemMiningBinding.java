/*
 * Binds a mining row: an ImageFilterView iv_avatar, a TextView tv_name and a plain View with id
 * view_state, all under a LinearLayout root. inflate builds the row detached, optionally adds it
 * to a parent, and passes it to bind. bind finds the three children in that order and throws
 * naming the first one it cannot find.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltarel.android.R;

public final class ItemMiningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so callers get no widget-specific methods; it is matched by id alone,
   * whatever class the layout declares.
   */
  @NonNull
  public final View viewState;

  private ItemMiningBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivAvatar,
      @NonNull TextView tvName, @NonNull View viewState) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does so when asked, and it throws if parent is
    // null at that point.
    View root = inflater.inflate(R.layout.item_mining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast can still fail if the layout's
      // top element is not a LinearLayout.
      return new ItemMiningBinding((LinearLayout) rootView, ivAvatar, tvName, viewState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
