/*
 * Binds the front_layout resource, a LinearLayout root with an image, two text views and a
 * ShapeTextView under it, to typed fields. inflate builds the layout and hands the root to bind.
 * bind looks up the four ids in order and throws on the first one missing.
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

import com.hjq.shape.view.ShapeTextView;
import com.seltarel.android.R;

public final class FrontLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final TextView app1;

  @NonNull
  public final TextView resident;

  /**
   * A ShapeTextView rather than a plain TextView; a plain TextView under tv_verified would fail
   * the lookup's cast.
   */
  @NonNull
  public final ShapeTextView verified;

  /**
   * Reached only from bind once all four views are found; app1 and resident share a type, so their
   * argument order matters.
   */
  private FrontLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView headImage,
      @NonNull TextView app1, @NonNull TextView resident, @NonNull ShapeTextView verified) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.app1 = app1;
    this.resident = resident;
    this.verified = verified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so no container LayoutParams are applied and the root stays detached.
   */
  @NonNull
  public static FrontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching returns the layout root for bind, while a given parent still shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.front_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tv_app1;
      TextView app1 = ViewBindings.findChildViewById(rootView, id);
      if (app1 == null) {
        break missingId;
      }

      id = R.id.tv_resident;
      TextView resident = ViewBindings.findChildViewById(rootView, id);
      if (resident == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      ShapeTextView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new FrontLayoutBinding((LinearLayout) rootView, headImage, app1, resident, verified);
    }
    // Example: if iv_head is present but tv_app1 is not, id holds R.id.tv_app1 and the message
    // names package:id/tv_app1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
