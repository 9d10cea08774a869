/*
 * Binds the week_report_sport_card layout to typed fields: four calories text views, a chart view
 * of the project's WeekReportBarChartView class, an empty-state image and three more text views.
 * inflate builds the tree and calls bind. bind finds the ten required children in a fixed order.
 * The first one it cannot find ends the method with a NullPointerException carrying that view's
 * resource name.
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
import com.solbevio.code.view.WeekReportBarChartView;

/**
 * A view binding for {@link View} instances inflated from <em>week_report_sport_card.xml</em>. See
 * the corresponding XML file for the possible views that may be found in this view.
 */
public final class WeekReportSportCardBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout before storing it here, so the layout must use one at the
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caloriesChnageUnit1;

  @NonNull
  public final TextView caloriesChnageUnit2;

  @NonNull
  public final TextView caloriesChnageValue1;

  @NonNull
  public final TextView caloriesChnageValue2;

  /**
   * The chart_view ID name is also used by WeekReportDrinkCardBinding, where it is bound to a
   * different chart class; each binding assigns the view from its own tree to its own type, so a
   * mismatch fails with a ClassCastException in bind.
   */
  @NonNull
  public final WeekReportBarChartView chartView;

  @NonNull
  public final ImageView sportEmptyImg;

  @NonNull
  public final TextView sportSummaryTv;

  @NonNull
  public final TextView sportTipsTv;

  @NonNull
  public final TextView sportTitle;

  private WeekReportSportCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caloriesChnageUnit1, @NonNull TextView caloriesChnageUnit2,
      @NonNull TextView caloriesChnageValue1, @NonNull TextView caloriesChnageValue2,
      @NonNull WeekReportBarChartView chartView, @NonNull ImageView sportEmptyImg,
      @NonNull TextView sportSummaryTv, @NonNull TextView sportTipsTv, @NonNull TextView sportTitle) {
    this.rootView = rootView;
    this.caloriesChnageUnit1 = caloriesChnageUnit1;
    this.caloriesChnageUnit2 = caloriesChnageUnit2;
    this.caloriesChnageValue1 = caloriesChnageValue1;
    this.caloriesChnageValue2 = caloriesChnageValue2;
    this.chartView = chartView;
    this.sportEmptyImg = sportEmptyImg;
    this.sportSummaryTv = sportSummaryTv;
    this.sportTipsTv = sportTipsTv;
    this.sportTitle = sportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root without parent-derived layout params and
   * unattached.
   */
  @NonNull
  public static WeekReportSportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekReportSportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the card root rather than parent, and bind needs the card
    // root; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.week_report_sport_card, parent, false);
    // Attaching calls addView on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekReportSportCardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // A failed lookup breaks here with id still naming it, skipping the constructor call at the
    // end of the block.
    missingId: {
      // These four calories lookups come first, so when one of them and a later view are both
      // missing, the calories ID is the one reported.
      id = R.id.calories_chnage_unit_1;
      TextView caloriesChnageUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (caloriesChnageUnit1 == null) {
        break missingId;
      }

      id = R.id.calories_chnage_unit_2;
      TextView caloriesChnageUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (caloriesChnageUnit2 == null) {
        break missingId;
      }

      id = R.id.calories_chnage_value1;
      TextView caloriesChnageValue1 = ViewBindings.findChildViewById(rootView, id);
      if (caloriesChnageValue1 == null) {
        break missingId;
      }

      id = R.id.calories_chnage_value2;
      TextView caloriesChnageValue2 = ViewBindings.findChildViewById(rootView, id);
      if (caloriesChnageValue2 == null) {
        break missingId;
      }

      // findChildViewById returns the view typed by this assignment, so a chart_view of another
      // class throws a ClassCastException here instead of the NullPointerException below.
      id = R.id.chart_view;
      WeekReportBarChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.sport_empty_img;
      ImageView sportEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (sportEmptyImg == null) {
        break missingId;
      }

      id = R.id.sport_summary_tv;
      TextView sportSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (sportSummaryTv == null) {
        break missingId;
      }

      id = R.id.sport_tips_tv;
      TextView sportTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTipsTv == null) {
        break missingId;
      }

      id = R.id.sport_title;
      TextView sportTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTitle == null) {
        break missingId;
      }

      return new WeekReportSportCardBinding((LinearLayout) rootView, caloriesChnageUnit1,
          caloriesChnageUnit2, caloriesChnageValue1, caloriesChnageValue2, chartView, sportEmptyImg,
          sportSummaryTv, sportTipsTv, sportTitle);
    }
    // If sport_empty_img is absent and the five views before it exist, id is R.id.sport_empty_img
    // and the message ends with a name of the form package:id/sport_empty_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
