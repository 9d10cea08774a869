/*
 * Binds the food_item_detail_layout tree into an object with one final field per view that a
 * caller needs. inflate builds the tree and then calls bind. bind finds nine child views by id and
 * returns a binding only when all of them exist; the first absent one raises a
 * NullPointerException that names it. getRoot returns the outer view, which must be a
 * LinearLayout.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class FoodItemDetailLayoutBinding implements ViewBinding {
  /**
   * rootView is kept private and exposed through getRoot; unlike some sibling bindings, no public
   * field here aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final TextView carbonPer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView fatPer;

  @NonNull
  public final LinearLayout foodInfoItem;

  @NonNull
  public final ImageView foodThumbIcon;

  @NonNull
  public final RelativeLayout infoCard;

  @NonNull
  public final TextView proteinPer;

  @NonNull
  public final TextView weightText;

  private FoodItemDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caloriesText, @NonNull TextView carbonPer, @NonNull TextView contentText,
      @NonNull TextView fatPer, @NonNull LinearLayout foodInfoItem,
      @NonNull ImageView foodThumbIcon, @NonNull RelativeLayout infoCard,
      @NonNull TextView proteinPer, @NonNull TextView weightText) {
    this.rootView = rootView;
    this.caloriesText = caloriesText;
    this.carbonPer = carbonPer;
    this.contentText = contentText;
    this.fatPer = fatPer;
    this.foodInfoItem = foodInfoItem;
    this.foodThumbIcon = foodThumbIcon;
    this.infoCard = infoCard;
    this.proteinPer = proteinPer;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout_ attributes get no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the call returns the layout root, which bind needs, and
    // never the parent.
    View root = inflater.inflate(R.layout.food_item_detail_layout, parent, false);
    if (attachToParent) {
      // Adding the root is a separate step; attachToParent true requires a non-null parent, or
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodItemDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    // The nine ids are checked in this order: calories_text, carbon_per, content_text, fat_per,
    // food_info_item, food_thumb_icon, info_card, protein_per, weight_text. Take a layout that
    // lacks fat_per: three views are found, id is then set to fat_per, the break fires, and the
    // last five are never searched.
    missingId: {
      id = R.id.calories_text;
      TextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.carbon_per;
      TextView carbonPer = ViewBindings.findChildViewById(rootView, id);
      if (carbonPer == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.fat_per;
      TextView fatPer = ViewBindings.findChildViewById(rootView, id);
      if (fatPer == null) {
        break missingId;
      }

      // foodInfoItem is a child found by id and is separate from the root, even though both are
      // LinearLayouts.
      id = R.id.food_info_item;
      LinearLayout foodInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (foodInfoItem == null) {
        break missingId;
      }

      id = R.id.food_thumb_icon;
      ImageView foodThumbIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodThumbIcon == null) {
        break missingId;
      }

      id = R.id.info_card;
      RelativeLayout infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.protein_per;
      TextView proteinPer = ViewBindings.findChildViewById(rootView, id);
      if (proteinPer == null) {
        break missingId;
      }

      id = R.id.weight_text;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new FoodItemDetailLayoutBinding((LinearLayout) rootView, caloriesText, carbonPer,
          contentText, fatPer, foodInfoItem, foodThumbIcon, infoCard, proteinPer, weightText);
    }
    // The resource name for the failed id is read from the root's own Resources to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
