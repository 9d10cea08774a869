/*
 * Wraps a view tree built from the week_report_drink_card layout, so callers reach its chart, text
 * and image views through typed final fields. Callers either inflate the layout through one of the
 * two inflate methods or pass an already built root to bind. Both paths end in bind, which looks
 * up each required child by ID in a fixed order. It returns a binding only when all nine are
 * present, and otherwise throws a NullPointerException naming the first missing ID.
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
import com.solbevio.code.view.WeekReportDrinkBarChartView;

/**
 * A view binding for {@link View} instances inflated from <em>week_report_drink_card.xml</em>. See
 * the corresponding XML file for the possible views that may be found in this view.
 */
public final class WeekReportDrinkCardBinding implements ViewBinding {
  /**
   * Holds the top view that getRoot returns; bind casts the given root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns whatever view has the chart_view ID to this project chart type, so any other
   * class under that ID fails with a ClassCastException in bind.
   */
  @NonNull
  public final WeekReportDrinkBarChartView chartView;

  @NonNull
  public final TextView drinkChnageUnit1;

  @NonNull
  public final TextView drinkChnageUnit2;

  @NonNull
  public final TextView drinkChnageValue1;

  @NonNull
  public final TextView drinkChnageValue2;

  @NonNull
  public final TextView drinkSummaryTv;

  @NonNull
  public final TextView drinkTipsTv;

  @NonNull
  public final TextView drinkTitle;

  @NonNull
  public final ImageView emptyImg;

  private WeekReportDrinkCardBinding(@NonNull LinearLayout rootView,
      @NonNull WeekReportDrinkBarChartView chartView, @NonNull TextView drinkChnageUnit1,
      @NonNull TextView drinkChnageUnit2, @NonNull TextView drinkChnageValue1,
      @NonNull TextView drinkChnageValue2, @NonNull TextView drinkSummaryTv,
      @NonNull TextView drinkTipsTv, @NonNull TextView drinkTitle, @NonNull ImageView emptyImg) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.drinkChnageUnit1 = drinkChnageUnit1;
    this.drinkChnageUnit2 = drinkChnageUnit2;
    this.drinkChnageValue1 = drinkChnageValue1;
    this.drinkChnageValue2 = drinkChnageValue2;
    this.drinkSummaryTv = drinkSummaryTv;
    this.drinkTipsTv = drinkTipsTv;
    this.drinkTitle = drinkTitle;
    this.emptyImg = emptyImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static WeekReportDrinkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekReportDrinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from parent
    // without attaching it, so the returned view is the layout root that bind expects rather than
    // parent.
    View root = inflater.inflate(R.layout.week_report_drink_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekReportDrinkCardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID, and the
    // return inside the block is reached only when every view was found.
    missingId: {
      // Lookups run in this order, so when several views are missing, the first one here is the
      // one reported.
      id = R.id.chart_view;
      WeekReportDrinkBarChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.drink_chnage_unit_1;
      TextView drinkChnageUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (drinkChnageUnit1 == null) {
        break missingId;
      }

      id = R.id.drink_chnage_unit_2;
      TextView drinkChnageUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (drinkChnageUnit2 == null) {
        break missingId;
      }

      id = R.id.drink_chnage_value1;
      TextView drinkChnageValue1 = ViewBindings.findChildViewById(rootView, id);
      if (drinkChnageValue1 == null) {
        break missingId;
      }

      id = R.id.drink_chnage_value2;
      TextView drinkChnageValue2 = ViewBindings.findChildViewById(rootView, id);
      if (drinkChnageValue2 == null) {
        break missingId;
      }

      id = R.id.drink_summary_tv;
      TextView drinkSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (drinkSummaryTv == null) {
        break missingId;
      }

      id = R.id.drink_tips_tv;
      TextView drinkTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (drinkTipsTv == null) {
        break missingId;
      }

      id = R.id.drink_title;
      TextView drinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (drinkTitle == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      return new WeekReportDrinkCardBinding((LinearLayout) rootView, chartView, drinkChnageUnit1,
          drinkChnageUnit2, drinkChnageValue1, drinkChnageValue2, drinkSummaryTv, drinkTipsTv,
          drinkTitle, emptyImg);
    }
    // If chart_view and the unit views are found but drink_title is absent, id holds
    // R.id.drink_title and the message ends with its full resource name, of the form
    // package:id/drink_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
