/*
 * Holds typed references to the views of the dialog_buy_vip layout: two images (close and pop),
 * five text views and a use button. Views are never fetched later: the inflate overloads create
 * the tree, then bind resolves every child once and passes them all to the private constructor.
 * Because every field is final and set only there, code holding an instance can read any field
 * without null checks. If any of the eight ids is absent from the tree, bind throws instead of
 * returning a partial holder.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.seltarel.android.R;

public final class DialogBuyVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView popImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ShapeTextView useButton;

  private DialogBuyVipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView popImage,
      @NonNull TextView descriptionText, @NonNull TextView informationText,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView timeText,
      @NonNull ShapeTextView useButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.popImage = popImage;
    this.descriptionText = descriptionText;
    this.informationText = informationText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.useButton = useButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params come from a container and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand after inflation, which lets the parent supply layout params
    // even when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: a break skips the return, and id still
    // names the lookup that failed, for example tv_price when the first five views were found.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_pop;
      AppCompatImageView popImage = ViewBindings.findChildViewById(rootView, id);
      if (popImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_to_use;
      ShapeTextView useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      // Arguments are matched by position, and five of them are TextViews. Swapping two of them
      // here or in the constructor still compiles but binds the wrong view to a field. The cast
      // requires a RelativeLayout root.
      return new DialogBuyVipBinding((RelativeLayout) rootView, closeButton, popImage,
          descriptionText, informationText, nameText, priceText, timeText, useButton);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws its
    // own exception if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
