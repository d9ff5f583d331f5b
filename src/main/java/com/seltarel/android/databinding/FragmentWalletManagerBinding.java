/*
 * Binds the fragment_wallet_manager layout to twenty-five typed fields: app bar, coordinator,
 * refresh layout and header, chart, image, indicator, pager, title bar and sixteen text views.
 * inflate builds the layout and passes its root to bind, which also accepts a view inflated
 * elsewhere. bind resolves every id under the root in the order written and stops at the first
 * that is missing. It reports that id by resource name in a NullPointerException, so a returned
 * binding holds no null fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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

public final class FragmentWalletManagerBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Field name differs from its id, chart_income, which is the name an error message would show.
   */
  @NonNull
  public final CustomLineChart incomeChart;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Found by id like the other views; its place in the hierarchy does not change the lookup.
   */
  @NonNull
  public final ClassicsHeader header;

  /**
   * Comes from the id iv_head, which is the name shown if it is missing.
   */
  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView clearing;

  @NonNull
  public final TextView collection;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView increase;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView totalAssets;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only once all twenty-five lookups succeed. Sixteen parameters share
   * the type TextView, so the argument order in bind must follow this list exactly; a swap
   * compiles but points a field at the wrong view.
   */
  private FragmentWalletManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CustomLineChart incomeChart,
      @NonNull CoordinatorLayout coordinator, @NonNull ClassicsHeader header,
      @NonNull AppCompatImageView headImage, @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView available, @NonNull TextView availableBalance, @NonNull TextView balance,
      @NonNull TextView clearing, @NonNull TextView collection, @NonNull TextView currency,
      @NonNull TextView current, @NonNull TextView exchange, @NonNull TextView increase,
      @NonNull TextView pay, @NonNull TextView price, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView totalAssets, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.incomeChart = incomeChart;
    this.coordinator = coordinator;
    this.header = header;
    this.headImage = headImage;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.available = available;
    this.availableBalance = availableBalance;
    this.balance = balance;
    this.clearing = clearing;
    this.collection = collection;
    this.currency = currency;
    this.current = current;
    this.exchange = exchange;
    this.increase = increase;
    this.pay = pay;
    this.price = price;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.title1 = title1;
    this.title2 = title2;
    this.totalAssets = totalAssets;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no container LayoutParams and is not attached.
   */
  @NonNull
  public static FragmentWalletManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind casts and searches;
    // a non-null parent only contributes LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_wallet_manager, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      // The declared local type is the cast target of the generic lookup, so a view of a different
      // class under this id throws ClassCastException instead of being treated as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.chart_income;
      CustomLineChart incomeChart = ViewBindings.findChildViewById(rootView, id);
      if (incomeChart == null) {
        break missingId;
      }

      id = R.id.coordinator;
      // Each lookup starts from rootView rather than from an earlier found view, so nesting among
      // these views does not affect the search.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      // The text view checks run in the listed order, so when several are absent only the first in
      // this order is reported.
      id = R.id.tv_available;
      TextView available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.tv_clearing;
      TextView clearing = ViewBindings.findChildViewById(rootView, id);
      if (clearing == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_total_assets;
      TextView totalAssets = ViewBindings.findChildViewById(rootView, id);
      if (totalAssets == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root given to bind is a RelativeLayout.
      return new FragmentWalletManagerBinding((RelativeLayout) rootView, appBar, incomeChart,
          coordinator, header, headImage, magicIndicator, refreshLayout, titleBar, available,
          availableBalance, balance, clearing, collection, currency, current, exchange, increase,
          pay, price, tip1, tip2, title1, title2, totalAssets, viewPager);
    }
    // Example: if everything through tv_total_assets is found but view_pager is not, id holds
    // R.id.view_pager and the message ends with package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
