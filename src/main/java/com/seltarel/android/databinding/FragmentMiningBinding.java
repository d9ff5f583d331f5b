/*
 * Binds the fragment_mining layout, gathering its chart, refresh header, scroll view, list, image
 * views and text views into one object of final fields. inflate inflates the layout and passes the
 * root to bind. bind looks each view up by id in a fixed sequence and stops at the first absent
 * one, throwing with that id's resource name; otherwise it builds the instance through the private
 * constructor. The root is stored twice: as the private field returned by getRoot, and as the
 * public rootContainer, which bind takes by casting rather than by lookup.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.seltarel.android.R;
import com.seltarel.android.widget.chart.CustomLineChart;
import com.seltarel.android.widget.circlecountry.CircleCountryView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMiningBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout, so callers need no cast. It is the same
   * object as rootContainer.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CustomLineChart chartIncome;

  @NonNull
  public final CircleCountryView circleCountry;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivTeam2Back;

  @NonNull
  public final AppCompatImageView ivTeamBack;

  @NonNull
  public final LinearLayout llStarting;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBasalRate;

  @NonNull
  public final RelativeLayout rlSelectTeam;

  @NonNull
  public final RelativeLayout rlTeamSpeed;

  /**
   * Not a separate view: bind assigns the root itself here, so changes made through rootContainer
   * or through getRoot() act on one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * team and tvTeam are separate fields bound from different ids, team and tv_team, and are not
   * aliases of each other.
   */
  @NonNull
  public final TextView team;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBasalRate;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ShapeTextView tvPeople;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStarting;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTeamSpeed;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTotalRate;

  /**
   * Arguments are positional, and most of them share the TextView type. A call that swaps two of
   * them still compiles but stores each view in the other's field, so the argument list in bind
   * must follow this parameter order exactly.
   */
  private FragmentMiningBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CustomLineChart chartIncome, @NonNull CircleCountryView circleCountry,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flHead, @NonNull ClassicsHeader header,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivTeam2Back, @NonNull AppCompatImageView ivTeamBack,
      @NonNull LinearLayout llStarting, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBasalRate, @NonNull RelativeLayout rlSelectTeam,
      @NonNull RelativeLayout rlTeamSpeed, @NonNull RelativeLayout rootContainer,
      @NonNull TextView team, @NonNull TitleBar titleBar, @NonNull TextView tvBasalRate,
      @NonNull TextView tvCurrent, @NonNull TextView tvDesc, @NonNull TextView tvIncrease,
      @NonNull TextView tvNumber, @NonNull ShapeTextView tvPeople, @NonNull TextView tvStart,
      @NonNull TextView tvStarting, @NonNull TextView tvTeam, @NonNull TextView tvTeamSpeed,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTotalRate) {
    this.rootLayout = rootLayout;
    this.chartIncome = chartIncome;
    this.circleCountry = circleCountry;
    this.flContainer = flContainer;
    this.flHead = flHead;
    this.header = header;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivTeam2Back = ivTeam2Back;
    this.ivTeamBack = ivTeamBack;
    this.llStarting = llStarting;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBasalRate = rlBasalRate;
    this.rlSelectTeam = rlSelectTeam;
    this.rlTeamSpeed = rlTeamSpeed;
    this.rootContainer = rootContainer;
    this.team = team;
    this.titleBar = titleBar;
    this.tvBasalRate = tvBasalRate;
    this.tvCurrent = tvCurrent;
    this.tvDesc = tvDesc;
    this.tvIncrease = tvIncrease;
    this.tvNumber = tvNumber;
    this.tvPeople = tvPeople;
    this.tvStart = tvStart;
    this.tvStarting = tvStarting;
    this.tvTeam = tvTeam;
    this.tvTeamSpeed = tvTeamSpeed;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTotalRate = tvTotalRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMiningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachToRoot
    // stays false. Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: a null lookup breaks to the throw after it, and the constructor call at the
    // end runs only if every lookup succeeds. For example, if tv_desc were absent, the lookups
    // through tv_current succeed and the tv_desc lookup returns null. id still equals
    // R.id.tv_desc, so the message names it, and later ids such as tv_tip1 are never checked.
    missingId: {
      id = R.id.chart_income;
      // The lookup's result is cast to the declared variable type on assignment. An element of
      // another class under the same id therefore fails with ClassCastException rather than the
      // missing-view error.
      CustomLineChart chartIncome = ViewBindings.findChildViewById(rootView, id);
      if (chartIncome == null) {
        break missingId;
      }

      id = R.id.circle_country;
      CircleCountryView circleCountry = ViewBindings.findChildViewById(rootView, id);
      if (circleCountry == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_team2_back;
      AppCompatImageView ivTeam2Back = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Back == null) {
        break missingId;
      }

      id = R.id.iv_team_back;
      AppCompatImageView ivTeamBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamBack == null) {
        break missingId;
      }

      id = R.id.ll_starting;
      LinearLayout llStarting = ViewBindings.findChildViewById(rootView, id);
      if (llStarting == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_basal_rate;
      RelativeLayout rlBasalRate = ViewBindings.findChildViewById(rootView, id);
      if (rlBasalRate == null) {
        break missingId;
      }

      // This cast runs before rl_select_team is looked up. A root that is not a RelativeLayout
      // throws ClassCastException here, even if later ids are also missing.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rl_select_team;
      RelativeLayout rlSelectTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTeam == null) {
        break missingId;
      }

      id = R.id.rl_team_speed;
      RelativeLayout rlTeamSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamSpeed == null) {
        break missingId;
      }

      id = R.id.team;
      TextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_basal_rate;
      TextView tvBasalRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBasalRate == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_people;
      ShapeTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_starting;
      TextView tvStarting = ViewBindings.findChildViewById(rootView, id);
      if (tvStarting == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_team_speed;
      TextView tvTeamSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSpeed == null) {
        break missingId;
      }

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

      id = R.id.tv_total_rate;
      TextView tvTotalRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRate == null) {
        break missingId;
      }

      // Reached only when none of the 33 lookups broke out of the block. The root cast here cannot
      // fail, because the same cast already succeeded for rootContainer.
      return new FragmentMiningBinding((RelativeLayout) rootView, chartIncome, circleCountry,
          flContainer, flHead, header, ivBack, ivHead, ivTeam2Back, ivTeamBack, llStarting,
          nestedScroll, recyclerView, refreshLayout, rlBasalRate, rlSelectTeam, rlTeamSpeed,
          rootContainer, team, titleBar, tvBasalRate, tvCurrent, tvDesc, tvIncrease, tvNumber,
          tvPeople, tvStart, tvStarting, tvTeam, tvTeamSpeed, tvTip1, tvTip2, tvTitle1, tvTitle2,
          tvTotalRate);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it back into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
