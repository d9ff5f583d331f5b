/*
 * Exposes one inflated activity_invitation layout as a LinearLayout root and twelve descendant
 * views held in final fields: image views, linear and relative layouts, a TitleBar and text views.
 * Both inflate overloads end in bind, which resolves every id in a fixed order and passes the
 * results to the private constructor. An instance therefore has all fields set, or it is never
 * created. getRoot returns the same view that bind received.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.seltarel.android.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ShapeRelativeLayout llShareImg;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoin2;

  /**
   * Private, so only bind creates instances, after it has null-checked each argument.
   */
  private ActivityInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llFriends,
      @NonNull LinearLayout llSave, @NonNull ShapeRelativeLayout llShareImg,
      @NonNull LinearLayout llWechat, @NonNull RelativeLayout rlTop, @NonNull TitleBar titleBar,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvJoin, @NonNull TextView tvJoin2) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivLogo = ivLogo;
    this.llCopyLink = llCopyLink;
    this.llFriends = llFriends;
    this.llSave = llSave;
    this.llShareImg = llShareImg;
    this.llWechat = llWechat;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvInvitationCode = tvInvitationCode;
    this.tvJoin = tvJoin;
    this.tvJoin2 = tvJoin2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding afterwards means the caller's flag alone decides
    // attachment, while parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id naming the missing view. Suppose
    // ll_wechat is absent: iv_code through ll_share_img resolve, the seventh lookup returns null,
    // and the break leaves id equal to R.id.ll_wechat; rl_top and the four views after it are
    // never looked up.
    missingId: {
      id = R.id.iv_code;
      // findChildViewById searches below rootView, not rootView itself, so an id placed on the
      // root element would not be found.
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_friends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_share_img;
      // The result is cast to ShapeRelativeLayout at this assignment. If the layout declares this
      // id on a different class, ClassCastException is thrown here rather than the missing-view
      // exception.
      ShapeRelativeLayout llShareImg = ViewBindings.findChildViewById(rootView, id);
      if (llShareImg == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join2;
      TextView tvJoin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityInvitationBinding((LinearLayout) rootView, ivCode, ivLogo, llCopyLink,
          llFriends, llSave, llShareImg, llWechat, rlTop, titleBar, tvInvitationCode, tvJoin,
          tvJoin2);
    }
    // The message reads like "Missing required view with ID: com.seltarel.android:id/ll_wechat",
    // because getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking any required id fails when the binding is made, instead of
    // leaving a null field for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
