/*
 * Exposes the activity_capture layout's views as typed, final fields. inflate creates the layout
 * and passes it to bind. bind searches for five required views in order: flash button, open
 * button, surface view, title bar and viewfinder. It builds the binding only if every search
 * succeeds; otherwise it throws a NullPointerException naming the first view it did not find. The
 * root must be a RelativeLayout because bind casts it to that type.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.zxing.view.ViewfinderView;
import com.hjq.bar.TitleBar;
import com.seltarel.android.R;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final AppCompatImageView openButton;

  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private and called only from bind, with arguments in the same order as the lookups.
   */
  private ActivityCaptureBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton flashButton,
      @NonNull AppCompatImageView openButton, @NonNull SurfaceView scannerView,
      @NonNull TitleBar titleBar, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.flashButton = flashButton;
    this.openButton = openButton;
    this.scannerView = scannerView;
    this.titleBar = titleBar;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that supplies no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot always false, inflate returns the layout's own root rather than the
    // parent. That return value is what bind needs, since bind searches below the root it
    // receives.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order decides which ID is reported: if both scanner_view and title_bar are
    // absent, the error names scanner_view because it is checked first.
    missingId: {
      id = R.id.btn_flash;
      ImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.btn_open;
      AppCompatImageView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The field is named viewfinderView, but the ID searched for is viewfinder_content, so the
      // layout must contain a ViewfinderView under that ID.
      id = R.id.viewfinder_content;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityCaptureBinding((RelativeLayout) rootView, flashButton, openButton,
          scannerView, titleBar, viewfinderView);
    }
    // id still holds the value assigned just before the failed search, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
