/*
 * Binds the year-view item layout, whose LinearLayout root contains a date TextView and a second
 * LinearLayout, cyclesList. inflate creates the tree detached and adds it to parent only when
 * asked, then bind looks up both children. bind returns a holder only when both children are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class MenstruationCycleYearViewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cyclesList;

  @NonNull
  public final TextView dateTv;

  private MenstruationCycleYearViewItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cyclesList, @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.cyclesList = cyclesList;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationCycleYearViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationCycleYearViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so when it is true parent must not be
    // null.
    View root = inflater.inflate(R.layout.menstruation_cycle_year_view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationCycleYearViewItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // cycles_list is checked before date_tv, so if both are absent the message names
      // cycles_list.
      id = R.id.cycles_list;
      LinearLayout cyclesList = ViewBindings.findChildViewById(rootView, id);
      if (cyclesList == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new MenstruationCycleYearViewItemLayoutBinding((LinearLayout) rootView, cyclesList,
          dateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
