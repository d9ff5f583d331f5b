/*
 * Binds the fragment_basal_rate layout: a LinearLayout root holding a BarChart, day, hour, minute
 * and seconds ShapeTextViews, and TextViews for the basal rate, the rate speed, two contents and
 * seven numbered texts. The inflate overloads create the tree and hand its root to bind, which
 * checks all sixteen children by id in a fixed order before calling the private constructor. Any
 * absent child aborts the binding with a NullPointerException that names it, so a returned binding
 * never holds a null view.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.hjq.shape.view.ShapeTextView;
import com.seltarel.android.R;

public final class FragmentBasalRateBinding implements ViewBinding {
  /**
   * The layout's top view, not looked up by id; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Resolved with a checked cast like every other field, so the view under chart_base_rate must be
   * a BarChart or bind throws ClassCastException.
   */
  @NonNull
  public final BarChart chartBaseRate;

  @NonNull
  public final TextView tvBasalRate;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final ShapeTextView tvDay;

  @NonNull
  public final ShapeTextView tvHour;

  @NonNull
  public final ShapeTextView tvMinute;

  @NonNull
  public final TextView tvRateSpeed;

  @NonNull
  public final ShapeTextView tvSeconds;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText7;

  /**
   * Private and called only by bind, which passes the sixteen children in the same order as its
   * lookups. Many parameters share the TextView type, so reordering them compiles but requires
   * matching the argument list in bind.
   */
  private FragmentBasalRateBinding(@NonNull LinearLayout root, @NonNull BarChart chartBaseRate,
      @NonNull TextView tvBasalRate, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull ShapeTextView tvDay, @NonNull ShapeTextView tvHour,
      @NonNull ShapeTextView tvMinute, @NonNull TextView tvRateSpeed,
      @NonNull ShapeTextView tvSeconds, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvText5,
      @NonNull TextView tvText6, @NonNull TextView tvText7) {
    this.root = root;
    this.chartBaseRate = chartBaseRate;
    this.tvBasalRate = tvBasalRate;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvRateSpeed = tvRateSpeed;
    this.tvSeconds = tvSeconds;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBasalRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasalRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the layout params. The view is attached by addView below,
    // which needs a non-null parent once attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_basal_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasalRateBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at a break it names the view that was not found.
    int id;
    // Each failed lookup jumps past the return at the block's end. Of the sixteen lookups, only
    // the first missing id is ever reported.
    missingId: {
      id = R.id.chart_base_rate;
      BarChart chartBaseRate = ViewBindings.findChildViewById(rootView, id);
      if (chartBaseRate == null) {
        break missingId;
      }

      id = R.id.tv_basal_rate;
      TextView tvBasalRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBasalRate == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      ShapeTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Example: if tv_hour is absent, the chart and the basal rate, content and day views have
      // already been found. id then holds R.id.tv_hour, and the ten lookups after it are skipped.
      id = R.id.tv_hour;
      ShapeTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      ShapeTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_rate_speed;
      TextView tvRateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRateSpeed == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      ShapeTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tv_text6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tv_text7;
      TextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentBasalRateBinding((LinearLayout) rootView, chartBaseRate, tvBasalRate,
          tvContent1, tvContent2, tvDay, tvHour, tvMinute, tvRateSpeed, tvSeconds, tvText1, tvText2,
          tvText3, tvText4, tvText5, tvText6, tvText7);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message, for
    // example one ending in id/tv_hour for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
