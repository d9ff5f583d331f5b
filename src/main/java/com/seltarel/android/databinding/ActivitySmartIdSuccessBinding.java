/*
 * Resolves the seven views of the activity_smart_id_success layout into a holder whose fields are
 * all non-null. inflate builds the tree unattached, adds it to the parent only on request, then
 * calls bind. bind searches the ids in a fixed order, builds the holder once every search has
 * succeeded, and otherwise throws with the name of the first id it could not find.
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
import com.seltarel.android.R;

public final class ActivitySmartIdSuccessBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to LinearLayout as its last step, so any other
   * root class raises ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the views bind found. No other code path can create an instance.
   */
  private ActivitySmartIdSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCopy, @NonNull AppCompatImageView ivHead,
      @NonNull TitleBar titleBar, @NonNull TextView tvCardId, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivHead = ivHead;
    this.titleBar = titleBar;
    this.tvCardId = tvCardId;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching, so the returned root carries no parent
   * layout params.
   */
  @NonNull
  public static ActivitySmartIdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartIdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that the value returned is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_smart_id_success, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if iv_copy, iv_head, title_bar, tv_card_id, tv_id, tv_name and tv_user_name are
   * all present below rootView.
   */
  @NonNull
  public static ActivitySmartIdSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The id is written before the lookup. A break therefore reports the view being searched at
      // that moment, for example R.id.iv_copy when the very first lookup fails.
      id = R.id.iv_copy;
      // The generic return value is cast to AppCompatImageView here, so a different widget with
      // this id throws ClassCastException.
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivitySmartIdSuccessBinding((LinearLayout) rootView, ivCopy, ivHead, titleBar,
          tvCardId, tvId, tvName, tvUserName);
    }
    // Builds the exception message from the readable resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
