/*
 * Binds the LinearLayout from food_share_nutri_item_detail_layout and exposes its two TextViews, a
 * calorie value and a weight. inflate creates the tree and hands it to bind. bind finds both views
 * by id and throws if either is absent, so a returned instance always holds non-null fields.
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

public final class FoodShareNutriItemDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caloriesValueTv;

  @NonNull
  public final TextView weightTv;

  private FoodShareNutriItemDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caloriesValueTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.caloriesValueTv = caloriesValueTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodShareNutriItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to resolve layout params during inflation. When attachToParent is true it
   * must be non-null, because the root is then added with addView.
   */
  @NonNull
  public static FoodShareNutriItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_share_nutri_item_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodShareNutriItemDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. id keeps the last id
    // tried, so calories_value_tv is reported before weight_tv when both are absent.
    missingId: {
      id = R.id.calories_value_tv;
      TextView caloriesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesValueTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FoodShareNutriItemDetailLayoutBinding((LinearLayout) rootView, caloriesValueTv,
          weightTv);
    }
    // The resource name is looked up only on this failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
