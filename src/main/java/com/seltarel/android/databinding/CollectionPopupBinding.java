/*
 * Binds the collection_popup layout, a LinearLayout with two text views, through the same
 * inflate-then-bind path. bind finds tv_copy and then tv_delete under the given root. It throws a
 * NullPointerException carrying the resource name of whichever one is missing first.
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

import com.seltarel.android.R;

public final class CollectionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView delete;

  private CollectionPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView delete) {
    this.rootView = rootView;
    this.copy = copy;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies the layout params for the root.
    View root = inflater.inflate(R.layout.collection_popup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionPopupBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      return new CollectionPopupBinding((LinearLayout) rootView, copy, delete);
    }
    // Reached only after a break, so id names the missing view. For example, a root lacking
    // tv_copy reports that id without tv_delete ever being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
