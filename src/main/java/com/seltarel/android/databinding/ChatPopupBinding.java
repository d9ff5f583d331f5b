/*
 * Binds the chat_popup layout, a LinearLayout holding three text views, and instances are created
 * only through inflate or bind. bind looks up tv_collect, tv_copy and tv_delete in that order. It
 * throws a NullPointerException naming the first one that is missing, and otherwise wraps the root
 * together with the three views.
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

public final class ChatPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView delete;

  private ChatPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView collect,
      @NonNull TextView copy, @NonNull TextView delete) {
    this.rootView = rootView;
    this.collect = collect;
    this.copy = copy;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only informing the layout params. The attach, if wanted, is
    // the explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.chat_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopupBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup. If tv_collect is absent, tv_copy and tv_delete
    // are never checked.
    missingId: {
      id = R.id.tv_collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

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

      // tv_copy and tv_delete are ids also looked up by CollectionPopupBinding. Each lookup is
      // made under the rootView passed in, so the two bindings search separate trees.
      return new ChatPopupBinding((LinearLayout) rootView, collect, copy, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
