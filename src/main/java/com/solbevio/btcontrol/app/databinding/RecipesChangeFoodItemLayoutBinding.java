/*
 * Holds typed references to the views of recipes_change_food_item_layout: a RelativeLayout root
 * with three TextViews and a CheckBox below it. bind looks up the four children by ID and reuses
 * the root itself as containerRl, then builds the holder. The first absent ID aborts with a
 * NullPointerException naming it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class RecipesChangeFoodItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caloriesTv;

  /**
   * This is the same object as rootView, so changes made through containerRl and through getRoot
   * affect one view.
   */
  @NonNull
  public final RelativeLayout containerRl;

  @NonNull
  public final CheckBox itemCheck;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView weightTv;

  private RecipesChangeFoodItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView caloriesTv, @NonNull RelativeLayout containerRl,
      @NonNull CheckBox itemCheck, @NonNull TextView nameTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.caloriesTv = caloriesTv;
    this.containerRl = containerRl;
    this.itemCheck = itemCheck;
    this.nameTv = nameTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipesChangeFoodItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipesChangeFoodItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater supply matching layout params. Attaching is done by hand
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recipes_change_food_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipesChangeFoodItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calories_tv;
      TextView caloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTv == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only descendants
      // and would not match the root's own ID. The cast throws ClassCastException for a root that
      // is not a RelativeLayout.
      RelativeLayout containerRl = (RelativeLayout) rootView;

      id = R.id.item_check;
      CheckBox itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      return new RecipesChangeFoodItemLayoutBinding((RelativeLayout) rootView, caloriesTv,
          containerRl, itemCheck, nameTv, weightTv);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
