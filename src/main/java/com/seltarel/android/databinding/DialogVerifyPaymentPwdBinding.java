/*
 * Binds the dialog_verify_payment_pwd layout: a CardView root with a PasswordEditText for the
 * password, a title, a forgot-password text, a container, and ShapeTextView cancel and confirm
 * buttons. Both inflate overloads end in bind, which resolves the six children by id in a fixed
 * order and only then constructs the binding, so no field of a returned instance is null. The
 * first missing child stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.seltarel.android.R;
import com.seltarel.android.widget.PasswordEditText;

public final class DialogVerifyPaymentPwdBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * If the view under et_pwd is not a PasswordEditText, the implicit cast on the generic lookup's
   * result throws ClassCastException.
   */
  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogVerifyPaymentPwdBinding(@NonNull CardView root, @NonNull PasswordEditText etPwd,
      @NonNull LinearLayout llUiContainer, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvForgotPwd,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.etPwd = etPwd;
    this.llUiContainer = llUiContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvForgotPwd = tvForgotPwd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DialogVerifyPaymentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPaymentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, and when it is true a
    // non-null parent is needed.
    View root = inflater.inflate(R.layout.dialog_verify_payment_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyPaymentPwdBinding bind(@NonNull View rootView) {
    int id;
    // Example: if et_pwd is present but ll_ui_container is not, the break leaves id at
    // R.id.ll_ui_container and the four later views are never searched.
    missingId: {
      id = R.id.et_pwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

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

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVerifyPaymentPwdBinding((CardView) rootView, etPwd, llUiContainer, tvCancel,
          tvConfirm, tvForgotPwd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
