/*
 * Binds the activity_chat_gpt layout to typed fields, including a nested binding for an included
 * sub-layout. inflate builds the layout and passes it to bind. bind checks six IDs in order and
 * delegates the included view to RefreshLayoutBinding.bind. contentLayout needs no search because
 * it is the root itself. A missing required view stops bind with a NullPointerException naming it.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.seltarel.android.R;

public final class ActivityChatGptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText messageInput;

  /**
   * Holds the binding of the view found under R.id.included, not the view itself, so its own
   * children are reached through this object.
   */
  @NonNull
  public final RefreshLayoutBinding includedBinding;

  @NonNull
  public final AppCompatImageView deleteIcon;

  /**
   * The same object as the root returned by getRoot, held under a second name.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeButton sendButton;

  private ActivityChatGptBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText messageInput, @NonNull RefreshLayoutBinding includedBinding,
      @NonNull AppCompatImageView deleteIcon, @NonNull LinearLayout contentLayout,
      @NonNull ImageView moreIcon, @NonNull TitleBar titleBar, @NonNull ShapeButton sendButton) {
    this.rootView = rootView;
    this.messageInput = messageInput;
    this.includedBinding = includedBinding;
    this.deleteIcon = deleteIcon;
    this.contentLayout = contentLayout;
    this.moreIcon = moreIcon;
    this.titleBar = titleBar;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the view is
    // added by hand afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_gpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGptBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_message;
      ShapeEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.included;
      // Looked up as a plain View, because its typed children are resolved by the nested binding
      // below.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind surfaces before
      // iv_delete and the later IDs are checked.
      RefreshLayoutBinding binding_includedBinding = RefreshLayoutBinding.bind(includedBinding);

      id = R.id.iv_delete;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // No search and no id update: the root is cast directly, so this step cannot break out, and
      // a non-LinearLayout root throws a ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      ShapeButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through contentLayout, as a field, so the two
      // refer to the same view.
      return new ActivityChatGptBinding((LinearLayout) rootView, messageInput,
          binding_includedBinding, deleteIcon, contentLayout, moreIcon, titleBar, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
