/*
 * Binds food_sport_tips_bubble, a LinearLayout holding an arrow ImageView and a tips TextView.
 * inflate passes the new tree to bind. bind finds arrow_icon, then tips_tv, and throws naming the
 * first id that is absent.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

public final class FoodSportTipsBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView tipsTv;

  private FoodSportTipsBubbleBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSportTipsBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. If attachToParent is true, the root is added to parent
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static FoodSportTipsBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_sport_tips_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSportTipsBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id just tried. So arrow_icon is reported when both views
    // are absent, and tips_tv is reported only when the arrow was found.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FoodSportTipsBubbleBinding((LinearLayout) rootView, arrowIcon, tipsTv);
    }
    // Example: with arrow_icon present and tips_tv absent, id here is R.id.tips_tv and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
