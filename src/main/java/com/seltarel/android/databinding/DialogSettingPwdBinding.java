/*
 * Binds the dialog_setting_pwd layout, whose CardView root holds a container, a message text, and
 * ShapeTextView cancel and setting buttons. Callers either inflate it or pass an already inflated
 * tree to bind. bind checks the four children in order and either returns a binding with all of
 * them set or throws NullPointerException naming the first absent id.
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

public final class DialogSettingPwdBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final ShapeTextView tvSetting;

  /**
   * Private, so bind is the only path to a binding, and it passes only views it has found.
   */
  private DialogSettingPwdBinding(@NonNull CardView root, @NonNull LinearLayout llUiContainer,
      @NonNull ShapeTextView tvCancel, @NonNull AppCompatTextView tvMessage,
      @NonNull ShapeTextView tvSetting) {
    this.root = root;
    this.llUiContainer = llUiContainer;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DialogSettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view is added below when attachToParent
    // is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_setting_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_ui_container, tv_cancel, tv_message, tv_setting. Any null result
    // breaks out of this block and skips the return.
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      ShapeTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new DialogSettingPwdBinding((CardView) rootView, llUiContainer, tvCancel, tvMessage,
          tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
