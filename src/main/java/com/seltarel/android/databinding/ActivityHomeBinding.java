/*
 * Holds typed references into one inflated activity_home layout: a RelativeLayout root, a
 * BottomNavigationView, an ImageView and a ViewPager2, all final. Both inflate overloads feed
 * bind, and bind reaches the private constructor only after all three ids resolve, so every field
 * of an instance is non-null.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seltarel.android.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bnve;

  @NonNull
  public final ImageView ivMining;

  @NonNull
  public final ViewPager2 vp;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bnve, @NonNull ImageView ivMining, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bnve = bnve;
    this.ivMining = ivMining;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order bnve, iv_mining, vp. The first null breaks out with id still set to
    // that view, so the views after it are not checked.
    missingId: {
      id = R.id.bnve;
      // Matches descendants of rootView only. A view with this id but of another type throws
      // ClassCastException at this assignment.
      BottomNavigationView bnve = ViewBindings.findChildViewById(rootView, id);
      if (bnve == null) {
        break missingId;
      }

      id = R.id.iv_mining;
      ImageView ivMining = ViewBindings.findChildViewById(rootView, id);
      if (ivMining == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityHomeBinding((RelativeLayout) rootView, bnve, ivMining, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
