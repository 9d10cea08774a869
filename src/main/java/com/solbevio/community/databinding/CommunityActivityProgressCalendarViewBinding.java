/*
 * Binds a week-strip calendar layout: a LinearLayout root holding a calendar container and seven
 * day labels of type MTextView. The inflate overloads create the views and pass them to bind. bind
 * resolves the container and then the day labels in order, stopping at the first absent one with a
 * NullPointerException that names its resource. The root is used both as getRoot and as
 * gestureDetectionView. The dialog binding in this package calls bind on its calendar child, so
 * these checks also run whenever that dialog is bound.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.MTextView;
import com.solbevio.community.R;

public final class CommunityActivityProgressCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarContainer;

  /**
   * The same object as rootView, taken from the root rather than looked up by id, so it can never
   * cause the missing-view error.
   */
  @NonNull
  public final LinearLayout gestureDetectionView;

  /**
   * weekDay1 to weekDay7 come from ids week_day_1 to week_day_7 and are bound independently;
   * nothing here orders or links them beyond their names.
   */
  @NonNull
  public final MTextView weekDay1;

  @NonNull
  public final MTextView weekDay2;

  @NonNull
  public final MTextView weekDay3;

  @NonNull
  public final MTextView weekDay4;

  @NonNull
  public final MTextView weekDay5;

  @NonNull
  public final MTextView weekDay6;

  @NonNull
  public final MTextView weekDay7;

  private CommunityActivityProgressCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarContainer, @NonNull LinearLayout gestureDetectionView,
      @NonNull MTextView weekDay1, @NonNull MTextView weekDay2, @NonNull MTextView weekDay3,
      @NonNull MTextView weekDay4, @NonNull MTextView weekDay5, @NonNull MTextView weekDay6,
      @NonNull MTextView weekDay7) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.gestureDetectionView = gestureDetectionView;
    this.weekDay1 = weekDay1;
    this.weekDay2 = weekDay2;
    this.weekDay3 = weekDay3;
    this.weekDay4 = weekDay4;
    this.weekDay5 = weekDay5;
    this.weekDay6 = weekDay6;
    this.weekDay7 = weekDay7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityProgressCalendarViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached and its root layout attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityProgressCalendarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters and attaches separately below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.community_activity_progress_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityProgressCalendarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendar_container;
      LinearLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast and reused, so a root that is not a LinearLayout
      // throws ClassCastException at this point, after the container check but before any day
      // label is examined.
      LinearLayout gestureDetectionView = (LinearLayout) rootView;

      // The day labels are checked in ascending order, so when several are absent the error names
      // the lowest-numbered one.
      id = R.id.week_day_1;
      MTextView weekDay1 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay1 == null) {
        break missingId;
      }

      id = R.id.week_day_2;
      MTextView weekDay2 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay2 == null) {
        break missingId;
      }

      id = R.id.week_day_3;
      MTextView weekDay3 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay3 == null) {
        break missingId;
      }

      id = R.id.week_day_4;
      MTextView weekDay4 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay4 == null) {
        break missingId;
      }

      id = R.id.week_day_5;
      MTextView weekDay5 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay5 == null) {
        break missingId;
      }

      id = R.id.week_day_6;
      MTextView weekDay6 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay6 == null) {
        break missingId;
      }

      id = R.id.week_day_7;
      MTextView weekDay7 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay7 == null) {
        break missingId;
      }

      // rootView and gestureDetectionView receive the same LinearLayout instance, so changes made
      // through either field affect one view.
      return new CommunityActivityProgressCalendarViewBinding((LinearLayout) rootView,
          calendarContainer, gestureDetectionView, weekDay1, weekDay2, weekDay3, weekDay4, weekDay5,
          weekDay6, weekDay7);
    }
    // id still holds the failing lookup. For example, with week_day_4 missing, the container and
    // days 1 to 3 were already found, days 5 to 7 are skipped, and the message names week_day_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
