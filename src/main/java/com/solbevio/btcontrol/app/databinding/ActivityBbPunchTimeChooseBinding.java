/*
 * Binds the activity_bb_punch_time_choose layout, a LinearLayout root with three required
 * LinearLayout children, into one holder with public final fields. inflate always inflates without
 * attaching and then hands the root to bind. bind finds currLayout, customLayout and paiLayout in
 * that order and throws NullPointerException naming the first one that is missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBbPunchTimeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout currLayout;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final LinearLayout paiLayout;

  private ActivityBbPunchTimeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currLayout, @NonNull LinearLayout customLayout,
      @NonNull LinearLayout paiLayout) {
    this.rootView = rootView;
    this.currLayout = currLayout;
    this.customLayout = customLayout;
    this.paiLayout = paiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbPunchTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbPunchTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; addView below does the attach, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bb_punch_time_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbPunchTimeChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.currLayout;
      LinearLayout currLayout = ViewBindings.findChildViewById(rootView, id);
      if (currLayout == null) {
        break missingId;
      }

      id = R.id.customLayout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.paiLayout;
      LinearLayout paiLayout = ViewBindings.findChildViewById(rootView, id);
      if (paiLayout == null) {
        break missingId;
      }

      // All three children were found by this point; the cast assumes the root itself is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityBbPunchTimeChooseBinding((LinearLayout) rootView, currLayout, customLayout,
          paiLayout);
    }
    // The failing id becomes a name such as package:id/entry, which points the message at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
