/*
 * Binds the activity_slimming_plan layout, rooted in a LinearLayout, to four required children:
 * one LinearLayout and three TextViews. Callers either inflate through one of the inflate methods,
 * which forward the root to bind, or bind an existing root directly. bind returns a fully
 * populated binding or throws, naming the first id it could not find.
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

public final class ActivitySlimmingPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView leftBto;

  @NonNull
  public final TextView rightBto;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivitySlimmingPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView leftBto, @NonNull TextView rightBto,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftBto = leftBto;
    this.rightBto = rightBto;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlimmingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlimmingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a non-null parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_slimming_plan, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlimmingPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.leftBto;
      TextView leftBto = rootView.findViewById(id);
      if (leftBto == null) {
        break missingId;
      }

      id = R.id.rightBto;
      TextView rightBto = rootView.findViewById(id);
      if (rightBto == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySlimmingPlanBinding((LinearLayout) rootView, contentLayout, leftBto,
          rightBto, titleText);
    }
    // getResourceName turns the id of the failing lookup into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
