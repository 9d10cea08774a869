/*
 * Gives typed access to the views of the calendar_dialog layout, whose root is a LinearLayout.
 * Either inflate overload inflates the layout without attaching it, adds the result to the parent
 * if asked, and passes it to bind. bind looks up every required child by id and builds the
 * instance. The root serves twice, as getRoot and as titleLl, so both refer to one object. A
 * missing child stops binding with a NullPointerException that names its id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.school.view.CustomCalendarView2;

public final class CalendarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarOneTv;

  @NonNull
  public final View calendarOneView;

  @NonNull
  public final TextView calendarTwoTv;

  @NonNull
  public final View calendarTwoView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CustomCalendarView2 datePicker;

  @NonNull
  public final View otherView;

  @NonNull
  public final LinearLayout titleLl;

  private CalendarDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView calendarOneTv,
      @NonNull View calendarOneView, @NonNull TextView calendarTwoTv,
      @NonNull View calendarTwoView, @NonNull ImageView closeIv,
      @NonNull CustomCalendarView2 datePicker, @NonNull View otherView,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.calendarOneTv = calendarOneTv;
    this.calendarOneView = calendarOneView;
    this.calendarTwoTv = calendarTwoTv;
    this.calendarTwoView = calendarTwoView;
    this.closeIv = closeIv;
    this.datePicker = datePicker;
    this.otherView = otherView;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's own root rather than the parent, and bind
    // needs that root. The parent is still passed so the root gets layout params generated for it,
    // and attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.calendar_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.calendar_one_tv;
      TextView calendarOneTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarOneTv == null) {
        break missingId;
      }

      id = R.id.calendar_one_view;
      View calendarOneView = ViewBindings.findChildViewById(rootView, id);
      if (calendarOneView == null) {
        break missingId;
      }

      id = R.id.calendar_two_tv;
      TextView calendarTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarTwoTv == null) {
        break missingId;
      }

      id = R.id.calendar_two_view;
      View calendarTwoView = ViewBindings.findChildViewById(rootView, id);
      if (calendarTwoView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.datePicker;
      CustomCalendarView2 datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.other_view;
      View otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      // titleLl is not looked up: it is the root itself, taken by cast. A root that is not a
      // LinearLayout fails here with ClassCastException, and only after all seven lookups above
      // have passed.
      LinearLayout titleLl = (LinearLayout) rootView;

      return new CalendarDialogBinding((LinearLayout) rootView, calendarOneTv, calendarOneView,
          calendarTwoTv, calendarTwoView, closeIv, datePicker, otherView, titleLl);
    }
    // Reached only through a break, with id holding the last id tried. For example, if
    // calendar_one_tv was found but calendar_one_view was not, id is R.id.calendar_one_view.
    // getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
