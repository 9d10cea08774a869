/*
 * Wraps the month calendar view: a calendar_container and a gesture_detection_view LinearLayout,
 * back and forward ImageViews, date and today MTextViews, and seven MTextViews weekDay1 to
 * weekDay7. inflate builds the tree from common_month_calendar_view and passes it to bind. bind
 * resolves all thirteen children by id in a fixed order and only then constructs the binding, so
 * every field is non-null on a returned instance. If any id is absent it throws a
 * NullPointerException naming the first one not found, and no binding is returned.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.MTextView;

public final class CommonMonthCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested under the root, separate from rootView itself; it is found by id, not
   * taken from getRoot().
   */
  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final ImageView dateBackIcon;

  /**
   * The field name and its id date_foward_icon share the same spelling, so a rename must change
   * the layout id, the lookup and this field together.
   */
  @NonNull
  public final ImageView dateFowardIcon;

  @NonNull
  public final MTextView dateTv;

  @NonNull
  public final LinearLayout gestureDetectionView;

  @NonNull
  public final MTextView todayTv;

  /**
   * weekDay1 to weekDay7 are seven distinct views bound one per id week_day_1 to week_day_7, in
   * that order.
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

  private CommonMonthCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarContainer, @NonNull ImageView dateBackIcon,
      @NonNull ImageView dateFowardIcon, @NonNull MTextView dateTv,
      @NonNull LinearLayout gestureDetectionView, @NonNull MTextView todayTv,
      @NonNull MTextView weekDay1, @NonNull MTextView weekDay2, @NonNull MTextView weekDay3,
      @NonNull MTextView weekDay4, @NonNull MTextView weekDay5, @NonNull MTextView weekDay6,
      @NonNull MTextView weekDay7) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.dateBackIcon = dateBackIcon;
    this.dateFowardIcon = dateFowardIcon;
    this.dateTv = dateTv;
    this.gestureDetectionView = gestureDetectionView;
    this.todayTv = todayTv;
    this.weekDay1 = weekDay1;
    this.weekDay2 = weekDay2;
    this.weekDay3 = weekDay3;
    this.weekDay4 = weekDay4;
    this.weekDay5 = weekDay5;
    this.weekDay6 = weekDay6;
    this.weekDay7 = weekDay7;
  }

  /**
   * Returns the outer LinearLayout, typed as LinearLayout rather than View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMonthCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is attached with addView after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static CommonMonthCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_month_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMonthCalendarViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Thirteen lookups in field order; the first null breaks out with id still set to it.
    missingId: {
      id = R.id.calendar_container;
      // findChildViewById searches below rootView, so this finds the nested container and not the
      // root even though both are LinearLayouts.
      LinearLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.date_back_icon;
      ImageView dateBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateBackIcon == null) {
        break missingId;
      }

      id = R.id.date_foward_icon;
      ImageView dateFowardIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateFowardIcon == null) {
        break missingId;
      }

      id = R.id.date_tv;
      MTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.gesture_detection_view;
      // Typed as LinearLayout by this variable; a view with this id of another class throws
      // ClassCastException here.
      LinearLayout gestureDetectionView = ViewBindings.findChildViewById(rootView, id);
      if (gestureDetectionView == null) {
        break missingId;
      }

      id = R.id.today_tv;
      MTextView todayTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTv == null) {
        break missingId;
      }

      // The seven week-day lookups run in numeric order, so if week_day_3 and week_day_6 are both
      // missing the error names week_day_3.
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

      // Built only after all thirteen succeed; the cast requires the layout's root element to be a
      // LinearLayout.
      return new CommonMonthCalendarViewBinding((LinearLayout) rootView, calendarContainer,
          dateBackIcon, dateFowardIcon, dateTv, gestureDetectionView, todayTv, weekDay1, weekDay2,
          weekDay3, weekDay4, weekDay5, weekDay6, weekDay7);
    }
    // id holds the failed lookup, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
