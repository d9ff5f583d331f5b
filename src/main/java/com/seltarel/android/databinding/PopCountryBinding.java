/*
 * Wraps the pop_country layout: inflate creates the RelativeLayout tree, and bind finds the
 * loading spinner and the country list by id. bind stores them with the root, which is also
 * exposed as container. bind must receive the layout's own root view, since it is cast to
 * RelativeLayout. If either child is absent, bind throws a NullPointerException with the resource
 * name.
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

public final class PopCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcCountry;

  private PopCountryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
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
  public static PopCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.pop_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root of the wrong type fails with a
      // ClassCastException even if both children exist. If pb_loading is missing, the message
      // names pb_loading, since it is checked first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rc_country;
      RecyclerView rcCountry = ViewBindings.findChildViewById(rootView, id);
      if (rcCountry == null) {
        break missingId;
      }

      return new PopCountryBinding((RelativeLayout) rootView, container, pbLoading, rcCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
