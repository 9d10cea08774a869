/*
 * Binds the LinearLayout from food_share_nutri_item_layout, exposing an inner LinearLayout plus an
 * icon view and a name view. bind checks food_ll, type_icon and type_name in that order and throws
 * naming the first missing id; otherwise all three final fields are set once. The type_name id is
 * also looked up by FoodShareSportLayoutBinding, and each binding searches only below its own
 * root.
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

public final class FoodShareNutriItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout foodLl;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeName;

  private FoodShareNutriItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout foodLl, @NonNull ImageView typeIcon, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.foodLl = foodLl;
    this.typeIcon = typeIcon;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodShareNutriItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. If attachToParent is true, the root is added to parent
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static FoodShareNutriItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_share_nutri_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodShareNutriItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the current id out of the block, so the thrown message names exactly the
    // view whose lookup failed.
    missingId: {
      id = R.id.food_ll;
      LinearLayout foodLl = ViewBindings.findChildViewById(rootView, id);
      if (foodLl == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FoodShareNutriItemLayoutBinding((LinearLayout) rootView, foodLl, typeIcon,
          typeName);
    }
    // Example: with food_ll and type_icon present but type_name absent, id here is R.id.type_name
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
