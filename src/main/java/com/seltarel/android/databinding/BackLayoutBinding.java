/*
 * Binds the back_layout view tree, whose root is a LinearLayout, to one image view and three text
 * views. inflate always inflates detached, attaches manually if asked, and then hands the root to
 * bind. bind either returns a fully populated binding or throws, naming the first id it could not
 * find.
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

import com.seltarel.android.R;

public final class BackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.iv_head2, so the field name and the id differ.
   */
  @NonNull
  public final AppCompatImageView head;

  @NonNull
  public final TextView app2;

  @NonNull
  public final TextView cardId;

  @NonNull
  public final TextView date;

  private BackLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView head,
      @NonNull TextView app2, @NonNull TextView cardId, @NonNull TextView date) {
    this.rootView = rootView;
    this.head = head;
    this.app2 = app2;
    this.cardId = cardId;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, if given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.back_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run through iv_head2, tv_app2, tv_card_id and tv_date in that order. The first one
    // missing ends the block with id set to it.
    missingId: {
      id = R.id.iv_head2;
      AppCompatImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tv_app2;
      TextView app2 = ViewBindings.findChildViewById(rootView, id);
      if (app2 == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView cardId = ViewBindings.findChildViewById(rootView, id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast requires the root to be a LinearLayout.
      return new BackLayoutBinding((LinearLayout) rootView, head, app2, cardId, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
