/*
 * Wraps the item_detail_food layout, a LinearLayout holding one HorizontalLineChart and five
 * CustomTextView children, in typed final fields. Callers can inflate the layout through either
 * inflate overload, and both end in bind. They can also hand an already inflated view straight to
 * bind. bind looks up every child by ID before any object is built, so an instance either has
 * every field set or is never created.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.chart.HorizontalLineChart;
import com.solbevio.code.view.text.CustomTextView;

public final class ItemDetailFoodBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HorizontalLineChart itemDetalFoodChart;

  public final CustomTextView itemDetalFoodGoal;

  public final CustomTextView itemDetalFoodIntake;

  public final CustomTextView itemDetalFoodName;

  public final CustomTextView itemDetalFoodOverplus;

  public final CustomTextView itemDetalFoodTip;

  /**
   * Private, so instances come only from bind, after each child has been found non-null.
   */
  private ItemDetailFoodBinding(LinearLayout rootView, HorizontalLineChart itemDetalFoodChart,
      CustomTextView itemDetalFoodGoal, CustomTextView itemDetalFoodIntake,
      CustomTextView itemDetalFoodName, CustomTextView itemDetalFoodOverplus,
      CustomTextView itemDetalFoodTip) {
    this.rootView = rootView;
    this.itemDetalFoodChart = itemDetalFoodChart;
    this.itemDetalFoodGoal = itemDetalFoodGoal;
    this.itemDetalFoodIntake = itemDetalFoodIntake;
    this.itemDetalFoodName = itemDetalFoodName;
    this.itemDetalFoodOverplus = itemDetalFoodOverplus;
    this.itemDetalFoodTip = itemDetalFoodTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a parent. The
   * caller must add getRoot() to a view hierarchy itself.
   */
  public static ItemDetailFoodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDetailFoodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. Attaching is done by the conditional addView instead, which throws
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_detail_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDetailFoodBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order. For example, if both the goal and tip views were absent, id
      // is left at item_detal_food_goal when the break happens, so only that name is reported.
      id = R.id.item_detal_food_chart;
      HorizontalLineChart itemDetalFoodChart = rootView.findViewById(id);
      if (itemDetalFoodChart == null) {
        break missingId;
      }

      id = R.id.item_detal_food_goal;
      CustomTextView itemDetalFoodGoal = rootView.findViewById(id);
      if (itemDetalFoodGoal == null) {
        break missingId;
      }

      id = R.id.item_detal_food_intake;
      CustomTextView itemDetalFoodIntake = rootView.findViewById(id);
      if (itemDetalFoodIntake == null) {
        break missingId;
      }

      id = R.id.item_detal_food_name;
      CustomTextView itemDetalFoodName = rootView.findViewById(id);
      if (itemDetalFoodName == null) {
        break missingId;
      }

      id = R.id.item_detal_food_overplus;
      CustomTextView itemDetalFoodOverplus = rootView.findViewById(id);
      if (itemDetalFoodOverplus == null) {
        break missingId;
      }

      id = R.id.item_detal_food_tip;
      CustomTextView itemDetalFoodTip = rootView.findViewById(id);
      if (itemDetalFoodTip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root type fails here with
      // a ClassCastException rather than with the missing-view error below.
      return new ItemDetailFoodBinding((LinearLayout) rootView, itemDetalFoodChart,
          itemDetalFoodGoal, itemDetalFoodIntake, itemDetalFoodName, itemDetalFoodOverplus,
          itemDetalFoodTip);
    }
    // Reached only after a break. id then holds the last ID assigned, which is the one whose
    // lookup returned null, and it is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
