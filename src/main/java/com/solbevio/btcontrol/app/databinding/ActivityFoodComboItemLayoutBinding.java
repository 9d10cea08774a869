/*
 * Gives typed access to the views of a layout with a LinearLayout root that holds text views,
 * images and a SwipeLayout from the com.daimajia.swipe library. Either inflate overload creates
 * the layout and passes its root to bind, and bind also accepts a root inflated elsewhere. bind
 * resolves thirteen child views in a fixed order and builds the object only if each one is found;
 * otherwise it throws with the name of the first missing id. getRoot returns the LinearLayout
 * root.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;
import com.daimajia.swipe.SwipeLayout;

public final class ActivityFoodComboItemLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so a different root type
   * throws ClassCastException.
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
  public final ImageView deleltIv;

  @NonNull
  public final TextView fatPer;

  @NonNull
  public final LinearLayout foodInfoItem;

  @NonNull
  public final ImageView foodThumbIcon;

  @NonNull
  public final RelativeLayout infoCard;

  /**
   * Swipe container from the com.daimajia.swipe library. It is found by id among rootView's
   * children like the plain widgets, so it is not the root itself.
   */
  @NonNull
  public final SwipeLayout itemLayout;

  @NonNull
  public final TextView proteinPer;

  @NonNull
  public final LinearLayout sureDelBt;

  @NonNull
  public final ImageView swipeDeleteIcon;

  @NonNull
  public final TextView weightText;

  /**
   * Private. bind is its only caller and calls it only after confirming that each of the thirteen
   * views exists.
   */
  private ActivityFoodComboItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caloriesText, @NonNull TextView carbonPer, @NonNull TextView contentText,
      @NonNull ImageView deleltIv, @NonNull TextView fatPer, @NonNull LinearLayout foodInfoItem,
      @NonNull ImageView foodThumbIcon, @NonNull RelativeLayout infoCard,
      @NonNull SwipeLayout itemLayout, @NonNull TextView proteinPer,
      @NonNull LinearLayout sureDelBt, @NonNull ImageView swipeDeleteIcon,
      @NonNull TextView weightText) {
    this.rootView = rootView;
    this.caloriesText = caloriesText;
    this.carbonPer = carbonPer;
    this.contentText = contentText;
    this.deleltIv = deleltIv;
    this.fatPer = fatPer;
    this.foodInfoItem = foodInfoItem;
    this.foodThumbIcon = foodThumbIcon;
    this.infoCard = infoCard;
    this.itemLayout = itemLayout;
    this.proteinPer = proteinPer;
    this.sureDelBt = sureDelBt;
    this.swipeDeleteIcon = swipeDeleteIcon;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is created detached and without parent
   * layout params.
   */
  @NonNull
  public static ActivityFoodComboItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivityFoodComboItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_food_combo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical id order and stop at the first failure. With delelt_iv and
   * weight_text both absent, the exception names delelt_iv.
   */
  @NonNull
  public static ActivityFoodComboItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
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

      id = R.id.delelt_iv;
      ImageView deleltIv = ViewBindings.findChildViewById(rootView, id);
      if (deleltIv == null) {
        break missingId;
      }

      id = R.id.fat_per;
      TextView fatPer = ViewBindings.findChildViewById(rootView, id);
      if (fatPer == null) {
        break missingId;
      }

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

      id = R.id.itemLayout;
      SwipeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.protein_per;
      TextView proteinPer = ViewBindings.findChildViewById(rootView, id);
      if (proteinPer == null) {
        break missingId;
      }

      id = R.id.sure_del_bt;
      LinearLayout sureDelBt = ViewBindings.findChildViewById(rootView, id);
      if (sureDelBt == null) {
        break missingId;
      }

      id = R.id.swipe_delete_icon;
      ImageView swipeDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeDeleteIcon == null) {
        break missingId;
      }

      id = R.id.weight_text;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // Every local passed here has been checked non-null. Because the fields are final, the
      // @NonNull fields hold for the object's whole lifetime.
      return new ActivityFoodComboItemLayoutBinding((LinearLayout) rootView, caloriesText,
          carbonPer, contentText, deleltIv, fatPer, foodInfoItem, foodThumbIcon, infoCard,
          itemLayout, proteinPer, sureDelBt, swipeDeleteIcon, weightText);
    }
    // Converts the failing numeric id into its resource name, for example one ending in
    // id/itemLayout when that view is absent but the ones before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
