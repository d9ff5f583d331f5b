/*
 * Gives typed access to the dialog_free_times layout: a CardView root holding a container, cancel
 * and purchase buttons, and a title text. The inflate overloads produce the view tree and defer to
 * bind, which looks up the four required children in sequence. An instance exists only when all
 * four are found; otherwise bind reports the first missing id through a NullPointerException. Once
 * set, the references never change, so they stay tied to the same views for the holder's lifetime.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.seltarel.android.R;
import com.seltarel.android.widget.SmartTextView;

public final class DialogFreeTimesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeTextView purchaseButton;

  @NonNull
  public final SmartTextView titleText;

  private DialogFreeTimesBinding(@NonNull CardView rootView, @NonNull LinearLayout container,
      @NonNull ShapeTextView cancelButton, @NonNull ShapeTextView purchaseButton,
      @NonNull SmartTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.container = container;
    this.purchaseButton = purchaseButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; a view created this way gets no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point, and the attach step happens after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_free_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeTimesBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what makes the error after the block accurate: a missing
    // tv_purchase, for instance, breaks with id still equal to R.id.tv_purchase.
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      ShapeTextView purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SmartTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The constructor's parameter order (container, cancel, purchase, title) differs from the
      // field order and must match this call. The cast requires a CardView root.
      return new DialogFreeTimesBinding((CardView) rootView, container, cancelButton,
          purchaseButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
