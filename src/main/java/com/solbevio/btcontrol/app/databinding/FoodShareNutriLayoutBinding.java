/*
 * Binds food_share_nutri_layout, a LinearLayout holding a detail container and an included
 * three-nutrient section from the shared code module. bind finds detail_ll first, then the include
 * root nutri_layout. It wraps the include root with CommonThreeNutrientLayoutBinding.bind, so that
 * section's children are reached through nutriLayout. Any absent id ends in a NullPointerException
 * naming it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.databinding.CommonThreeNutrientLayoutBinding;

public final class FoodShareNutriLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailLl;

  /**
   * Holds the included section's own binding rather than a raw View, so its children are read as
   * fields of nutriLayout.
   */
  @NonNull
  public final CommonThreeNutrientLayoutBinding nutriLayout;

  private FoodShareNutriLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailLl, @NonNull CommonThreeNutrientLayoutBinding nutriLayout) {
    this.rootView = rootView;
    this.detailLl = detailLl;
    this.nutriLayout = nutriLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodShareNutriLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true. In that case it must be
   * non-null for the later addView.
   */
  @NonNull
  public static FoodShareNutriLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_share_nutri_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodShareNutriLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_ll;
      LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.nutri_layout;
      // Looked up as a plain View, because only the binding built from it is kept; any casts to
      // concrete child types happen inside the nested bind.
      View nutriLayout = ViewBindings.findChildViewById(rootView, id);
      if (nutriLayout == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required children, the exception comes from
      // this nested bind, not from the path after the block.
      CommonThreeNutrientLayoutBinding binding_nutriLayout = CommonThreeNutrientLayoutBinding.bind(nutriLayout);

      return new FoodShareNutriLayoutBinding((LinearLayout) rootView, detailLl, binding_nutriLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
