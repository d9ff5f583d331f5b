/*
 * Gives typed access to the views of the activity_about layout, so callers need no lookups of
 * their own. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * eight required views by ID in a fixed order and stops at the first one that is absent. All
 * fields are final and set once in the private constructor, so an instance can only come from
 * bind, either directly or through inflate.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.seltarel.android.R;
import com.seltarel.android.widget.JustifyTextView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ShapeRelativeLayout privacyAgreementLayout;

  @NonNull
  public final ShapeRelativeLayout userAgreementLayout;

  @NonNull
  public final ShapeRelativeLayout versionLayout;

  @NonNull
  public final JustifyTextView secondTextView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so an instance exists only after bind has found every view. The arguments are stored
   * exactly as given, with no further checks.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backImage,
      @NonNull ShapeRelativeLayout privacyAgreementLayout,
      @NonNull ShapeRelativeLayout userAgreementLayout, @NonNull ShapeRelativeLayout versionLayout,
      @NonNull JustifyTextView secondTextView, @NonNull TitleBar titleBar,
      @NonNull TextView appNameText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.versionLayout = versionLayout;
    this.secondTextView = secondTextView;
    this.titleBar = titleBar;
    this.appNameText = appNameText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent then only
    // supplies layout parameters, and any attach is done by hand below. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its search, so after a break id names the view that was not found.
    // For example, a layout that lacks only rl_version breaks out with id equal to
    // R.id.rl_version, after the first three lookups succeeded.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rl_privacy_agreement;
      ShapeRelativeLayout privacyAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementLayout == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      ShapeRelativeLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.rl_version;
      ShapeRelativeLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      JustifyTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, backImage, privacyAgreementLayout,
          userAgreementLayout, versionLayout, secondTextView, titleBar, appNameText, versionText);
    }
    // getResourceName returns the full name (package, type and entry), so the message identifies
    // the missing view without a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
