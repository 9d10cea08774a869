/*
 * Holds typed references to a food list row: a LinearLayout root with a delete image and two text
 * views. inflate builds the row and passes it to bind, which finds the three children by id and
 * constructs the binding only when all of them exist.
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

public final class AddFoodListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView foodHotTv;

  @NonNull
  public final TextView foodNameTv;

  private AddFoodListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIv,
      @NonNull TextView foodHotTv, @NonNull TextView foodNameTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.foodHotTv = foodHotTv;
    this.foodNameTv = foodNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFoodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFoodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching. addView runs only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.add_food_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFoodListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order decides which id is reported: a row missing both food_hot_tv and
      // food_name_tv fails with food_hot_tv.
      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.food_hot_tv;
      TextView foodHotTv = ViewBindings.findChildViewById(rootView, id);
      if (foodHotTv == null) {
        break missingId;
      }

      id = R.id.food_name_tv;
      TextView foodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (foodNameTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout uses another root
      // type.
      return new AddFoodListItemBinding((LinearLayout) rootView, deleteIv, foodHotTv, foodNameTv);
    }
    // Only reached by a break, with id holding the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
