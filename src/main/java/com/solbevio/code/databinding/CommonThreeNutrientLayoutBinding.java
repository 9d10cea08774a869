/*
 * Wraps the three-nutrient layout: four TextViews (caloriesTv, carbonPer, fatPer, proteinPer) and
 * a FoodNutriCardView nurAnlIpc, all public final fields. inflate builds the tree from
 * common_three_nutrient_layout and hands it to bind. bind finds each of the five children by id,
 * returning a fully populated binding or throwing a NullPointerException that names the first
 * missing id.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.FoodNutriCardView;

public final class CommonThreeNutrientLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final TextView carbonPer;

  @NonNull
  public final TextView fatPer;

  /**
   * The one field typed as FoodNutriCardView; bind looks it up with that type, so a layout view of
   * another class under nur_anl_ipc throws ClassCastException.
   */
  @NonNull
  public final FoodNutriCardView nurAnlIpc;

  @NonNull
  public final TextView proteinPer;

  private CommonThreeNutrientLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caloriesTv, @NonNull TextView carbonPer, @NonNull TextView fatPer,
      @NonNull FoodNutriCardView nurAnlIpc, @NonNull TextView proteinPer) {
    this.rootView = rootView;
    this.caloriesTv = caloriesTv;
    this.carbonPer = carbonPer;
    this.fatPer = fatPer;
    this.nurAnlIpc = nurAnlIpc;
    this.proteinPer = proteinPer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), returning a detached root with no parent layout
   * params applied.
   */
  @NonNull
  public static CommonThreeNutrientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonThreeNutrientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned root is this layout's own view, which bind
    // expects.
    View root = inflater.inflate(R.layout.common_three_nutrient_layout, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true; a null parent then fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonThreeNutrientLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Five lookups in field order; with carbon_per and protein_per both absent the message names
    // carbon_per, the earlier check.
    missingId: {
      id = R.id.calories_tv;
      TextView caloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTv == null) {
        break missingId;
      }

      id = R.id.carbon_per;
      TextView carbonPer = ViewBindings.findChildViewById(rootView, id);
      if (carbonPer == null) {
        break missingId;
      }

      id = R.id.fat_per;
      TextView fatPer = ViewBindings.findChildViewById(rootView, id);
      if (fatPer == null) {
        break missingId;
      }

      id = R.id.nur_anl_ipc;
      FoodNutriCardView nurAnlIpc = ViewBindings.findChildViewById(rootView, id);
      if (nurAnlIpc == null) {
        break missingId;
      }

      id = R.id.protein_per;
      TextView proteinPer = ViewBindings.findChildViewById(rootView, id);
      if (proteinPer == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a LinearLayout for the cast to
      // succeed.
      return new CommonThreeNutrientLayoutBinding((LinearLayout) rootView, caloriesTv, carbonPer,
          fatPer, nurAnlIpc, proteinPer);
    }
    // id holds the failed lookup; getResourceName turns it into the full resource name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
