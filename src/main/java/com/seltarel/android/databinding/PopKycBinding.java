/*
 * Wraps the pop_kyc layout in a typed holder, in the same way as the country popup. inflate builds
 * the RelativeLayout tree, and bind resolves the loading spinner and a list with id rc_country,
 * keeping the root also as container. Any child that cannot be found makes bind throw a
 * NullPointerException naming that id.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltarel.android.R;

public final class PopKycBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcCountry;

  private PopKycBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rcCountry) {
    this.rootView = rootView;
    this.container = container;
    this.pbLoading = pbLoading;
    this.rcCountry = rcCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. It is added to only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopKycBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast throws a ClassCastException if the layout root is not a RelativeLayout, before
      // either child is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // This lookup is reached only once pb_loading was found, so the reported id is whichever of
      // the two lookups failed first.
      id = R.id.rc_country;
      RecyclerView rcCountry = ViewBindings.findChildViewById(rootView, id);
      if (rcCountry == null) {
        break missingId;
      }

      return new PopKycBinding((RelativeLayout) rootView, container, pbLoading, rcCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
