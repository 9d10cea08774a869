/*
 * Gives typed access to the activity_habit_calendar layout, whose root is a LinearLayout. bind
 * looks up two child views by id, then builds the binding. A missing child makes it throw with
 * that child's resource name.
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

public final class ActivityHabitCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout habitCalendarLl;

  @NonNull
  public final View otherView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to it instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout titleLl;

  private ActivityHabitCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout habitCalendarLl, @NonNull View otherView,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.habitCalendarLl = habitCalendarLl;
    this.otherView = otherView;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself. parent, if given, only supplies layout parameters
    // until it is attached below.
    View root = inflater.inflate(R.layout.activity_habit_calendar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves the id of the first missing child.
    missingId: {
      id = R.id.habit_calendar_ll;
      LinearLayout habitCalendarLl = ViewBindings.findChildViewById(rootView, id);
      if (habitCalendarLl == null) {
        break missingId;
      }

      id = R.id.other_view;
      // Typed as plain View, so any view class with this id is accepted.
      View otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      // No lookup is needed for the root, so this step cannot break out. A root of another type
      // fails with ClassCastException.
      LinearLayout titleLl = (LinearLayout) rootView;

      return new ActivityHabitCalendarBinding((LinearLayout) rootView, habitCalendarLl, otherView,
          titleLl);
    }
    // Builds the "package:type/entry" name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
