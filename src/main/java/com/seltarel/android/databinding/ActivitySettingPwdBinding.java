/*
 * Holds the views of the activity_setting_pwd layout, which are resolved once by bind and exposed
 * as public final fields. inflate produces the tree without attaching it to a parent, optionally
 * adds it afterwards, and delegates to bind. bind checks eight ids in a fixed order and returns a
 * holder only when all of them are found. Otherwise it throws, naming the first id that is absent.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;
import com.seltarel.android.widget.CountdownView;
import com.seltarel.android.widget.PasswordEditText;
import com.seltarel.android.widget.RegexEditText;

public final class ActivitySettingPwdBinding implements ViewBinding {
  /**
   * Root of the tree, cast to LinearLayout in bind after the eight children have been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final PasswordEditText etAgainPwd;

  @NonNull
  public final RegexEditText etCode;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ShapeLinearLayout llPwd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  /**
   * Declared as CountdownView even though its name carries the tv prefix, so code using it gets
   * the CountdownView API, not just TextView.
   */
  @NonNull
  public final CountdownView tvGetCode;

  /**
   * Private, so every instance comes from bind with all fields non-null.
   */
  private ActivitySettingPwdBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnSave,
      @NonNull PasswordEditText etAgainPwd, @NonNull RegexEditText etCode,
      @NonNull PasswordEditText etPwd, @NonNull ShapeLinearLayout llPwd,
      @NonNull TitleBar titleBar, @NonNull TextView tvAccount, @NonNull CountdownView tvGetCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAgainPwd = etAgainPwd;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.llPwd = llPwd;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the root take layout params from the parent
    // while the method still returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_setting_pwd, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_setting_pwd tree. The lookups run in declaration
   * order, from btn_save through tv_get_code.
   */
  @NonNull
  public static ActivitySettingPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup. If, say, et_code is missing, the break leaves id at
      // R.id.et_code, and et_pwd and the views after it are never searched.
      id = R.id.btn_save;
      ShapeButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_again_pwd;
      PasswordEditText etAgainPwd = ViewBindings.findChildViewById(rootView, id);
      if (etAgainPwd == null) {
        break missingId;
      }

      id = R.id.et_code;
      RegexEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      ShapeLinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new ActivitySettingPwdBinding((LinearLayout) rootView, btnSave, etAgainPwd, etCode,
          etPwd, llPwd, titleBar, tvAccount, tvGetCode);
    }
    // Resolves the failing id to its resource name for the exception text. This call also needs
    // the id to exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
