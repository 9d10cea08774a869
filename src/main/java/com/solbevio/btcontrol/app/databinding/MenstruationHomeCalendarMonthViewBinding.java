/*
 * Wraps a calendar month view and exposes its calendar switcher, header and three text views as
 * typed fields, so callers avoid repeated ID lookups. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or pass an existing root straight to bind.
 * bind resolves every child by ID before it builds the object, so a finished instance never holds
 * a null view. A missing child stops the process with an exception that names it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class MenstruationHomeCalendarMonthViewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it must be a LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSwitcher calendarSwitcher;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final TextView titleDateTv;

  @NonNull
  public final TextView toToday;

  @NonNull
  public final TextView yearEntry;

  private MenstruationHomeCalendarMonthViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSwitcher calendarSwitcher, @NonNull RelativeLayout headerView,
      @NonNull TextView titleDateTv, @NonNull TextView toToday, @NonNull TextView yearEntry) {
    this.rootView = rootView;
    this.calendarSwitcher = calendarSwitcher;
    this.headerView = headerView;
    this.titleDateTv = titleDateTv;
    this.toToday = toToday;
    this.yearEntry = yearEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstruationHomeCalendarMonthViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstruationHomeCalendarMonthViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching was requested, then adds the root by
    // hand below; a non-null parent still supplies layout parameters here. When attachToParent is
    // true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.menstruation_home__calendar_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstruationHomeCalendarMonthViewBinding bind(@NonNull View rootView) {
    // id holds the ID of the latest lookup, so after a break it names the first view that was not
    // found; lookups run in a fixed order, so only that first gap is reported.
    int id;
    missingId: {
      id = R.id.calendar_switcher;
      ViewSwitcher calendarSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (calendarSwitcher == null) {
        break missingId;
      }

      id = R.id.header_view;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.title_date_tv;
      TextView titleDateTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDateTv == null) {
        break missingId;
      }

      id = R.id.to_today;
      TextView toToday = ViewBindings.findChildViewById(rootView, id);
      if (toToday == null) {
        break missingId;
      }

      id = R.id.year_entry;
      TextView yearEntry = ViewBindings.findChildViewById(rootView, id);
      if (yearEntry == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MenstruationHomeCalendarMonthViewBinding((LinearLayout) rootView,
          calendarSwitcher, headerView, titleDateTv, toToday, yearEntry);
    }
    // Turns the numeric ID into its resource name for the message, so a missing header view is
    // reported by the name of R.id.header_view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
