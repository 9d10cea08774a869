/*
 * Binds the habit_calendar layout, whose root is a HabitCustomCalendarView itself. The binding
 * exposes that one view both through getRoot and as datePicker, with no child lookups.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.HabitCustomCalendarView;

public final class HabitCalendarBinding implements ViewBinding {
  @NonNull
  private final HabitCustomCalendarView rootView;

  /**
   * This field and rootView always refer to the same object, as bind shows.
   */
  @NonNull
  public final HabitCustomCalendarView datePicker;

  private HabitCalendarBinding(@NonNull HabitCustomCalendarView rootView,
      @NonNull HabitCustomCalendarView datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public HabitCustomCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitCalendarBinding bind(@NonNull View rootView) {
    // An explicit check, since the annotation alone does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast, not a search: the calendar is the root, so a root of another type throws
    // ClassCastException here.
    HabitCustomCalendarView datePicker = (HabitCustomCalendarView) rootView;

    // The same view is passed twice, once as root and once as datePicker.
    return new HabitCalendarBinding((HabitCustomCalendarView) rootView, datePicker);
  }
}
