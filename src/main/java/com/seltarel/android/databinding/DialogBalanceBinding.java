/*
 * Binds the dialog_balance layout, whose root is a CardView rather than a LinearLayout, to its
 * container, cancel, message and title views. inflate builds the tree detached, attaches it to
 * parent only on request, and then calls bind. bind checks ll_ui_container, tv_cancel, tv_message
 * and tv_title in that order. It either constructs the binding or throws a NullPointerException
 * naming the first missing id.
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
import com.seltarel.android.widget.SmartTextView;

public final class DialogBalanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from R.id.ll_ui_container. It is looked up under the root like the other views, and bind
   * does not check whether the text views sit inside it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final AppCompatTextView message;

  /**
   * SmartTextView comes from com.seltarel.android.widget. If the view with tv_title has another
   * class, the implicit cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartTextView title;

  private DialogBalanceBinding(@NonNull CardView rootView, @NonNull LinearLayout container,
      @NonNull ShapeTextView cancel, @NonNull AppCompatTextView message,
      @NonNull SmartTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.cancel = cancel;
    this.message = message;
    this.title = title;
  }

  /**
   * The root is the CardView itself; container is a child found by id, not the root.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a non-null parent only shapes the root's
    // layout params. When attachToParent is true, parent must be non-null, or the addView below
    // throws.
    View root = inflater.inflate(R.layout.dialog_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SmartTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to CardView happens only after all four lookups succeed. A root of another type
      // throws ClassCastException here.
      return new DialogBalanceBinding((CardView) rootView, container, cancel, message, title);
    }
    // Only a break reaches this line, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
