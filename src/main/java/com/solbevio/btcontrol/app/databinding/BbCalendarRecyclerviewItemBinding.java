/*
 * Binds the bb_calendar_recyclerview_item row, a LinearLayout with a date TextView and a plain
 * View named topLine, to final fields. inflate builds the row and calls bind, which requires both
 * children and throws with the first missing id.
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

public final class BbCalendarRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * Typed as plain View, so any widget carrying the topLine id satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  private BbCalendarRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull View topLine) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbCalendarRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbCalendarRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row layout params from it without
    // adding it; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bb_calendar_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbCalendarRecyclerviewItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // No alias field exists for the root here, so no cast runs before the lookups; dateText is
      // checked before topLine.
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root cast happens only here, after both children are found, so missing ids are
      // reported before a wrong root type would show up as ClassCastException.
      return new BbCalendarRecyclerviewItemBinding((LinearLayout) rootView, dateText, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
