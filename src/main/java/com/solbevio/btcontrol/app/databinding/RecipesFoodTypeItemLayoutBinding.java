/*
 * Binds the food-type item layout: a LinearLayout root with eleven required children, namely a
 * CheckBox, an ImageView, three LinearLayout containers and six TextViews. inflate creates the
 * view without attaching it, adds it to the parent if asked, and hands it to bind. bind looks up
 * each child by ID in a fixed order and throws a NullPointerException naming the first one
 * missing. The found views stay in final public fields for the life of the binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class RecipesFoodTypeItemLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot and separate from the child containers below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final LinearLayout foodItemLl;

  @NonNull
  public final CheckBox foodSeckedCb;

  @NonNull
  public final ImageView haveImg;

  @NonNull
  public final LinearLayout haveImgLl;

  @NonNull
  public final TextView haveImgName;

  @NonNull
  public final TextView haveImgValue;

  @NonNull
  public final TextView itemCarValue;

  @NonNull
  public final TextView noImgFoodName;

  @NonNull
  public final TextView noImgFoodValue;

  @NonNull
  public final LinearLayout noImgLl;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private RecipesFoodTypeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeBtn, @NonNull LinearLayout foodItemLl,
      @NonNull CheckBox foodSeckedCb, @NonNull ImageView haveImg,
      @NonNull LinearLayout haveImgLl, @NonNull TextView haveImgName,
      @NonNull TextView haveImgValue, @NonNull TextView itemCarValue,
      @NonNull TextView noImgFoodName, @NonNull TextView noImgFoodValue,
      @NonNull LinearLayout noImgLl) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.foodItemLl = foodItemLl;
    this.foodSeckedCb = foodSeckedCb;
    this.haveImg = haveImg;
    this.haveImgLl = haveImgLl;
    this.haveImgName = haveImgName;
    this.haveImgValue = haveImgValue;
    this.itemCarValue = itemCarValue;
    this.noImgFoodName = noImgFoodName;
    this.noImgFoodValue = noImgFoodValue;
    this.noImgLl = noImgLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipesFoodTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipesFoodTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens below, so bind always
    // receives the layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recipes_food_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipesFoodTypeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup. If food_secked_cb is missing, for example, the break
    // leaves id on that view, and the message names it rather than change_btn.
    missingId: {
      id = R.id.change_btn;
      TextView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.food_item_ll;
      LinearLayout foodItemLl = ViewBindings.findChildViewById(rootView, id);
      if (foodItemLl == null) {
        break missingId;
      }

      id = R.id.food_secked_cb;
      CheckBox foodSeckedCb = ViewBindings.findChildViewById(rootView, id);
      if (foodSeckedCb == null) {
        break missingId;
      }

      // This ID is have_img_, with a trailing underscore; renaming the resource means changing
      // this reference too.
      id = R.id.have_img_;
      ImageView haveImg = ViewBindings.findChildViewById(rootView, id);
      if (haveImg == null) {
        break missingId;
      }

      id = R.id.have_img_ll;
      LinearLayout haveImgLl = ViewBindings.findChildViewById(rootView, id);
      if (haveImgLl == null) {
        break missingId;
      }

      id = R.id.have_img_name;
      TextView haveImgName = ViewBindings.findChildViewById(rootView, id);
      if (haveImgName == null) {
        break missingId;
      }

      id = R.id.have_img_value;
      TextView haveImgValue = ViewBindings.findChildViewById(rootView, id);
      if (haveImgValue == null) {
        break missingId;
      }

      id = R.id.item_car_value;
      TextView itemCarValue = ViewBindings.findChildViewById(rootView, id);
      if (itemCarValue == null) {
        break missingId;
      }

      id = R.id.no_img_food_name;
      TextView noImgFoodName = ViewBindings.findChildViewById(rootView, id);
      if (noImgFoodName == null) {
        break missingId;
      }

      id = R.id.no_img_food_value;
      TextView noImgFoodValue = ViewBindings.findChildViewById(rootView, id);
      if (noImgFoodValue == null) {
        break missingId;
      }

      id = R.id.no_img_ll;
      LinearLayout noImgLl = ViewBindings.findChildViewById(rootView, id);
      if (noImgLl == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new RecipesFoodTypeItemLayoutBinding((LinearLayout) rootView, changeBtn, foodItemLl,
          foodSeckedCb, haveImg, haveImgLl, haveImgName, haveImgValue, itemCarValue, noImgFoodName,
          noImgFoodValue, noImgLl);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
