/*
 * Holds typed references into one inflated activity_higher layout whose root is a
 * ConstraintLayout, plus a ShapeButton, a ClearEditText, a TitleBar and two TextViews, all final.
 * The inflate overloads build the view tree and pass it to bind. Bind resolves each id in turn and
 * calls the private constructor only when all five are found; otherwise it throws, so a partly
 * filled object never exists.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;
import com.seltarel.android.widget.ClearEditText;

public final class ActivityHigherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnBind;

  @NonNull
  public final ClearEditText etInviteCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  private ActivityHigherBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnBind,
      @NonNull ClearEditText etInviteCode, @NonNull TitleBar titleBar, @NonNull TextView tvOne,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etInviteCode = etInviteCode;
    this.titleBar = titleBar;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHigherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHigherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the check below decides instead, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.activity_higher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHigherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is assigned before each lookup, and a null result breaks out of this block.
    // For example, if tv_one is missing, btn_bind, et_invite_code and title_bar resolve, the
    // fourth lookup returns null, and the exception names tv_one, while tv_two is never checked.
    missingId: {
      id = R.id.btn_bind;
      ShapeButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      // The generic result is cast to ClearEditText at this assignment, so a view with this id but
      // another class fails with ClassCastException.
      ClearEditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new ActivityHigherBinding((ConstraintLayout) rootView, btnBind, etInviteCode, titleBar,
          tvOne, tvTwo);
    }
    // getResourceName converts the int id left by the break into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
