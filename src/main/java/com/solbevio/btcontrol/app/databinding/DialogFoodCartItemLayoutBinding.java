/*
 * Wraps the views of the dialog_food_cart_item_layout resource so callers reach them through typed
 * final fields instead of repeated lookups. Either inflate overload turns the layout into a view
 * tree and hands its root to bind. bind finds each required child by id and builds the instance
 * through the private constructor only if all nine are present. A missing child stops construction
 * with a NullPointerException naming that id, so a returned binding never holds a null field.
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

public final class DialogFoodCartItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView deleltIv;

  @NonNull
  public final LinearLayout foodInfoItem;

  @NonNull
  public final ImageView foodThumbIcon;

  @NonNull
  public final RelativeLayout infoCard;

  @NonNull
  public final SwipeLayout itemLayout;

  @NonNull
  public final LinearLayout sureDelBt;

  @NonNull
  public final ImageView swipeDeleteIcon;

  @NonNull
  public final TextView weightText;

  private DialogFoodCartItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull ImageView deleltIv, @NonNull LinearLayout foodInfoItem,
      @NonNull ImageView foodThumbIcon, @NonNull RelativeLayout infoCard,
      @NonNull SwipeLayout itemLayout, @NonNull LinearLayout sureDelBt,
      @NonNull ImageView swipeDeleteIcon, @NonNull TextView weightText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.deleltIv = deleltIv;
    this.foodInfoItem = foodInfoItem;
    this.foodThumbIcon = foodThumbIcon;
    this.infoCard = infoCard;
    this.itemLayout = itemLayout;
    this.sureDelBt = sureDelBt;
    this.swipeDeleteIcon = swipeDeleteIcon;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params derived
    // from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params for the
    // root from it. Attaching is done by hand below, so bind always receives the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.dialog_food_cart_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodCartItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so after any break the variable id holds the
    // first id not found, in the order listed here. For example, if content_text is present but
    // delelt_iv is absent, the exception names delelt_iv.
    missingId: {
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

      // Reached only after all nine lookups return non-null views.
      return new DialogFoodCartItemLayoutBinding((LinearLayout) rootView, contentText, deleltIv,
          foodInfoItem, foodThumbIcon, infoCard, itemLayout, sureDelBt, swipeDeleteIcon,
          weightText);
    }
    // Runs only after a break out of the labelled block. getResourceName turns the numeric id into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
