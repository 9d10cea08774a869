/*
 * Binds the activity_add_meal_unit_item layout, a LinearLayout holding one required RadioButton,
 * to typed fields. inflate builds the layout and defers to bind, which throws NullPointerException
 * naming unit_rb when that button is absent.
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

public final class ActivityAddMealUnitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton unitRb;

  private ActivityAddMealUnitItemBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAddMealUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMealUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item's own root is returned. Passing a parent only supplies
    // layout params unless attachToParent adds the root afterwards, and that addition throws if
    // the parent is null.
    View root = inflater.inflate(R.layout.activity_add_meal_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMealUnitItemBinding bind(@NonNull View rootView) {
    // A missing required child view is reported below.
    int id;
    missingId: {
      id = R.id.unit_rb;
      // The lookup covers only descendants of rootView, so the RadioButton must sit below the root
      // LinearLayout, not be the root itself.
      RadioButton unitRb = ViewBindings.findChildViewById(rootView, id);
      if (unitRb == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new ActivityAddMealUnitItemBinding((LinearLayout) rootView, unitRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
