/*
 * Binds the dialog_identity layout, under a RelativeLayout root, to three images (close, head,
 * pop) and four text views (information, invite count, name, wdc). Both inflate overloads build
 * the tree and pass it to bind, which resolves all seven children one at a time before it builds
 * the holder through the private constructor. Because a missing child causes a throw rather than a
 * null field, every field of a returned binding refers to a real view. The exception message
 * carries the resource name of the first id that failed to resolve.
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

import com.seltarel.android.R;

public final class DialogIdentityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final TextView inviteCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView popImage;

  @NonNull
  public final TextView wdcText;

  private DialogIdentityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView headImage,
      @NonNull AppCompatImageView popImage, @NonNull TextView informationText,
      @NonNull TextView inviteCountText, @NonNull TextView nameText, @NonNull TextView wdcText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.headImage = headImage;
    this.popImage = popImage;
    this.informationText = informationText;
    this.inviteCountText = inviteCountText;
    this.nameText = nameText;
    this.wdcText = wdcText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the branch below adds the root itself and
    // fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks is iv_close, iv_head, iv_pop, tv_information, tv_invite_count,
    // tv_name, tv_wdc. Only the first failure is reported, because the break leaves the block at
    // once with id unchanged.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_pop;
      AppCompatImageView popImage = ViewBindings.findChildViewById(rootView, id);
      if (popImage == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.tv_invite_count;
      TextView inviteCountText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCountText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_wdc;
      TextView wdcText = ViewBindings.findChildViewById(rootView, id);
      if (wdcText == null) {
        break missingId;
      }

      // Three ImageViews and four TextViews are passed by position in the constructor's order,
      // which differs from the field order. Moving two arguments of the same type compiles but
      // binds views to the wrong fields. The root must be a RelativeLayout.
      return new DialogIdentityBinding((RelativeLayout) rootView, closeButton, headImage, popImage,
          informationText, inviteCountText, nameText, wdcText);
    }
    // The error text comes from the resource name of id, not its number; an id these resources do
    // not know makes getResourceName throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
