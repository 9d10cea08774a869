/*
 * Binds the week_report_weight_card layout: a LinearLayout root with a WeekReportWeightLineChart,
 * an empty-state image, title, summary and tips texts, and value and unit texts whose names end in
 * 1 and 2. inflate creates the tree and passes it to bind, which checks nine child ids in a fixed
 * order and stops at the first absent one. Only bind calls the private constructor, so every
 * instance holds all nine children and none of its fields is null.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.WeekReportWeightLineChart;

public final class WeekReportWeightCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeekReportWeightLineChart weightChartView;

  @NonNull
  public final TextView weightChnageUnit1;

  @NonNull
  public final TextView weightChnageUnit2;

  @NonNull
  public final TextView weightChnageValue1;

  @NonNull
  public final TextView weightChnageValue2;

  @NonNull
  public final ImageView weightEmptyImg;

  @NonNull
  public final TextView weightSummaryTv;

  @NonNull
  public final TextView weightTipsTv;

  @NonNull
  public final TextView weightTitle;

  private WeekReportWeightCardBinding(@NonNull LinearLayout rootView,
      @NonNull WeekReportWeightLineChart weightChartView, @NonNull TextView weightChnageUnit1,
      @NonNull TextView weightChnageUnit2, @NonNull TextView weightChnageValue1,
      @NonNull TextView weightChnageValue2, @NonNull ImageView weightEmptyImg,
      @NonNull TextView weightSummaryTv, @NonNull TextView weightTipsTv,
      @NonNull TextView weightTitle) {
    this.rootView = rootView;
    this.weightChartView = weightChartView;
    this.weightChnageUnit1 = weightChnageUnit1;
    this.weightChnageUnit2 = weightChnageUnit2;
    this.weightChnageValue1 = weightChnageValue1;
    this.weightChnageValue2 = weightChnageValue2;
    this.weightEmptyImg = weightEmptyImg;
    this.weightSummaryTv = weightSummaryTv;
    this.weightTipsTv = weightTipsTv;
    this.weightTitle = weightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekReportWeightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekReportWeightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.week_report_weight_card, parent, false);
    // Detached inflation followed by addView means the root gets params from parent yet is
    // attached only on request. A true attachToParent with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekReportWeightCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.weight_chart_view;
      // findChildViewById is generic, so a view of another class under weight_chart_view passes
      // the null check and fails with ClassCastException at this assignment instead.
      WeekReportWeightLineChart weightChartView = ViewBindings.findChildViewById(rootView, id);
      if (weightChartView == null) {
        break missingId;
      }

      // The unit ids carry an underscore before the digit (weight_chnage_unit_1) while the value
      // ids below do not (weight_chnage_value1). A layout edit must keep these exact names or bind
      // throws for them.
      id = R.id.weight_chnage_unit_1;
      TextView weightChnageUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (weightChnageUnit1 == null) {
        break missingId;
      }

      id = R.id.weight_chnage_unit_2;
      TextView weightChnageUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (weightChnageUnit2 == null) {
        break missingId;
      }

      id = R.id.weight_chnage_value1;
      TextView weightChnageValue1 = ViewBindings.findChildViewById(rootView, id);
      if (weightChnageValue1 == null) {
        break missingId;
      }

      id = R.id.weight_chnage_value2;
      TextView weightChnageValue2 = ViewBindings.findChildViewById(rootView, id);
      if (weightChnageValue2 == null) {
        break missingId;
      }

      id = R.id.weight_empty_img;
      ImageView weightEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (weightEmptyImg == null) {
        break missingId;
      }

      id = R.id.weight_summary_tv;
      TextView weightSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (weightSummaryTv == null) {
        break missingId;
      }

      id = R.id.weight_tips_tv;
      TextView weightTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTipsTv == null) {
        break missingId;
      }

      id = R.id.weight_title;
      TextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast to LinearLayout is the last check, so
      // a root of another type surfaces as ClassCastException, not as a missing-view error.
      return new WeekReportWeightCardBinding((LinearLayout) rootView, weightChartView,
          weightChnageUnit1, weightChnageUnit2, weightChnageValue1, weightChnageValue2,
          weightEmptyImg, weightSummaryTv, weightTipsTv, weightTitle);
    }
    // Example: if weight_summary_tv is absent, id still holds its value from the seventh step and
    // the message ends in id/weight_summary_tv; the later ids weight_tips_tv and weight_title are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
