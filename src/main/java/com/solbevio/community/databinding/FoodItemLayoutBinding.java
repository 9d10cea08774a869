/*
 * Binds the food_item_layout tree. inflate creates the views and bind finds three children by id,
 * in the order all_hot_tv, food_list_ll, name_tv, before it constructs the binding. A missing
 * child ends bind with a NullPointerException that names its id. The root must be a LinearLayout.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class FoodItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allHotTv;

  @NonNull
  public final LinearLayout foodListLl;

  @NonNull
  public final TextView nameTv;

  private FoodItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView allHotTv,
      @NonNull LinearLayout foodListLl, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.allHotTv = allHotTv;
    this.foodListLl = foodListLl;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no parent-derived layout params from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root for bind; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.food_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    // Each lookup sets id just before it searches, so a break always leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.all_hot_tv;
      TextView allHotTv = ViewBindings.findChildViewById(rootView, id);
      if (allHotTv == null) {
        break missingId;
      }

      id = R.id.food_list_ll;
      LinearLayout foodListLl = ViewBindings.findChildViewById(rootView, id);
      if (foodListLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup, so a root of another type fails here
      // with a ClassCastException.
      return new FoodItemLayoutBinding((LinearLayout) rootView, allHotTv, foodListLl, nameTv);
    }
    // Reached only through a break; with name_tv absent, for example, the message names name_tv
    // after the first two views were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
