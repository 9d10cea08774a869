/*
 * Binds the ai_recognized_food_edit_dialog_unit_item layout: either inflate overload builds the
 * tree and passes its root to bind, which finds the unit_rb RadioButton below the LinearLayout
 * root and stores both references.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiRecognizedFoodEditDialogUnitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton unitRb;

  private AiRecognizedFoodEditDialogUnitItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton unitRb) {
    this.rootView = rootView;
    this.unitRb = unitRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiRecognizedFoodEditDialogUnitItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiRecognizedFoodEditDialogUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params for that container while
    // returning the item's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ai_recognized_food_edit_dialog_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiRecognizedFoodEditDialogUnitItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.unit_rb;
      RadioButton unitRb = ViewBindings.findChildViewById(rootView, id);
      if (unitRb == null) {
        break missingId;
      }

      // Reached only when unit_rb was found; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new AiRecognizedFoodEditDialogUnitItemBinding((LinearLayout) rootView, unitRb);
    }
    // Only the unit_rb lookup can end the block early, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
