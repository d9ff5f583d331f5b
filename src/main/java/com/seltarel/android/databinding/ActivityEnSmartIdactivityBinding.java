/*
 * Holds typed references into one inflated activity_en_smart_idactivity layout: its LinearLayout
 * root and twelve descendant views, each in a final field. Either inflate overload ends in bind,
 * and bind calls the private constructor only after every id has resolved. A caller therefore gets
 * an object whose fields are all non-null, or an exception, and no view is looked up again
 * afterwards.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;
import com.seltarel.android.widget.ClearEditText;

public final class ActivityEnSmartIdactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnNext;

  @NonNull
  public final ClearEditText edIdName;

  @NonNull
  public final ClearEditText edIdNumber;

  @NonNull
  public final TextView edIdType;

  @NonNull
  public final ImageFilterView ivFlag;

  @NonNull
  public final ImageFilterView ivNext;

  @NonNull
  public final ImageFilterView ivNext2;

  @NonNull
  public final ShapeRelativeLayout layerKycRegion;

  @NonNull
  public final ShapeRelativeLayout layerKycType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPayWdc;

  @NonNull
  public final TextView txtRegion;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityEnSmartIdactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnNext, @NonNull ClearEditText edIdName,
      @NonNull ClearEditText edIdNumber, @NonNull TextView edIdType,
      @NonNull ImageFilterView ivFlag, @NonNull ImageFilterView ivNext,
      @NonNull ImageFilterView ivNext2, @NonNull ShapeRelativeLayout layerKycRegion,
      @NonNull ShapeRelativeLayout layerKycType, @NonNull TitleBar titleBar,
      @NonNull TextView tvPayWdc, @NonNull TextView txtRegion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edIdName = edIdName;
    this.edIdNumber = edIdNumber;
    this.edIdType = edIdType;
    this.ivFlag = ivFlag;
    this.ivNext = ivNext;
    this.ivNext2 = ivNext2;
    this.layerKycRegion = layerKycRegion;
    this.layerKycType = layerKycType;
    this.titleBar = titleBar;
    this.tvPayWdc = tvPayWdc;
    this.txtRegion = txtRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnSmartIdactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnSmartIdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Passing false
    // keeps the inflater from attaching, which leaves attachment to the check below, so the root
    // is never added twice.
    View root = inflater.inflate(R.layout.activity_en_smart_idactivity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnSmartIdactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names the missing view. Lookups run in the order written and the first miss ends the scan:
    // if only tv_pay_wdc were absent, ten lookups succeed, the eleventh breaks with id equal to
    // R.id.tv_pay_wdc, and txt_region is never checked.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches rootView's descendants, not rootView itself. Its generic result
      // is cast to ShapeButton at this assignment, so a view with this id but another class throws
      // ClassCastException here, not the missing-view exception.
      ShapeButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ed_id_name;
      ClearEditText edIdName = ViewBindings.findChildViewById(rootView, id);
      if (edIdName == null) {
        break missingId;
      }

      id = R.id.ed_id_number;
      ClearEditText edIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (edIdNumber == null) {
        break missingId;
      }

      id = R.id.ed_id_type;
      TextView edIdType = ViewBindings.findChildViewById(rootView, id);
      if (edIdType == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageFilterView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageFilterView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_next2;
      ImageFilterView ivNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.layer_kyc_region;
      ShapeRelativeLayout layerKycRegion = ViewBindings.findChildViewById(rootView, id);
      if (layerKycRegion == null) {
        break missingId;
      }

      id = R.id.layer_kyc_type;
      ShapeRelativeLayout layerKycType = ViewBindings.findChildViewById(rootView, id);
      if (layerKycType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_pay_wdc;
      TextView tvPayWdc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWdc == null) {
        break missingId;
      }

      id = R.id.txt_region;
      TextView txtRegion = ViewBindings.findChildViewById(rootView, id);
      if (txtRegion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityEnSmartIdactivityBinding((LinearLayout) rootView, btnNext, edIdName,
          edIdNumber, edIdType, ivFlag, ivNext, ivNext2, layerKycRegion, layerKycType, titleBar,
          tvPayWdc, txtRegion);
    }
    // Turns the int id left by the failed step back into its resource name, so the exception names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
