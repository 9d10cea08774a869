/*
 * Binds food_nur_item_view, a LinearLayout holding a name text view and a value text view, to
 * typed fields. inflate builds the tree and passes it to bind, which resolves both children once
 * and throws if either is missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FoodNurItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nurNameTv;

  @NonNull
  public final TextView nurValueTv;

  private FoodNurItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView nurNameTv,
      @NonNull TextView nurValueTv) {
    this.rootView = rootView;
    this.nurNameTv = nurNameTv;
    this.nurValueTv = nurValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodNurItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodNurItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the add happens below only on request.
    View root = inflater.inflate(R.layout.food_nur_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodNurItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // The name view is looked up first, so a tree lacking both views reports nur_name_tv. A tree
    // lacking only nur_value_tv reports that ID after the name lookup succeeds.
    missingId: {
      id = R.id.nur_name_tv;
      TextView nurNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nurNameTv == null) {
        break missingId;
      }

      id = R.id.nur_value_tv;
      TextView nurValueTv = ViewBindings.findChildViewById(rootView, id);
      if (nurValueTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once both children exist, and it throws
      // ClassCastException for another root class.
      return new FoodNurItemViewBinding((LinearLayout) rootView, nurNameTv, nurValueTv);
    }
    // The resource name gives the message a readable ID instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
