/*
 * Binds a row whose ShapeLinearLayout root holds one ExpandableLinearLayout with id ll_content,
 * exposed as llContent. Callers inflate the row, optionally attaching it to a parent, and bind
 * confirms that the child exists before returning the binding. A wrong root type or an absent
 * child stops with an exception.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.seltarel.android.R;
import com.seltarel.android.util.ExpandableLinearLayout;

public final class ItemChildQuestionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ExpandableLinearLayout llContent;

  private ItemChildQuestionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ExpandableLinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching is done afterwards with addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_child_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is checked, so a failure always names ll_content.
      id = R.id.ll_content;
      ExpandableLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      return new ItemChildQuestionBinding((ShapeLinearLayout) rootView, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
