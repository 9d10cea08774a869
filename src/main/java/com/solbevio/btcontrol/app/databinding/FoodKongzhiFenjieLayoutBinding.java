/*
 * Binds the food_kongzhi_fenjie_layout to four TextViews under a LinearLayout root. The inflate
 * methods create the layout, and bind resolves the views, failing with a NullPointerException that
 * names the first absent id.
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

import com.solbevio.btcontrol.app.R;

public final class FoodKongzhiFenjieLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmrTv;

  @NonNull
  public final TextView foodTv;

  @NonNull
  public final TextView houtTv;

  @NonNull
  public final TextView sportTv;

  private FoodKongzhiFenjieLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bmrTv,
      @NonNull TextView foodTv, @NonNull TextView houtTv, @NonNull TextView sportTv) {
    this.rootView = rootView;
    this.bmrTv = bmrTv;
    this.foodTv = foodTv;
    this.houtTv = houtTv;
    this.sportTv = sportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodKongzhiFenjieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodKongzhiFenjieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.food_kongzhi_fenjie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodKongzhiFenjieLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.bmr_tv;
      TextView bmrTv = rootView.findViewById(id);
      if (bmrTv == null) {
        break missingId;
      }

      id = R.id.food_tv;
      TextView foodTv = rootView.findViewById(id);
      if (foodTv == null) {
        break missingId;
      }

      id = R.id.hout_tv;
      TextView houtTv = rootView.findViewById(id);
      if (houtTv == null) {
        break missingId;
      }

      id = R.id.sport_tv;
      TextView sportTv = rootView.findViewById(id);
      if (sportTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeeded.
      return new FoodKongzhiFenjieLayoutBinding((LinearLayout) rootView, bmrTv, foodTv, houtTv,
          sportTv);
    }
    // id still holds the first lookup that returned null; for example, if hout_tv is missing,
    // sport_tv was never searched and the message names hout_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
