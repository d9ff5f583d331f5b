/*
 * Binds the expandable_linear_layout views under a caller-supplied parent: a first text, a number
 * text, a next icon, a RelativeLayout and a SelectableTextView. inflate adds the layout's contents
 * straight into parent and then binds parent itself. The binding's root is therefore the caller's
 * view rather than one created here.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltarel.android.R;
import com.seltarel.android.util.SelectableTextView;

import java.util.Objects;

public final class ExpandableLinearLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because bind keeps whatever view it is given without casting it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final SelectableTextView secondTextView;

  @NonNull
  public final TextView tvNumber;

  private ExpandableLinearLayoutBinding(@NonNull View rootView, @NonNull TextView firstTextView,
      @NonNull AppCompatImageView ivNext, @NonNull RelativeLayout llTop,
      @NonNull SelectableTextView secondTextView, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.ivNext = ivNext;
    this.llTop = llTop;
    this.secondTextView = secondTextView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Its return value is not kept
    // because parent is then used as the root for bind.
    inflater.inflate(R.layout.expandable_linear_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandableLinearLayoutBinding bind(@NonNull View rootView) {
    // Records the id being resolved so the code after the labeled block can report which child was
    // missing.
    int id;
    missingId: {
      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      SelectableTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ExpandableLinearLayoutBinding(rootView, firstTextView, ivNext, llTop,
          secondTextView, tvNumber);
    }
    // Reached only when a lookup returns null. For instance, a missing tv_number is reported only
    // after the other four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
