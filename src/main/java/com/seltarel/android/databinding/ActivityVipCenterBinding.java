/*
 * Binds the activity_vip_center layout to typed references for its ten named views and its
 * LinearLayout root. inflate builds the tree and hands it to bind, and bind finds each view by id
 * before it calls the private constructor, so a returned binding never holds a null field. A
 * missing id ends the build with a NullPointerException that names the first id not found in
 * lookup order.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnPay;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final ShapeLinearLayout llCenter;

  @NonNull
  public final LinearLayout llName;

  /**
   * The id behind this field is recyclerView, in camel case unlike its neighbours, and bind looks
   * it up under that exact name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView vipAgreement;

  /**
   * Stores the views bind has already checked, with no further checks; reachable only through
   * bind.
   */
  private ActivityVipCenterBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnPay,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivVip,
      @NonNull ShapeLinearLayout llCenter, @NonNull LinearLayout llName,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView vipAgreement) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.llCenter = llCenter;
    this.llName = llName;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vipAgreement = vipAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no layout params
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for; the root is added by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      // btn_pay is looked up first, so if it is absent the message names btn_pay whatever other
      // ids are also missing. With btn_pay present but iv_vip absent, the second lookup succeeds
      // and the third breaks out with id set to iv_vip.
      id = R.id.btn_pay;
      ShapeButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_center;
      ShapeLinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vip_agreement;
      TextView vipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreement == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the cast then also requires the root
      // view to be a LinearLayout.
      return new ActivityVipCenterBinding((LinearLayout) rootView, btnPay, ivHead, ivVip, llCenter,
          llName, recyclerView, titleBar, tvName, tvTime, vipAgreement);
    }
    // id still holds the value set just before the failing lookup, because each step assigns id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
