/*
 * Binds the activity_wallet_manage layout, whose root is a RelativeLayout, to typed references for
 * twenty-four named views. Among them are a SmartRefreshLayout with a ClassicsHeader, an
 * AppBarLayout, a CustomLineChart, a MagicIndicator and a ViewPager2. inflate creates the tree
 * from the layout and passes its root to bind, which looks up every id below the root in a fixed
 * order and builds the binding only when all are found. The binding keeps the references in final
 * fields and does not configure, listen to or change any of the views. A missing id aborts with an
 * exception naming the first absent id.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.seltarel.android.R;
import com.seltarel.android.widget.chart.CustomLineChart;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWalletManageBinding implements ViewBinding {
  /**
   * Root of the tree, typed RelativeLayout; getRoot returns this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as CustomLineChart, so the view under chart_income in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final CustomLineChart chartIncome;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Held as its own field alongside header; bind finds both by id anywhere below the root, however
   * they are nested.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvClearing;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTotalAssets;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes all twenty-five views in the same order as the fields, and bind supplies them in that
   * order, so reordering the parameters here means changing the call in bind too.
   */
  private ActivityWalletManageBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CustomLineChart chartIncome, @NonNull ClassicsHeader header,
      @NonNull AppCompatImageView ivHead, @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvAvailable, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvBalance, @NonNull TextView tvClearing, @NonNull TextView tvCollection,
      @NonNull TextView tvCurrency, @NonNull TextView tvCurrent, @NonNull TextView tvExchange,
      @NonNull TextView tvIncrease, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTotalAssets, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chartIncome = chartIncome;
    this.header = header;
    this.ivHead = ivHead;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvAvailable = tvAvailable;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvBalance = tvBalance;
    this.tvClearing = tvClearing;
    this.tvCollection = tvCollection;
    this.tvCurrency = tvCurrency;
    this.tvCurrent = tvCurrent;
    this.tvExchange = tvExchange;
    this.tvIncrease = tvIncrease;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTotalAssets = tvTotalAssets;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Declared to return RelativeLayout, narrowing the View type of the ViewBinding interface, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityWalletManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout params are produced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here; passing parent still lets it build layout
    // params for the root from that parent.
    View root = inflater.inflate(R.layout.activity_wallet_manage, parent, false);
    // Requires parent to be non-null when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so if an id is missing, the root is left attached to the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      // Every step sets id before the search, so at a break id holds exactly the id whose view was
      // not found.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chart_income;
      CustomLineChart chartIncome = ViewBindings.findChildViewById(rootView, id);
      if (chartIncome == null) {
        break missingId;
      }

      id = R.id.header;
      // The lookup result is assigned straight to ClassicsHeader; a view of another class with the
      // id header throws ClassCastException here, not the missing-view exception.
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The id name is refreshLayout in camel case, unlike the snake_case ids around it, and must
      // match the layout's id exactly.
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

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_clearing;
      TextView tvClearing = ViewBindings.findChildViewById(rootView, id);
      if (tvClearing == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The order decides the report: with tv_tip1 and view_pager both absent, eighteen lookups
      // succeed, the nineteenth breaks out at tv_tip1, and view_pager is never searched.
      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_total_assets;
      TextView tvTotalAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssets == null) {
        break missingId;
      }

      // view_pager is the last of the twenty-four lookups; once it is found, the binding can be
      // built.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast; only the root is cast here,
      // because the other views were already typed by their lookups.
      return new ActivityWalletManageBinding((RelativeLayout) rootView, appbar, chartIncome, header,
          ivHead, magicIndicator, refreshLayout, titleBar, tvAvailable, tvAvailableBalance,
          tvBalance, tvClearing, tvCollection, tvCurrency, tvCurrent, tvExchange, tvIncrease, tvPay,
          tvPrice, tvTip1, tvTip2, tvTitle1, tvTitle2, tvTotalAssets, viewPager);
    }
    // Converts the failing int id to its package:type/entry resource name and throws a
    // NullPointerException carrying it, so nothing is returned for a partial match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
