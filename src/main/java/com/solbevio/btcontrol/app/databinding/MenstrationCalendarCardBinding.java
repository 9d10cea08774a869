/*
 * Binds the menstration_calendar_card layout, a LinearLayout root with one nested LinearLayout, to
 * typed fields. With only a single child, bind uses a plain null check instead of a labeled block.
 * It either throws naming the missing id or returns a holder with both views.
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

public final class MenstrationCalendarCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarView;

  private MenstrationCalendarCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrationCalendarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrationCalendarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menstration_calendar_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrationCalendarCardBinding bind(@NonNull View rootView) {
    // The id calendar_view maps to the field calendarView. A missing view yields a message like
    // Missing required view with ID: package:id/calendar_view.
    int id = R.id.calendar_view;
    LinearLayout calendarView = ViewBindings.findChildViewById(rootView, id);
    if (calendarView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Root and child are both LinearLayouts here, but the root cast throws ClassCastException if
    // rootView is some other type.
    return new MenstrationCalendarCardBinding((LinearLayout) rootView, calendarView);
  }
}
