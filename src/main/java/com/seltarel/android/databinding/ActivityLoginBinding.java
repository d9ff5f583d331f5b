/*
 * Binds the activity_login layout to final, typed references: its ConstraintLayout root and
 * sixteen child views, among them account, code and password inputs, a CountdownView and a title
 * bar. Either inflate overload creates the view tree and passes its root to bind. bind looks up
 * each child by id in a fixed order and calls the private constructor only after all sixteen are
 * found, otherwise it throws before any object is made. The references never change after
 * construction, but the views they point to stay mutable.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;
import com.seltarel.android.widget.ClearEditText;
import com.seltarel.android.widget.CountdownView;
import com.seltarel.android.widget.PasswordEditText;
import com.seltarel.android.widget.RegexEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton loginButton;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final ClearEditText accountEditText;

  @NonNull
  public final RegexEditText codeEditText;

  @NonNull
  public final PasswordEditText passwordEditText;

  @NonNull
  public final LinearLayout loginTipGroup;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView switchImage;

  @NonNull
  public final ShapeLinearLayout codeLayout;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView loginTipText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView appText;

  @NonNull
  public final TextView forgotPwdText;

  /**
   * Typed as CountdownView, so the view with id tv_get_code must be that class or a subclass;
   * findChildViewById returns an unchecked generic type, so a mismatch surfaces as
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CountdownView getCodeText;

  @NonNull
  public final TextView switchText;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton loginButton,
      @NonNull CheckBox loginCheckBox, @NonNull ClearEditText accountEditText,
      @NonNull RegexEditText codeEditText, @NonNull PasswordEditText passwordEditText,
      @NonNull LinearLayout loginTipGroup, @NonNull AppCompatImageView logoImage,
      @NonNull AppCompatImageView switchImage, @NonNull ShapeLinearLayout codeLayout,
      @NonNull LinearLayout switchLayout, @NonNull TextView loginTipText,
      @NonNull TitleBar titleBar, @NonNull TextView appText, @NonNull TextView forgotPwdText,
      @NonNull CountdownView getCodeText, @NonNull TextView switchText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginCheckBox = loginCheckBox;
    this.accountEditText = accountEditText;
    this.codeEditText = codeEditText;
    this.passwordEditText = passwordEditText;
    this.loginTipGroup = loginTipGroup;
    this.logoImage = logoImage;
    this.switchImage = switchImage;
    this.codeLayout = codeLayout;
    this.switchLayout = switchLayout;
    this.loginTipText = loginTipText;
    this.titleBar = titleBar;
    this.appText = appText;
    this.forgotPwdText = forgotPwdText;
    this.getCodeText = getCodeText;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from, and nothing is
    // attached; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and honoured by hand on the next
    // lines, so the root returned here is always the layout's own root and can be handed straight
    // to bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is dereferenced
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so when a search returns null and breaks out, id
    // still names that view. The order of these blocks decides which id is reported when several
    // are absent: if both et_code and tv_switch are absent, the search stops at et_code and
    // tv_switch is never looked at.
    missingId: {
      id = R.id.btn_login;
      ShapeButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.btn_login_check;
      CheckBox loginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBox == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.et_code;
      RegexEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      PasswordEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.group_login_tip;
      LinearLayout loginTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginTipGroup == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      AppCompatImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.ll_code;
      ShapeLinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.login_tip;
      TextView loginTipText = ViewBindings.findChildViewById(rootView, id);
      if (loginTipText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView appText = ViewBindings.findChildViewById(rootView, id);
      if (appText == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView forgotPwdText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdText == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      // Every child reference is non-null here, because each null took the break above. The cast
      // requires the layout root to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginButton, loginCheckBox,
          accountEditText, codeEditText, passwordEditText, loginTipGroup, logoImage, switchImage,
          codeLayout, switchLayout, loginTipText, titleBar, appText, forgotPwdText, getCodeText,
          switchText);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.seltarel.android:id/tv_switch", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
