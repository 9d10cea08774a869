/*
 * Binds the views of the food_ai_add_item_layout resource to typed fields so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the view tree
 * and hands it to bind, or they call bind on a tree they already hold. bind looks up each required
 * child in turn and calls the private constructor only once all ten are found. The root must be a
 * LinearLayout, and every field is final for the life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.daimajia.swipe.SwipeLayout;

public final class FoodAiAddItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTextUnitTv;

  @NonNull
  public final ImageView deleltIv;

  @NonNull
  public final LinearLayout foodInfoItem;

  @NonNull
  public final CardView foodThumbCard;

  @NonNull
  public final ImageView foodThumbIcon;

  @NonNull
  public final TextView kiloText;

  @NonNull
  public final LinearLayout sureDelBt;

  @NonNull
  public final ImageView swipeDeleteIcon;

  @NonNull
  public final SwipeLayout switeLayout;

  private FoodAiAddItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView contentTextUnitTv,
      @NonNull ImageView deleltIv, @NonNull LinearLayout foodInfoItem,
      @NonNull CardView foodThumbCard, @NonNull ImageView foodThumbIcon,
      @NonNull TextView kiloText, @NonNull LinearLayout sureDelBt,
      @NonNull ImageView swipeDeleteIcon, @NonNull SwipeLayout switeLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.contentTextUnitTv = contentTextUnitTv;
    this.deleltIv = deleltIv;
    this.foodInfoItem = foodInfoItem;
    this.foodThumbCard = foodThumbCard;
    this.foodThumbIcon = foodThumbIcon;
    this.kiloText = kiloText;
    this.sureDelBt = sureDelBt;
    this.swipeDeleteIcon = swipeDeleteIcon;
    this.switeLayout = switeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodAiAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodAiAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater uses parent only for
    // layout parameters and the addView below does the attaching. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.food_ai_add_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodAiAddItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw below, so the return is reached only when all ten
    // views exist. For example, if delelt_iv is absent, the two lookups before it succeed, the
    // break skips the remaining seven, and id still holds R.id.delelt_iv.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.contentText_unit_tv;
      TextView contentTextUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTextUnitTv == null) {
        break missingId;
      }

      id = R.id.delelt_iv;
      ImageView deleltIv = ViewBindings.findChildViewById(rootView, id);
      if (deleltIv == null) {
        break missingId;
      }

      id = R.id.food_info_item;
      LinearLayout foodInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (foodInfoItem == null) {
        break missingId;
      }

      id = R.id.food_thumb_card;
      CardView foodThumbCard = ViewBindings.findChildViewById(rootView, id);
      if (foodThumbCard == null) {
        break missingId;
      }

      id = R.id.food_thumb_icon;
      ImageView foodThumbIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodThumbIcon == null) {
        break missingId;
      }

      id = R.id.kiloText;
      TextView kiloText = ViewBindings.findChildViewById(rootView, id);
      if (kiloText == null) {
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

      id = R.id.swite_layout;
      SwipeLayout switeLayout = ViewBindings.findChildViewById(rootView, id);
      if (switeLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, so any other root type fails here
      // with ClassCastException even though every child was found.
      return new FoodAiAddItemLayoutBinding((LinearLayout) rootView, contentText,
          contentTextUnitTv, deleltIv, foodInfoItem, foodThumbCard, foodThumbIcon, kiloText,
          sureDelBt, swipeDeleteIcon, switeLayout);
    }
    // Turns the numeric id into its full resource name, so the error names the missing view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
