/*
 * Binds food_share_sport_layout, exposing an inner LinearLayout and a TextView. bind looks up
 * sport_ll and then type_name below the given root, and builds the binding only when both are
 * present. The type_name id is shared with FoodShareNutriItemLayoutBinding; each binding searches
 * only below its own root, so neither picks up the other's view.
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

public final class FoodShareSportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sportLl;

  @NonNull
  public final TextView typeName;

  private FoodShareSportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sportLl, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.sportLl = sportLl;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodShareSportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FoodShareSportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_share_sport_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodShareSportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so sport_ll is reported rather than type_name when both are absent.
    missingId: {
      id = R.id.sport_ll;
      LinearLayout sportLl = ViewBindings.findChildViewById(rootView, id);
      if (sportLl == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FoodShareSportLayoutBinding((LinearLayout) rootView, sportLl, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
