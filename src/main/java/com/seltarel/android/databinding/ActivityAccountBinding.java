/*
 * Binds the views of the activity_account layout to final, typed fields. inflate creates the
 * layout and always finishes in bind. bind resolves eight views in sequence, builds the binding
 * only if all of them exist, and otherwise reports the first one missing. The root view is kept
 * privately and is exposed only through getRoot.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.seltarel.android.R;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * bind fills this field by casting the root to LinearLayout. A root of another type throws a
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView copyIcon;

  @NonNull
  public final ShapeRelativeLayout accountLayout;

  @NonNull
  public final ShapeLinearLayout smartIdLayout;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView smartIdText;

  @NonNull
  public final TextView statusText;

  /**
   * Reached only from bind, with non-null views in the same order as the lookups.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView copyIcon,
      @NonNull ShapeRelativeLayout accountLayout, @NonNull ShapeLinearLayout smartIdLayout,
      @NonNull TextView idText, @NonNull TextView numberText, @NonNull TextView passwordText,
      @NonNull TextView smartIdText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.copyIcon = copyIcon;
    this.accountLayout = accountLayout;
    this.smartIdLayout = smartIdLayout;
    this.idText = idText;
    this.numberText = numberText;
    this.passwordText = passwordText;
    this.smartIdText = smartIdText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no view is attached, and the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when nothing is attached, so that the root gets layout parameters
    // suited to it. Attaching, if requested, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so when several views are absent, only the first in this
    // order appears in the error. If tv_id and tv_status are both missing, the message names
    // tv_id.
    missingId: {
      id = R.id.iv_copy;
      AppCompatImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.rl_account;
      ShapeRelativeLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.rl_smart_id;
      ShapeLinearLayout smartIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartIdLayout == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.tv_smart_id;
      TextView smartIdText = ViewBindings.findChildViewById(rootView, id);
      if (smartIdText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ActivityAccountBinding((LinearLayout) rootView, copyIcon, accountLayout,
          smartIdLayout, idText, numberText, passwordText, smartIdText, statusText);
    }
    // Reached only through a break, so id holds a resource ID that the layout did not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
