/*
 * Binds the inflated common_three_nutrient_layout_v2 view tree to typed fields, so callers reach
 * its four text views and its FoodNutriCardView without repeated lookups. inflate builds the tree
 * from the layout resource and hands the root to bind. bind looks up each required child in a
 * fixed order and builds the binding only when all of them are present. Every field is final and
 * set once by the private constructor, so a binding can only be obtained through inflate or bind.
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

public final class CommonThreeNutrientLayoutV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final TextView carbonPer;

  @NonNull
  public final TextView fatPer;

  @NonNull
  public final FoodNutriCardView nurAnlIpc;

  @NonNull
  public final TextView proteinPer;

  private CommonThreeNutrientLayoutV2Binding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static CommonThreeNutrientLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonThreeNutrientLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build the root's layout
    // params from that parent. Attaching is left to the explicit addView below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.common_three_nutrient_layout_v2, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it and a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonThreeNutrientLayoutV2Binding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Lookups stop at the first absent view, so only one missing id is reported even when several
    // views are absent.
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

      // The cast needs the root of the tree to be a LinearLayout. Any other root type fails here
      // with ClassCastException even though every child was found.
      return new CommonThreeNutrientLayoutV2Binding((LinearLayout) rootView, caloriesTv,
          carbonPer, fatPer, nurAnlIpc, proteinPer);
    }
    // Example: if carbon_per is absent, the block is left with id equal to R.id.carbon_per, and
    // the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
