/*
 * Binds the week_report_food_card layout: seven text views plus seven nested item bindings, week1
 * to week7, each built from an included item layout. inflate creates the view tree and hands its
 * root to bind. bind looks up the text views, then each week_N container, and binds every
 * container through WeekReportFoodItemLayouBinding.bind. A missing view at either level ends in a
 * NullPointerException naming an ID, so a returned binding has every field, nested ones included,
 * set to a found view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding for {@link View} instances inflated from <em>week_report_food_card.xml</em>. See
 * the corresponding XML file for the possible views that may be found in this view.
 */
public final class WeekReportFoodCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout must have one at its
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The calories_chnage IDs here are also looked up by WeekReportSportCardBinding; each binding
   * searches only the tree it is given, so the two never share views.
   */
  @NonNull
  public final TextView caloriesChnageUnit1;

  @NonNull
  public final TextView caloriesChnageUnit2;

  @NonNull
  public final TextView caloriesChnageValue1;

  @NonNull
  public final TextView caloriesChnageValue2;

  @NonNull
  public final TextView foodSummaryTv;

  @NonNull
  public final TextView foodTipsTv;

  @NonNull
  public final TextView foodTitle;

  /**
   * Nested binding over the view with ID week_1; week1 through week7 each wrap a different
   * container, so their noDataTv, stateTagImg and weekDayTv fields are separate views.
   */
  @NonNull
  public final WeekReportFoodItemLayouBinding week1;

  @NonNull
  public final WeekReportFoodItemLayouBinding week2;

  @NonNull
  public final WeekReportFoodItemLayouBinding week3;

  @NonNull
  public final WeekReportFoodItemLayouBinding week4;

  @NonNull
  public final WeekReportFoodItemLayouBinding week5;

  @NonNull
  public final WeekReportFoodItemLayouBinding week6;

  @NonNull
  public final WeekReportFoodItemLayouBinding week7;

  /**
   * Private and reached only from bind after all fourteen lookups and all seven nested binds have
   * succeeded.
   */
  private WeekReportFoodCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caloriesChnageUnit1, @NonNull TextView caloriesChnageUnit2,
      @NonNull TextView caloriesChnageValue1, @NonNull TextView caloriesChnageValue2,
      @NonNull TextView foodSummaryTv, @NonNull TextView foodTipsTv, @NonNull TextView foodTitle,
      @NonNull WeekReportFoodItemLayouBinding week1, @NonNull WeekReportFoodItemLayouBinding week2,
      @NonNull WeekReportFoodItemLayouBinding week3, @NonNull WeekReportFoodItemLayouBinding week4,
      @NonNull WeekReportFoodItemLayouBinding week5, @NonNull WeekReportFoodItemLayouBinding week6,
      @NonNull WeekReportFoodItemLayouBinding week7) {
    this.rootView = rootView;
    this.caloriesChnageUnit1 = caloriesChnageUnit1;
    this.caloriesChnageUnit2 = caloriesChnageUnit2;
    this.caloriesChnageValue1 = caloriesChnageValue1;
    this.caloriesChnageValue2 = caloriesChnageValue2;
    this.foodSummaryTv = foodSummaryTv;
    this.foodTipsTv = foodTipsTv;
    this.foodTitle = foodTitle;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.week6 = week6;
    this.week7 = week7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params until someone adds
   * it to a container.
   */
  @NonNull
  public static WeekReportFoodCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekReportFoodCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and the returned view stays the card root that bind must receive.
    View root = inflater.inflate(R.layout.week_report_food_card, parent, false);
    // A true flag with a null parent would fail at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekReportFoodCardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that could not be found.
    int id;
    // A break leaves id at the ID being searched for, which the code after this block turns into
    // the exception message.
    missingId: {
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

      id = R.id.food_summary_tv;
      TextView foodSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (foodSummaryTv == null) {
        break missingId;
      }

      id = R.id.food_tips_tv;
      TextView foodTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (foodTipsTv == null) {
        break missingId;
      }

      id = R.id.food_title;
      TextView foodTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodTitle == null) {
        break missingId;
      }

      // Each week_N container is fetched as a plain View, because only its nested binding needs
      // the concrete type, and that binding casts it to RelativeLayout.
      id = R.id.week_1;
      View week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the container lacks no_data_tv,
      // state_tag_img or week_day_tv; nothing here catches it, so the message then names the inner
      // ID and not week_1.
      WeekReportFoodItemLayouBinding binding_week1 = WeekReportFoodItemLayouBinding.bind(week1);

      id = R.id.week_2;
      View week2 = ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }
      WeekReportFoodItemLayouBinding binding_week2 = WeekReportFoodItemLayouBinding.bind(week2);

      id = R.id.week_3;
      View week3 = ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }
      WeekReportFoodItemLayouBinding binding_week3 = WeekReportFoodItemLayouBinding.bind(week3);

      id = R.id.week_4;
      View week4 = ViewBindings.findChildViewById(rootView, id);
      if (week4 == null) {
        break missingId;
      }
      WeekReportFoodItemLayouBinding binding_week4 = WeekReportFoodItemLayouBinding.bind(week4);

      id = R.id.week_5;
      View week5 = ViewBindings.findChildViewById(rootView, id);
      if (week5 == null) {
        break missingId;
      }
      WeekReportFoodItemLayouBinding binding_week5 = WeekReportFoodItemLayouBinding.bind(week5);

      id = R.id.week_6;
      View week6 = ViewBindings.findChildViewById(rootView, id);
      if (week6 == null) {
        break missingId;
      }
      WeekReportFoodItemLayouBinding binding_week6 = WeekReportFoodItemLayouBinding.bind(week6);

      id = R.id.week_7;
      View week7 = ViewBindings.findChildViewById(rootView, id);
      if (week7 == null) {
        break missingId;
      }
      WeekReportFoodItemLayouBinding binding_week7 = WeekReportFoodItemLayouBinding.bind(week7);

      // The seven nested bindings are passed in week order, matching the week1 to week7 fields.
      return new WeekReportFoodCardBinding((LinearLayout) rootView, caloriesChnageUnit1,
          caloriesChnageUnit2, caloriesChnageValue1, caloriesChnageValue2, foodSummaryTv, foodTipsTv,
          foodTitle, binding_week1, binding_week2, binding_week3, binding_week4, binding_week5,
          binding_week6, binding_week7);
    }
    // If week_3 is absent after week_1 and week_2 bound successfully, id is R.id.week_3 and the
    // message ends with a name of the form package:id/week_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
