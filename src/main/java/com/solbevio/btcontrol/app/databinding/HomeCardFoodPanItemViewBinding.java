/*
 * Binds one food row on a home card: a LinearLayout root holding a progress bar, a
 * clickable-looking LinearLayout, two TextViews and a RelativeLayout label. inflate creates the
 * view tree and passes it to bind. bind finds each child by id in a fixed order and only then
 * calls the private constructor, so a binding either has all five views or is never created.
 * Callers keep the binding and reach the row through getRoot and the public fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HomeCardFoodPanItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar amountProgressLevel;

  @NonNull
  public final LinearLayout foodAddBt;

  @NonNull
  public final TextView foodCaloriesTv;

  @NonNull
  public final RelativeLayout foodLabel;

  @NonNull
  public final TextView foodLabelNameTv;

  private HomeCardFoodPanItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar amountProgressLevel, @NonNull LinearLayout foodAddBt,
      @NonNull TextView foodCaloriesTv, @NonNull RelativeLayout foodLabel,
      @NonNull TextView foodLabelNameTv) {
    this.rootView = rootView;
    this.amountProgressLevel = amountProgressLevel;
    this.foodAddBt = foodAddBt;
    this.foodCaloriesTv = foodCaloriesTv;
    this.foodLabel = foodLabel;
    this.foodLabelNameTv = foodLabelNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardFoodPanItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardFoodPanItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the inflater returns the row
    // itself with the parent's layout parameters. Attaching, if requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.home_card_food_pan_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardFoodPanItemViewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the labeled block with id still set to the view that was not
    // found. The throw after the block relies on this.
    int id;
    missingId: {
      id = R.id.amount_progress_level;
      ProgressBar amountProgressLevel = ViewBindings.findChildViewById(rootView, id);
      if (amountProgressLevel == null) {
        break missingId;
      }

      id = R.id.food_add_bt;
      LinearLayout foodAddBt = ViewBindings.findChildViewById(rootView, id);
      if (foodAddBt == null) {
        break missingId;
      }

      id = R.id.food_calories_tv;
      TextView foodCaloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (foodCaloriesTv == null) {
        break missingId;
      }

      id = R.id.food_label;
      RelativeLayout foodLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodLabel == null) {
        break missingId;
      }

      id = R.id.food_label_name_tv;
      TextView foodLabelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (foodLabelNameTv == null) {
        break missingId;
      }

      // Only reached after all five lookups return non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new HomeCardFoodPanItemViewBinding((LinearLayout) rootView, amountProgressLevel,
          foodAddBt, foodCaloriesTv, foodLabel, foodLabelNameTv);
    }
    // Example: with amount_progress_level and food_add_bt present but food_calories_tv absent, the
    // message names food_calories_tv. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
