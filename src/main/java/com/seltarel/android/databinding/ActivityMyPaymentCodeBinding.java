/*
 * Binds the activity_my_payment_code layout to a LinearLayout root plus two image views, a shape
 * layout, a title bar and two text views, all held as final typed references. inflate creates the
 * tree and defers to bind. bind finds the six children by id and throws if any is absent, so a
 * binding that was built always has every reference set.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.seltarel.android.R;

public final class ActivityMyPaymentCodeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, so callers reach the root without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView codeImage;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final ShapeLinearLayout shareLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView wisdomIdText;

  private ActivityMyPaymentCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView codeImage, @NonNull AppCompatImageView headImage,
      @NonNull ShapeLinearLayout shareLayout, @NonNull TitleBar titleBar,
      @NonNull TextView nameText, @NonNull TextView wisdomIdText) {
    this.rootView = rootView;
    this.codeImage = codeImage;
    this.headImage = headImage;
    this.shareLayout = shareLayout;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.wisdomIdText = wisdomIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no parent-derived layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand when asked. A true attachToParent
    // therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_my_payment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPaymentCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups run in sequence. For example, if iv_head is absent, the search stops at the
    // second block with id holding R.id.iv_head, and ll_share_img through tv_wisdom_id are never
    // searched.
    missingId: {
      id = R.id.iv_code;
      AppCompatImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ll_share_img;
      ShapeLinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_wisdom_id;
      TextView wisdomIdText = ViewBindings.findChildViewById(rootView, id);
      if (wisdomIdText == null) {
        break missingId;
      }

      // All six children are non-null here. The cast requires the layout's root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityMyPaymentCodeBinding((LinearLayout) rootView, codeImage, headImage,
          shareLayout, titleBar, nameText, wisdomIdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
