/*
 * Binds one week_report_food_item_layou tree, a RelativeLayout holding two text views and an
 * image. WeekReportFoodCardBinding.bind calls this bind once for each of its seven week
 * containers, and it can also be used alone through inflate. Lookups run in a fixed order, and the
 * first missing ID aborts with a NullPointerException.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding for {@link View} instances inflated from <em>week_report_food_item_layou.xml</em>.
 * See the corresponding XML file for the possible views that may be found in this view.
 */
public final class WeekReportFoodItemLayouBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so any container passed in, including each week_N
   * view of the food card, must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final ImageView stateTagImg;

  @NonNull
  public final TextView weekDayTv;

  /**
   * Called only by bind, after all three child views were found.
   */
  private WeekReportFoodItemLayouBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noDataTv, @NonNull ImageView stateTagImg, @NonNull TextView weekDayTv) {
    this.rootView = rootView;
    this.noDataTv = noDataTv;
    this.stateTagImg = stateTagImg;
    this.weekDayTv = weekDayTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekReportFoodItemLayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's layout params; attaching, which needs a non-null
   * parent, happens in a separate step.
   */
  @NonNull
  public static WeekReportFoodItemLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.week_report_food_item_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekReportFoodItemLayouBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // The first absent ID, checked in the order no_data_tv, state_tag_img, week_day_tv, is the one
    // left in id when control reaches the throw.
    missingId: {
      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.state_tag_img;
      ImageView stateTagImg = ViewBindings.findChildViewById(rootView, id);
      if (stateTagImg == null) {
        break missingId;
      }

      id = R.id.week_day_tv;
      TextView weekDayTv = ViewBindings.findChildViewById(rootView, id);
      if (weekDayTv == null) {
        break missingId;
      }

      return new WeekReportFoodItemLayouBinding((RelativeLayout) rootView, noDataTv, stateTagImg,
          weekDayTv);
    }
    // For a food card week container missing week_day_tv, the message ends with a name of the form
    // package:id/week_day_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
