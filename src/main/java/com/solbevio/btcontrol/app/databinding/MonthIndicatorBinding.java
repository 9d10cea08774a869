/*
 * Binds the month_indicator layout: two ImageButtons and two TextViews under a LinearLayout root.
 * inflate creates the tree and passes it to bind. MonthViewBinding also calls bind on its
 * month_indicator child, so the same four id checks apply to that nested copy. The lookups run in
 * a fixed order, and the first id that is missing ends the search with a NullPointerException
 * naming it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class MonthIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton lastMonth;

  @NonNull
  public final TextView monthAndYear;

  @NonNull
  public final ImageButton nextMonth;

  @NonNull
  public final TextView todayIsShowTv;

  private MonthIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageButton lastMonth,
      @NonNull TextView monthAndYear, @NonNull ImageButton nextMonth,
      @NonNull TextView todayIsShowTv) {
    this.rootView = rootView;
    this.lastMonth = lastMonth;
    this.monthAndYear = monthAndYear;
    this.nextMonth = nextMonth;
    this.todayIsShowTv = todayIsShowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. A true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.month_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup a single exit where id still names the view
    // that was not found.
    missingId: {
      id = R.id.last_month;
      ImageButton lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.month_and_year;
      TextView monthAndYear = ViewBindings.findChildViewById(rootView, id);
      if (monthAndYear == null) {
        break missingId;
      }

      id = R.id.next_month;
      ImageButton nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.today_is_show_tv;
      TextView todayIsShowTv = ViewBindings.findChildViewById(rootView, id);
      if (todayIsShowTv == null) {
        break missingId;
      }

      // All four children were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException; that holds as well when the root comes from MonthViewBinding.
      return new MonthIndicatorBinding((LinearLayout) rootView, lastMonth, monthAndYear, nextMonth,
          todayIsShowTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
