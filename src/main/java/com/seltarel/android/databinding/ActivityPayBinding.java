/*
 * Binds the activity_pay layout to a RelativeLayout root and ten child views: a button, two edit
 * texts, a shape layout, a title bar, a CountdownView and four text views. inflate builds the tree
 * and defers to bind. bind finds the ten children by id in a fixed order. The first one not found
 * ends the search and is named in a NullPointerException, so a binding exists only with every
 * reference set. The references are final and do not change after construction.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;
import com.seltarel.android.widget.ClearEditText;
import com.seltarel.android.widget.CountdownView;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton payButton;

  @NonNull
  public final ClearEditText accountEditText;

  /**
   * Declared as plain EditText, so any EditText subclass with id et_wdc satisfies the lookup in
   * bind, whereas accountEditText requires a ClearEditText.
   */
  @NonNull
  public final EditText wdcEditText;

  @NonNull
  public final ShapeLinearLayout passwordLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as CountdownView, so the view with id tv_all must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountdownView allText;

  @NonNull
  public final TextView currentFreeText;

  @NonNull
  public final TextView currentlyWdcText;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView userNameText;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup succeeded.
   */
  private ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton payButton,
      @NonNull ClearEditText accountEditText, @NonNull EditText wdcEditText,
      @NonNull ShapeLinearLayout passwordLayout, @NonNull TitleBar titleBar,
      @NonNull CountdownView allText, @NonNull TextView currentFreeText,
      @NonNull TextView currentlyWdcText, @NonNull TextView freeText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.accountEditText = accountEditText;
    this.wdcEditText = wdcEditText;
    this.passwordLayout = passwordLayout;
    this.titleBar = titleBar;
    this.allText = allText;
    this.currentFreeText = currentFreeText;
    this.currentlyWdcText = currentlyWdcText;
    this.freeText = freeText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent-derived layout params; the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it is done by hand below so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because parent is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if ll_pwd is absent, payButton, accountEditText and wdcEditText are found, id
    // becomes R.id.ll_pwd, and the break skips the remaining six lookups.
    missingId: {
      id = R.id.btn_pay;
      ShapeButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.et_wdc;
      EditText wdcEditText = ViewBindings.findChildViewById(rootView, id);
      if (wdcEditText == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      ShapeLinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      CountdownView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tv_current_free;
      TextView currentFreeText = ViewBindings.findChildViewById(rootView, id);
      if (currentFreeText == null) {
        break missingId;
      }

      id = R.id.tv_currently_wdc;
      TextView currentlyWdcText = ViewBindings.findChildViewById(rootView, id);
      if (currentlyWdcText == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. All ten child references are
      // non-null here because any null took the break above.
      return new ActivityPayBinding((RelativeLayout) rootView, payButton, accountEditText,
          wdcEditText, passwordLayout, titleBar, allText, currentFreeText, currentlyWdcText,
          freeText, userNameText);
    }
    // Resolves the failed id to its "package:id/name" form for the message, for example
    // "com.seltarel.android:id/et_wdc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
