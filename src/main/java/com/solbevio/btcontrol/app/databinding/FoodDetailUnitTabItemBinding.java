/*
 * Wraps food_detail_unit_tab_item, whose whole layout is a single TextView. The binding exposes
 * that view both as the typed root and as the tab field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class FoodDetailUnitTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tab;

  private FoodDetailUnitTabItemBinding(@NonNull TextView rootView, @NonNull TextView tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodDetailUnitTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDetailUnitTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Building the tree and then calling bind keeps a single path for checking and casting the
    // root.
    View root = inflater.inflate(R.layout.food_detail_unit_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDetailUnitTabItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tab, so rootView and tab refer to the same object. A root that is not
    // a TextView throws ClassCastException here.
    TextView tab = (TextView) rootView;

    return new FoodDetailUnitTabItemBinding((TextView) rootView, tab);
  }
}
