/*
 * Exposes the album, cancel and photo text views of the dialog_head layout, under a LinearLayout
 * root, as final fields. Inflation goes through either overload, which feeds bind. bind checks
 * that each of the three ids resolves before it constructs the holder, and otherwise throws with
 * the name of the missing id.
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

import com.seltarel.android.R;

public final class DialogHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView photoText;

  private DialogHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView albumText,
      @NonNull TextView cancelText, @NonNull TextView photoText) {
    this.rootView = rootView;
    this.albumText = albumText;
    this.cancelText = cancelText;
    this.photoText = photoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only for attachToParent true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked as tv_alubm, tv_cancel, then tv_photo; a break keeps the id of the first
    // absent one for the message below.
    missingId: {
      id = R.id.tv_alubm;
      TextView albumText = ViewBindings.findChildViewById(rootView, id);
      if (albumText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      // All three arguments are TextViews, so their order here must match the constructor's
      // (album, cancel, photo), or fields will point at the wrong views. The root must be a
      // LinearLayout.
      return new DialogHeadBinding((LinearLayout) rootView, albumText, cancelText, photoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
