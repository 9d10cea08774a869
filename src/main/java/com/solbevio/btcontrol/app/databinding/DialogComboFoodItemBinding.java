/*
 * Binds the dialog_combo_food_item layout, whose LinearLayout root holds a thumbnail ImageView, an
 * info_card RelativeLayout and a food_info_item LinearLayout. It also holds TextViews for content,
 * weight and calories, plus the carbonPer, fatPer and proteinPer views. inflate builds the tree
 * from the layout resource and delegates to bind, and bind can also wrap a tree inflated
 * elsewhere. bind performs nine id lookups in the order written and keeps the last attempted id.
 * On the first null it converts that id to a resource name for the exception.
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

public final class DialogComboFoodItemBinding implements ViewBinding {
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

  /**
   * infoCard is typed as RelativeLayout, so the view with this id must be a RelativeLayout.
   * Otherwise the generic result of ViewBindings.findChildViewById fails with ClassCastException
   * at the assignment.
   */
  @NonNull
  public final RelativeLayout infoCard;

  @NonNull
  public final TextView proteinPer;

  @NonNull
  public final TextView weightText;

  private DialogComboFoodItemBinding(@NonNull LinearLayout rootView,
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
  public static DialogComboFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComboFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_combo_food_item, parent, false);
    // attachToParent true needs a non-null parent. The view is added after inflation so that root
    // stays the item view that bind casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComboFoodItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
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

      id = R.id.fat_per;
      TextView fatPer = ViewBindings.findChildViewById(rootView, id);
      if (fatPer == null) {
        break missingId;
      }

      // food_info_item and info_card are searched through rootView's children like the text views,
      // so they may sit at any depth beneath the root.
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

      // Example: if only weight_text is absent, all eight earlier lookups succeed and id ends as
      // R.id.weight_text. No binding is built, and that name goes into the exception.
      return new DialogComboFoodItemBinding((LinearLayout) rootView, caloriesText, carbonPer,
          contentText, fatPer, foodInfoItem, foodThumbIcon, infoCard, proteinPer, weightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
