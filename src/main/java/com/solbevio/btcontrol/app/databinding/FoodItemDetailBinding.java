/*
 * Holds direct references to the eight views of the food_item_detail layout under a LinearLayout
 * root. Both inflate methods create the layout and pass it to bind. bind looks up each view by id
 * in a fixed order and throws NullPointerException naming the first id it cannot find, so any
 * binding it returns has every field non-null.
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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleView;

public final class FoodItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFoodBaifenValue;

  @NonNull
  public final TextView itemFoodDetailName;

  @NonNull
  public final CircleView itemFoodDetailPoint;

  @NonNull
  public final TextView itemFoodDetailValue;

  @NonNull
  public final TextView itemFoodStateValue;

  @NonNull
  public final ImageView nuerTipsIv;

  @NonNull
  public final TextView nuerTipsTipsTv;

  @NonNull
  public final LinearLayout nureTipsLl;

  private FoodItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFoodBaifenValue, @NonNull TextView itemFoodDetailName,
      @NonNull CircleView itemFoodDetailPoint, @NonNull TextView itemFoodDetailValue,
      @NonNull TextView itemFoodStateValue, @NonNull ImageView nuerTipsIv,
      @NonNull TextView nuerTipsTipsTv, @NonNull LinearLayout nureTipsLl) {
    this.rootView = rootView;
    this.itemFoodBaifenValue = itemFoodBaifenValue;
    this.itemFoodDetailName = itemFoodDetailName;
    this.itemFoodDetailPoint = itemFoodDetailPoint;
    this.itemFoodDetailValue = itemFoodDetailValue;
    this.itemFoodStateValue = itemFoodStateValue;
    this.nuerTipsIv = nuerTipsIv;
    this.nuerTipsTipsTv = nuerTipsTipsTv;
    this.nureTipsLl = nureTipsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply layout params to the root,
    // and attaching is done by hand below. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.food_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.item_food_baifen_value;
      TextView itemFoodBaifenValue = rootView.findViewById(id);
      if (itemFoodBaifenValue == null) {
        break missingId;
      }

      id = R.id.item_food_detail_name;
      TextView itemFoodDetailName = rootView.findViewById(id);
      if (itemFoodDetailName == null) {
        break missingId;
      }

      id = R.id.item_food_detail_point;
      CircleView itemFoodDetailPoint = rootView.findViewById(id);
      if (itemFoodDetailPoint == null) {
        break missingId;
      }

      id = R.id.item_food_detail_value;
      TextView itemFoodDetailValue = rootView.findViewById(id);
      if (itemFoodDetailValue == null) {
        break missingId;
      }

      id = R.id.item_food_state_value;
      TextView itemFoodStateValue = rootView.findViewById(id);
      if (itemFoodStateValue == null) {
        break missingId;
      }

      id = R.id.nuer_tips_iv;
      ImageView nuerTipsIv = rootView.findViewById(id);
      if (nuerTipsIv == null) {
        break missingId;
      }

      id = R.id.nuer_tips_tips_tv;
      TextView nuerTipsTipsTv = rootView.findViewById(id);
      if (nuerTipsTipsTv == null) {
        break missingId;
      }

      id = R.id.nure_tips_ll;
      LinearLayout nureTipsLl = rootView.findViewById(id);
      if (nureTipsLl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; if it is not, ClassCastException
      // is thrown even though all eight lookups succeeded.
      return new FoodItemDetailBinding((LinearLayout) rootView, itemFoodBaifenValue,
          itemFoodDetailName, itemFoodDetailPoint, itemFoodDetailValue, itemFoodStateValue,
          nuerTipsIv, nuerTipsTipsTv, nureTipsLl);
    }
    // Example: if item_food_detail_point is absent, id still holds that value here, and
    // getResourceName turns it into the full package:type/entry name used in the message. Views
    // after the first missing one are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
