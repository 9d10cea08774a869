/*
 * Binds the main_diet_msg_adapter_layout hierarchy to typed fields for eight required children.
 * inflate builds the views and hands the root to bind, which looks up each child by ID and passes
 * them, with the root, to the private constructor. The binding holds only these final references,
 * and bind throws if any child is absent or the root is not a LinearLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class MainDietMsgAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmrValueTv;

  @NonNull
  public final TextView foodEatedValueTv;

  @NonNull
  public final TextView foodHaveTipsTv;

  @NonNull
  public final TextView foodHaveValueTv;

  @NonNull
  public final LinearLayout foodLl;

  @NonNull
  public final LinearLayout sportLl;

  @NonNull
  public final TextView sportValueTv;

  @NonNull
  public final FrameLayout tipsFl;

  /**
   * Private, so bind is the only way in, and bind has already checked every view for null.
   */
  private MainDietMsgAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bmrValueTv, @NonNull TextView foodEatedValueTv,
      @NonNull TextView foodHaveTipsTv, @NonNull TextView foodHaveValueTv,
      @NonNull LinearLayout foodLl, @NonNull LinearLayout sportLl, @NonNull TextView sportValueTv,
      @NonNull FrameLayout tipsFl) {
    this.rootView = rootView;
    this.bmrValueTv = bmrValueTv;
    this.foodEatedValueTv = foodEatedValueTv;
    this.foodHaveTipsTv = foodHaveTipsTv;
    this.foodHaveValueTv = foodHaveValueTv;
    this.foodLl = foodLl;
    this.sportLl = sportLl;
    this.sportValueTv = sportValueTv;
    this.tipsFl = tipsFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDietMsgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDietMsgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself, which bind
    // needs. With true it would return the parent instead. Here parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.main_diet_msg_adapter_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDietMsgAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID just tried, and only
    // full success returns from inside it. For example, if sport_ll is absent, id equals
    // R.id.sport_ll at the break, and the two lookups after it never run.
    missingId: {
      id = R.id.bmr_value_tv;
      TextView bmrValueTv = rootView.findViewById(id);
      if (bmrValueTv == null) {
        break missingId;
      }

      id = R.id.food_eated_value_tv;
      TextView foodEatedValueTv = rootView.findViewById(id);
      if (foodEatedValueTv == null) {
        break missingId;
      }

      id = R.id.food_have_tips_tv;
      TextView foodHaveTipsTv = rootView.findViewById(id);
      if (foodHaveTipsTv == null) {
        break missingId;
      }

      id = R.id.food_have_value_tv;
      TextView foodHaveValueTv = rootView.findViewById(id);
      if (foodHaveValueTv == null) {
        break missingId;
      }

      id = R.id.food_ll;
      LinearLayout foodLl = rootView.findViewById(id);
      if (foodLl == null) {
        break missingId;
      }

      id = R.id.sport_ll;
      LinearLayout sportLl = rootView.findViewById(id);
      if (sportLl == null) {
        break missingId;
      }

      id = R.id.sport_value_tv;
      TextView sportValueTv = rootView.findViewById(id);
      if (sportValueTv == null) {
        break missingId;
      }

      id = R.id.tips_fl;
      FrameLayout tipsFl = rootView.findViewById(id);
      if (tipsFl == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other type makes bind
      // throw ClassCastException instead of the missing-view message.
      return new MainDietMsgAdapterLayoutBinding((LinearLayout) rootView, bmrValueTv,
          foodEatedValueTv, foodHaveTipsTv, foodHaveValueTv, foodLl, sportLl, sportValueTv, tipsFl);
    }
    // getResourceName gives the ID in package:type/entry form, so the message names the missing
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
