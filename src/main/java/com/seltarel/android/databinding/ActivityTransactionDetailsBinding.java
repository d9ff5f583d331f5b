/*
 * Binds the activity_transaction_details layout to typed references. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up eighteen views by id and passes
 * them, with the root, to the private constructor. bind can also be called on its own for a tree
 * inflated elsewhere, as long as its root is a LinearLayout and every id is present beneath it.
 * The instance only holds the references it is given, set once in final fields, while the views
 * stay owned by their hierarchy. Any missing view stops the build with an exception naming the
 * first id not found, so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.seltarel.android.R;

public final class ActivityTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTransactionNumber;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCurrentState;

  @NonNull
  public final TextView tvCurrentStateTwo;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSmartId;

  @NonNull
  public final TextView tvSmartIdStatus;

  @NonNull
  public final TextView tvSmartIdTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradingHours;

  @NonNull
  public final TextView tvTransactionNumber;

  @NonNull
  public final TextView tvWdc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without checks of its own.
   */
  private ActivityTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull LinearLayout llFree, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTransactionNumber, @NonNull LinearLayout llTwo,
      @NonNull TitleBar titleBar, @NonNull TextView tvCommission, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCurrentState, @NonNull TextView tvCurrentStateTwo,
      @NonNull TextView tvDetail, @NonNull TextView tvSmartId, @NonNull TextView tvSmartIdStatus,
      @NonNull TextView tvSmartIdTwo, @NonNull TextView tvTitle, @NonNull TextView tvTradingHours,
      @NonNull TextView tvTransactionNumber, @NonNull TextView tvWdc) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llFree = llFree;
    this.llOne = llOne;
    this.llTransactionNumber = llTransactionNumber;
    this.llTwo = llTwo;
    this.titleBar = titleBar;
    this.tvCommission = tvCommission;
    this.tvCreateTime = tvCreateTime;
    this.tvCurrentState = tvCurrentState;
    this.tvCurrentStateTwo = tvCurrentStateTwo;
    this.tvDetail = tvDetail;
    this.tvSmartId = tvSmartId;
    this.tvSmartIdStatus = tvSmartIdStatus;
    this.tvSmartIdTwo = tvSmartIdTwo;
    this.tvTitle = tvTitle;
    this.tvTradingHours = tvTradingHours;
    this.tvTransactionNumber = tvTransactionNumber;
    this.tvWdc = tvWdc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, not a copy and not a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params built from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attachToRoot is false here, and attaching, if asked for, happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    // The labelled block is left by break only when a lookup returns null, and a full run leaves
    // it through the return. The code after the block therefore runs only for a missing view, and
    // id then holds the id that failed.
    missingId: {
      id = R.id.iv_head;
      // Searches the views under rootView for the id; the result is assigned to the declared type,
      // so a view of another class under that id throws ClassCastException here rather than being
      // reported as missing.
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_free;
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_transaction_number;
      LinearLayout llTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionNumber == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first failure: if tv_commission and tv_wdc
      // were both absent, the six earlier views would be found, the seventh lookup would break
      // out, and only tv_commission would appear in the message.
      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_current_state;
      TextView tvCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentState == null) {
        break missingId;
      }

      id = R.id.tv_current_state_two;
      TextView tvCurrentStateTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStateTwo == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_smart_id;
      TextView tvSmartId = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartId == null) {
        break missingId;
      }

      id = R.id.tv_smart_id_status;
      TextView tvSmartIdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartIdStatus == null) {
        break missingId;
      }

      id = R.id.tv_smart_id_two;
      TextView tvSmartIdTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartIdTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trading_hours;
      TextView tvTradingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingHours == null) {
        break missingId;
      }

      id = R.id.tv_transaction_number;
      TextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      id = R.id.tv_wdc;
      TextView tvWdc = ViewBindings.findChildViewById(rootView, id);
      if (tvWdc == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; a root of any other class throws
      // ClassCastException even after all eighteen lookups succeed.
      return new ActivityTransactionDetailsBinding((LinearLayout) rootView, ivHead, llFree, llOne,
          llTransactionNumber, llTwo, titleBar, tvCommission, tvCreateTime, tvCurrentState,
          tvCurrentStateTwo, tvDetail, tvSmartId, tvSmartIdStatus, tvSmartIdTwo, tvTitle,
          tvTradingHours, tvTransactionNumber, tvWdc);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message;
    // the local variable missingId does not clash with the block label of the same spelling,
    // because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
