/*
 * Provides typed handles to a team member row: an avatar ImageFilterView, name and online texts,
 * and a plain View used as a state marker, all under a LinearLayout. Inflation always funnels into
 * bind, which looks the four children up in a fixed order and stops at the first missing one.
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

/**
 * Handles for R.layout.item_team_speed: a team member row: avatar, name, online text and state dot.
 */
public final class ItemTeamSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageFilterView comes from ConstraintLayout's utils, so that library must be on the classpath.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  /**
   * Typed as a plain View, so only generic View calls such as background or visibility apply
   * without a cast.
   */
  @NonNull
  public final View viewState;

  private ItemTeamSpeedBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivAvatar,
      @NonNull TextView tvName, @NonNull TextView tvOnline, @NonNull View viewState) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_speed, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamSpeedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break lands after it with id set to the view that was not found.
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

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // The root is cast, not looked up; a different root type throws ClassCastException.
      return new ItemTeamSpeedBinding((LinearLayout) rootView, ivAvatar, tvName, tvOnline,
          viewState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
