/*
 * Binds the month view layout, whose LinearLayout root holds a back image, a ViewSwitcher, last
 * and next month buttons, a month-and-year label and a month indicator row. inflate loads the
 * layout and passes the root to bind, which resolves the six children by id one after another. The
 * binding is built only when all six resolve. The first missing child stops the search, and its
 * resource name goes into the thrown exception.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class McMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBto;

  @NonNull
  public final ViewSwitcher calendarSwitcher;

  @NonNull
  public final ImageButton lastMonth;

  @NonNull
  public final TextView monthAndYear;

  @NonNull
  public final LinearLayout monthIndicator;

  @NonNull
  public final ImageButton nextMonth;

  private McMonthViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBto,
      @NonNull ViewSwitcher calendarSwitcher, @NonNull ImageButton lastMonth,
      @NonNull TextView monthAndYear, @NonNull LinearLayout monthIndicator,
      @NonNull ImageButton nextMonth) {
    this.rootView = rootView;
    this.backBto = backBto;
    this.calendarSwitcher = calendarSwitcher;
    this.lastMonth = lastMonth;
    this.monthAndYear = monthAndYear;
    this.monthIndicator = monthIndicator;
    this.nextMonth = nextMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. Attaching, when
    // asked, is done by addView, so the same root reaches bind.
    View root = inflater.inflate(R.layout.mc_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McMonthViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The lookups follow the order below, and the search ends at the first null. A layout lacking
    // both last_month and next_month therefore reports last_month.
    missingId: {
      id = R.id.backBto;
      ImageView backBto = ViewBindings.findChildViewById(rootView, id);
      if (backBto == null) {
        break missingId;
      }

      id = R.id.calendar_switcher;
      ViewSwitcher calendarSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (calendarSwitcher == null) {
        break missingId;
      }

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

      id = R.id.month_indicator;
      // monthIndicator is typed LinearLayout, so a view with this id of another class fails with
      // ClassCastException at this assignment rather than yielding null.
      LinearLayout monthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (monthIndicator == null) {
        break missingId;
      }

      id = R.id.next_month;
      ImageButton nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      return new McMonthViewBinding((LinearLayout) rootView, backBto, calendarSwitcher, lastMonth,
          monthAndYear, monthIndicator, nextMonth);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
