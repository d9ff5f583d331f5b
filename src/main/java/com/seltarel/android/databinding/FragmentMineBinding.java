/*
 * Binds the fragment_mine layout: inflate or bind looks up each required view by id and returns an
 * instance whose fields hold those views, or throws naming the first missing id. Two included
 * sub-layouts are wrapped in their own binding types, built by calling their bind on the included
 * root. The root itself is exposed twice, through getRoot and through the container field.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.seltarel.android.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final AppCompatImageView ivSet;

  /**
   * Holds a nested binding built from the view with id ll_back, not the view itself, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final BackLayoutBinding llBack;

  @NonNull
  public final FrontLayoutBinding llFront;

  /**
   * The same object that getRoot returns. bind takes it by casting the root rather than by looking
   * it up, so it needs no id and can never be reported missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rcyPrivilege;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private FragmentMineBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout flTop,
      @NonNull ClassicsHeader header, @NonNull AppCompatImageView ivService,
      @NonNull AppCompatImageView ivSet, @NonNull BackLayoutBinding llBack,
      @NonNull FrontLayoutBinding llFront, @NonNull LinearLayout container,
      @NonNull RecyclerView rcyPrivilege, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.flTop = flTop;
    this.header = header;
    this.ivService = ivService;
    this.ivSet = ivSet;
    this.llBack = llBack;
    this.llFront = llFront;
    this.container = container;
    this.rcyPrivilege = rcyPrivilege;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflated layout's own root is what
    // gets bound. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_service;
      AppCompatImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ll_back;
      View llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }
      // Only the presence of the ll_back view is checked here. Its inner views are resolved by
      // BackLayoutBinding.bind on that view, so those lookups search its subtree rather than the
      // whole layout.
      BackLayoutBinding binding_llBack = BackLayoutBinding.bind(llBack);

      id = R.id.ll_front;
      View llFront = ViewBindings.findChildViewById(rootView, id);
      if (llFront == null) {
        break missingId;
      }
      FrontLayoutBinding binding_llFront = FrontLayoutBinding.bind(llFront);

      // The root is cast here, partway through the lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException before rcy_privilege and the later ids are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rcy_privilege;
      RecyclerView rcyPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rcyPrivilege == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentMineBinding((LinearLayout) rootView, flTop, header, ivService, ivSet,
          binding_llBack, binding_llFront, container, rcyPrivilege, refreshLayout, titleBar);
    }
    // On any break, id still holds the id of the lookup that failed. For example, it is
    // R.id.ll_front if that view is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
