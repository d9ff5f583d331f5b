/*
 * Holds the container, confirm button and message text of the dialog_kyc_submit layout, whose root
 * is a CardView. The inflate overloads create the tree and pass it to bind. bind looks up the
 * three children in turn and returns a holder only when all are present, otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.seltarel.android.R;

public final class DialogKycSubmitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final AppCompatTextView messageText;

  private DialogKycSubmitBinding(@NonNull CardView rootView, @NonNull LinearLayout container,
      @NonNull ShapeTextView confirmButton, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.container = container;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKycSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKycSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may supply layout params, but attachment is left to the explicit addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_kyc_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKycSubmitBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the three lookups, so the exception after the block names
    // ll_ui_container, tv_confirm or tv_message, whichever is first found missing.
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all lookups have
      // succeeded.
      return new DialogKycSubmitBinding((CardView) rootView, container, confirmButton, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
