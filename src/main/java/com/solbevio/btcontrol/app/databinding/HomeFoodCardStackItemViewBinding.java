/*
 * Binds a stacked food card whose root is an AutoFillParentWidthLayout holding a MqrqueeTextView
 * and a TextView. inflate builds the tree and bind checks each required child by id before calling
 * the private constructor. homeCaloriesCardRecipeItemView is not a separate child: it is the root
 * itself, so it and getRoot refer to the same view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.AutoFillParentWidthLayout;
import com.solbevio.code.view.MqrqueeTextView;

public final class HomeFoodCardStackItemViewBinding implements ViewBinding {
  @NonNull
  private final AutoFillParentWidthLayout rootView;

  @NonNull
  public final MqrqueeTextView foodsTv;

  @NonNull
  public final AutoFillParentWidthLayout homeCaloriesCardRecipeItemView;

  @NonNull
  public final TextView icon;

  private HomeFoodCardStackItemViewBinding(@NonNull AutoFillParentWidthLayout rootView,
      @NonNull MqrqueeTextView foodsTv,
      @NonNull AutoFillParentWidthLayout homeCaloriesCardRecipeItemView, @NonNull TextView icon) {
    this.rootView = rootView;
    this.foodsTv = foodsTv;
    this.homeCaloriesCardRecipeItemView = homeCaloriesCardRecipeItemView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public AutoFillParentWidthLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFoodCardStackItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFoodCardStackItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The row is attached with addView afterwards when
    // attachToParent is true, so bind always receives the row and not the parent.
    View root = inflater.inflate(R.layout.home_food_card_stack_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFoodCardStackItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.foods_tv;
      MqrqueeTextView foodsTv = ViewBindings.findChildViewById(rootView, id);
      if (foodsTv == null) {
        break missingId;
      }

      // The root carries this id itself, so it is taken by casting instead of a child lookup. id
      // is not updated here because this step cannot fail with a null. A root of any other type
      // throws ClassCastException.
      AutoFillParentWidthLayout homeCaloriesCardRecipeItemView = (AutoFillParentWidthLayout) rootView;

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root view is passed twice, as rootView and as homeCaloriesCardRecipeItemView.
      return new HomeFoodCardStackItemViewBinding((AutoFillParentWidthLayout) rootView, foodsTv,
          homeCaloriesCardRecipeItemView, icon);
    }
    // id holds either R.id.foods_tv or R.id.icon, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
