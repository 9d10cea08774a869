/*
 * Binds the all_nur_top_layout layout, a LinearLayout root, to its two children: comp_bt as a
 * LinearLayout and food_name_tv as a TextView. inflate ends in bind, which builds the object only
 * if both ids are found.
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

public final class AllNurTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout compBt;

  @NonNull
  public final TextView foodNameTv;

  private AllNurTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout compBt,
      @NonNull TextView foodNameTv) {
    this.rootView = rootView;
    this.compBt = compBt;
    this.foodNameTv = foodNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllNurTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllNurTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching is done by hand, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.all_nur_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllNurTopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // comp_bt is checked first, so if both ids are missing the exception names comp_bt.
      id = R.id.comp_bt;
      LinearLayout compBt = ViewBindings.findChildViewById(rootView, id);
      if (compBt == null) {
        break missingId;
      }

      id = R.id.food_name_tv;
      TextView foodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (foodNameTv == null) {
        break missingId;
      }

      return new AllNurTopLayoutBinding((LinearLayout) rootView, compBt, foodNameTv);
    }
    // Reached only after a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
