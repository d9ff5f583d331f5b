/*
 * Collects the ten views of the activity_smart_idactivity layout into typed final fields. A caller
 * either inflates the layout through one of the inflate overloads or passes an existing root to
 * bind. bind resolves every id in turn, constructs the holder only after all ten are found, and
 * raises an exception naming the first missing id.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;
import com.seltarel.android.widget.ClearEditText;

public final class ActivitySmartIdactivityBinding implements ViewBinding {
  /**
   * Root of the tree, cast to LinearLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnVerification;

  /**
   * etCardId and etUserName are ClearEditText fields, while tvCardId and tvUserName are separate
   * TextView fields bound to different ids.
   */
  @NonNull
  public final ClearEditText etCardId;

  @NonNull
  public final ClearEditText etUserName;

  @NonNull
  public final ShapeRelativeLayout rlName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateId;

  @NonNull
  public final TextView tvPayWdc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private constructor, reachable only from bind once every view has been found.
   */
  private ActivitySmartIdactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnVerification, @NonNull ClearEditText etCardId,
      @NonNull ClearEditText etUserName, @NonNull ShapeRelativeLayout rlName,
      @NonNull TitleBar titleBar, @NonNull TextView tvCardId, @NonNull TextView tvContent,
      @NonNull TextView tvCreateId, @NonNull TextView tvPayWdc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnVerification = btnVerification;
    this.etCardId = etCardId;
    this.etUserName = etUserName;
    this.rlName = rlName;
    this.titleBar = titleBar;
    this.tvCardId = tvCardId;
    this.tvContent = tvContent;
    this.tvCreateId = tvCreateId;
    this.tvPayWdc = tvPayWdc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and attach false, so the caller must place
   * the root in a container.
   */
  @NonNull
  public static ActivitySmartIdactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartIdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the value returned is the layout root;
    // attaching is handled by the caller-controlled branch below.
    View root = inflater.inflate(R.layout.activity_smart_idactivity, parent, false);
    // Requires a non-null parent when true, because parent.addView is called with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all ten ids; a tree from another layout usually fails at the first
   * lookup.
   */
  @NonNull
  public static ActivitySmartIdactivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each id is assigned ahead of its lookup so the break keeps it. If tv_content were missing,
      // the exception would name tv_content, and tv_create_id, tv_pay_wdc and tv_user_name would
      // not be searched.
      id = R.id.btn_verification;
      // The view returned is cast to the declared type, so a view with a matching id but a
      // different class fails here with ClassCastException.
      ShapeButton btnVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnVerification == null) {
        break missingId;
      }

      id = R.id.et_card_id;
      ClearEditText etCardId = ViewBindings.findChildViewById(rootView, id);
      if (etCardId == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      ClearEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.rl_name;
      ShapeRelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_id;
      TextView tvCreateId = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateId == null) {
        break missingId;
      }

      id = R.id.tv_pay_wdc;
      TextView tvPayWdc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWdc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups returned null.
      return new ActivitySmartIdactivityBinding((LinearLayout) rootView, btnVerification, etCardId,
          etUserName, rlName, titleBar, tvCardId, tvContent, tvCreateId, tvPayWdc, tvUserName);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
