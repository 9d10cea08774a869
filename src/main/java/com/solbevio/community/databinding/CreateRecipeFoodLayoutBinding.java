/*
 * Wraps the create_recipe_food_layout LinearLayout and its three children, closeImg, foodCal and
 * foodName, in one immutable object. The inflate overloads create the view and hand it to bind.
 * bind looks up each child by ID in the order listed and gives up at the first absent one,
 * throwing with that ID's resource name.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.community.R;

public final class CreateRecipeFoodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView foodCal;

  @NonNull
  public final TextView foodName;

  private CreateRecipeFoodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImg, @NonNull TextView foodCal, @NonNull TextView foodName) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.foodCal = foodCal;
    this.foodName = foodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRecipeFoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view unattached and without layout params from a parent, so the caller must
    // add getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRecipeFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_recipe_food_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRecipeFoodLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup, id still names the failing ID. If closeImg is present but foodCal is
    // not, the message reports foodCal even though foodName was never checked.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.foodCal;
      TextView foodCal = ViewBindings.findChildViewById(rootView, id);
      if (foodCal == null) {
        break missingId;
      }

      id = R.id.foodName;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, and the root must be a LinearLayout or the
      // cast throws.
      return new CreateRecipeFoodLayoutBinding((LinearLayout) rootView, closeImg, foodCal,
          foodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
