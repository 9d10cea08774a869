/*
 * Binds the activity_trend_calendar layout to typed fields. inflate always ends in bind, which
 * looks up four required children under a LinearLayout root, one of them a CalendarPickerView, and
 * throws on the first absent one. Otherwise bind passes them to the private constructor.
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
import com.solbevio.code.view.timessquare.CalendarPickerView;

public final class ActivityTrendCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Declared as CalendarPickerView, so a view of another class under calendarView makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView sureBto;

  private ActivityTrendCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CalendarPickerView calendarView,
      @NonNull TextView dateText, @NonNull TextView sureBto) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.calendarView = calendarView;
    this.dateText = dateText;
    this.sureBto = sureBto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind, and the parent
    // is added to only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_trend_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    // Checks run bottomLayout, calendarView, dateText, sureBto; if both calendarView and sureBto
    // are absent, only calendarView is named in the message.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all four lookups have passed.
      return new ActivityTrendCalendarBinding((LinearLayout) rootView, bottomLayout, calendarView,
          dateText, sureBto);
    }
    // id still holds the failed lookup, which getResourceName turns into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
