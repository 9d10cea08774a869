/*
 * Holds the four child views of a cycle list row under a LinearLayout root: the cycle-days text,
 * the date text, a divider and the duration-days text. inflate builds the view tree detached, adds
 * it to the parent if asked, then hands it to bind. bind resolves each child in a fixed order and
 * stops at the first one that is absent.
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

public final class MenstruationCycleListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cycleDaysTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView durationDaysTv;

  private MenstruationCycleListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cycleDaysTv, @NonNull TextView dateTv, @NonNull View divider,
      @NonNull TextView durationDaysTv) {
    this.rootView = rootView;
    this.cycleDaysTv = cycleDaysTv;
    this.dateTv = dateTv;
    this.divider = divider;
    this.durationDaysTv = durationDaysTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationCycleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationCycleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it. Attaching happens in the
    // next step, and that step dereferences parent.
    View root = inflater.inflate(R.layout.menstruation_cycle_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationCycleListItemLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and id is overwritten before each one. If both date_tv and
      // divider were absent, the exception would name date_tv, the first one checked.
      id = R.id.cycle_days_tv;
      TextView cycleDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (cycleDaysTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duration_days_tv;
      TextView durationDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (durationDaysTv == null) {
        break missingId;
      }

      return new MenstruationCycleListItemLayoutBinding((LinearLayout) rootView, cycleDaysTv,
          dateTv, divider, durationDaysTv);
    }
    // Reached only through a break, so id still holds the resource that was not found.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
