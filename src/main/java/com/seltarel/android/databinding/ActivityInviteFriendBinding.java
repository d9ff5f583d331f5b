/*
 * Holds typed references into one inflated activity_invite_friend layout: a LinearLayout root and
 * thirteen descendants, namely a ShapeButton, two ImageViews, a TitleBar, seven TextViews and two
 * plain Views. Control runs from inflate to bind to the private constructor. Bind either fills all
 * fourteen references or throws before any object exists. The fields are public and final, so
 * callers read views directly but cannot replace them.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;

public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnInviteNow;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActiveNumber;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvInvitedNumber;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so bind is the only caller and every argument has already been null-checked.
   */
  private ActivityInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnInviteNow, @NonNull ImageView ivDownload, @NonNull ImageView ivInvite,
      @NonNull TitleBar titleBar, @NonNull TextView tvActiveNumber, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvContent4,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvInvitedNumber,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnInviteNow = btnInviteNow;
    this.ivDownload = ivDownload;
    this.ivInvite = ivInvite;
    this.titleBar = titleBar;
    this.tvActiveNumber = tvActiveNumber;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvitedNumber = tvInvitedNumber;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the check below decides instead, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. If
    // tv_content3 is missing, the first seven lookups resolve, the eighth returns null with id
    // equal to R.id.tv_content3, and the five views after it, tv_content4 through view_line2, are
    // never checked.
    missingId: {
      id = R.id.btn_invite_now;
      // The generic result is cast to ShapeButton at this assignment, so a view with this id but
      // another class throws ClassCastException here.
      ShapeButton btnInviteNow = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteNow == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_active_number;
      TextView tvActiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveNumber == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_invited_number;
      TextView tvInvitedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the target type is View, this lookup fails only when the id is absent, never
      // through a class mismatch.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityInviteFriendBinding((LinearLayout) rootView, btnInviteNow, ivDownload,
          ivInvite, titleBar, tvActiveNumber, tvContent1, tvContent2, tvContent3, tvContent4,
          tvInvitationCode, tvInvitedNumber, viewLine, viewLine2);
    }
    // Converts the int id left by the failed step into its resource name, so the message
    // identifies the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
