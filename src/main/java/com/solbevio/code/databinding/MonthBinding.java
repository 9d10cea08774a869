/*
 * Binds the month layout, whose root is the MonthView class, and exposes its CalendarGridView and
 * title TextView as typed fields. inflate creates the tree and calls bind, which finds both
 * children by id, casts the root to MonthView and returns the binding. A view built elsewhere can
 * be passed to bind directly.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.R;
import com.solbevio.code.view.timessquare.CalendarGridView;
import com.solbevio.code.view.timessquare.MonthView;

public final class MonthBinding implements ViewBinding {
  @NonNull
  private final MonthView rootView;

  @NonNull
  public final CalendarGridView calendarGrid;

  @NonNull
  public final TextView title;

  private MonthBinding(@NonNull MonthView rootView, @NonNull CalendarGridView calendarGrid,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.title = title;
  }

  @Override
  @NonNull
  public MonthView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the MonthView for that parent
    // without adding it; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The grid is looked up before the title, and id always holds the current lookup, so the
    // exception after this block names whichever view was absent first.
    missingId: {
      id = R.id.calendar_grid;
      CalendarGridView calendarGrid = rootView.findViewById(id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MonthBinding((MonthView) rootView, calendarGrid, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
