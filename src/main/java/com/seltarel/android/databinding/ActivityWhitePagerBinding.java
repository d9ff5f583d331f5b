/*
 * Holds typed references to the views that the activity_white_pager layout must contain. It can
 * inflate that layout itself or bind a view tree that is already inflated. Both inflate overloads
 * end in bind, which looks up thirty-two child views in a fixed order and calls the private
 * constructor only once every lookup has returned a view. If a view is absent, the lookup stops at
 * the first missing id and throws a NullPointerException naming that id's resource. A layout edit
 * that drops or renames an id therefore fails when the binding is built, not later when the field
 * is first used.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.seltarel.android.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are created only by bind, so every public field below is final and non-null for the
 * life of the binding. The binding only keeps references to views that live in the inflated tree.
 */
public final class ActivityWhitePagerBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; the child fields are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartBaseRate;

  @NonNull
  public final ClassicsHeader header;

  /**
   * Bound from R.id.iv_img1. Field names in this class do not always repeat the layout id, so
   * match by id when moving between XML and code.
   */
  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  /**
   * Bound from R.id.iv_pager, not from an id spelled like the field.
   */
  @NonNull
  public final AppCompatImageView pagerImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeTextView day;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final ShapeTextView hour;

  @NonNull
  public final ShapeTextView minute;

  @NonNull
  public final ShapeTextView oday;

  @NonNull
  public final ShapeTextView ohour;

  @NonNull
  public final ShapeTextView ominute;

  @NonNull
  public final TextView one;

  @NonNull
  public final ShapeTextView oseconds;

  @NonNull
  public final ShapeTextView people;

  @NonNull
  public final ShapeTextView seconds;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  /**
   * Private and reached only from bind after each lookup has returned non-null. Arguments are
   * stored in the order bind passes them, so adding a view means changing the field, this
   * parameter list, the assignment and the bind call together.
   */
  private ActivityWhitePagerBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartBaseRate, @NonNull ClassicsHeader header,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView pagerImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView content,
      @NonNull ShapeTextView day, @NonNull TextView five, @NonNull TextView four,
      @NonNull ShapeTextView hour, @NonNull ShapeTextView minute, @NonNull ShapeTextView oday,
      @NonNull ShapeTextView ohour, @NonNull ShapeTextView ominute, @NonNull TextView one,
      @NonNull ShapeTextView oseconds, @NonNull ShapeTextView people,
      @NonNull ShapeTextView seconds, @NonNull TextView seven, @NonNull TextView six,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView three, @NonNull TextView two) {
    this.rootView = rootView;
    this.chartBaseRate = chartBaseRate;
    this.header = header;
    this.image1 = image1;
    this.image2 = image2;
    this.pagerImage = pagerImage;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.content = content;
    this.day = day;
    this.five = five;
    this.four = four;
    this.hour = hour;
    this.minute = minute;
    this.oday = oday;
    this.ohour = ohour;
    this.ominute = ominute;
    this.one = one;
    this.oseconds = oseconds;
    this.people = people;
    this.seconds = seconds;
    this.seven = seven;
    this.six = six;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.three = three;
    this.two = two;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout. The value is the same view that bind
   * received, cast when the binding was built.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the inflater has no container from which to build LayoutParams
   * for the layout root.
   */
  @NonNull
  public static ActivityWhitePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhitePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params for
    // the root, and attaching, when wanted, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_white_pager, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing id is therefore reported after the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Expects a tree whose root is a LinearLayout holding every id below. The cast to LinearLayout
   * happens only at the end, so a wrong root type throws ClassCastException only after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityWhitePagerBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the value that
    // failed. The block cannot complete normally because its last statement returns. Lookups run
    // in this order: if both tv_day and tv_five were absent, the error would name tv_day only.
    missingId: {
      id = R.id.chart_base_rate;
      BarChart chartBaseRate = ViewBindings.findChildViewById(rootView, id);
      if (chartBaseRate == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_pager;
      AppCompatImageView pagerImage = ViewBindings.findChildViewById(rootView, id);
      if (pagerImage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast implicitly on assignment. A view that has
      // this id but a different class fails with ClassCastException here, not with the missing-id
      // error.
      id = R.id.tv_day;
      ShapeTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      ShapeTextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      ShapeTextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.tv_oday;
      ShapeTextView oday = ViewBindings.findChildViewById(rootView, id);
      if (oday == null) {
        break missingId;
      }

      id = R.id.tv_ohour;
      ShapeTextView ohour = ViewBindings.findChildViewById(rootView, id);
      if (ohour == null) {
        break missingId;
      }

      id = R.id.tv_ominute;
      ShapeTextView ominute = ViewBindings.findChildViewById(rootView, id);
      if (ominute == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.tv_oseconds;
      ShapeTextView oseconds = ViewBindings.findChildViewById(rootView, id);
      if (oseconds == null) {
        break missingId;
      }

      id = R.id.tv_people;
      ShapeTextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      ShapeTextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tv_text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.tv_text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups found their view.
      return new ActivityWhitePagerBinding((LinearLayout) rootView, chartBaseRate, header, image1,
          image2, pagerImage, refreshLayout, scrollView, titleBar, content, day, five, four, hour,
          minute, oday, ohour, ominute, one, oseconds, people, seconds, seven, six, text1, text2,
          text3, text4, text5, text6, text7, three, two);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // failed lookup of R.id.tv_day gives a name ending in id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that readable name, so the stack trace shows which id is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
