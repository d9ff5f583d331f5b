/*
 * Binds the activity_browser layout's three required views and its RelativeLayout root. inflate
 * builds the layout and passes it to bind. bind finds each view by ID and throws if one is
 * missing, or otherwise returns a binding whose final fields stay fixed from then on.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.seltarel.android.R;
import com.seltarel.android.widget.BrowserView;

public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * Filled by casting the root passed to bind, so that root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BrowserView browserView;

  private ActivityBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull TitleBar titleBar,
      @NonNull BrowserView browserView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleBar = titleBar;
    this.browserView = browserView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters. When attachToParent
    // is true the view is added by hand, and a null parent then fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The container, title bar and browser view are checked in this order. id is set before each
    // search, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.fl_container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView browserView = ViewBindings.findChildViewById(rootView, id);
      if (browserView == null) {
        break missingId;
      }

      // Runs only after all three checks pass, so no constructor argument is null.
      return new ActivityBrowserBinding((RelativeLayout) rootView, containerLayout, titleBar,
          browserView);
    }
    // Converts the numeric ID into its resource name so the exception text shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
