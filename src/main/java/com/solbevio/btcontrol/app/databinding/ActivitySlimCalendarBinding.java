/*
 * Gives typed access to the views of the activity_slim_calendar layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind, which finds the two text
 * views and their paired views, the close image, the CustomCalendarView and one more plain view by
 * id. The lookups run in a fixed order and the first one that comes back null ends binding with an
 * exception naming that id. Only after all succeed is the object built, so every public field is
 * non-null. getRoot returns the root for the caller to display.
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
import com.solbevio.btcontrol.helper.CustomCalendarView;

public final class ActivitySlimCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarOneTv;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View calendarOneView;

  @NonNull
  public final TextView calendarTwoTv;

  @NonNull
  public final View calendarTwoView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CustomCalendarView datePicker;

  @NonNull
  public final View otherView;

  /**
   * Same object as the root: bind casts rootView rather than searching for a child.
   */
  @NonNull
  public final LinearLayout titleLl;

  /**
   * Private; instances come only from bind once all seven lookups have succeeded.
   */
  private ActivitySlimCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarOneTv, @NonNull View calendarOneView,
      @NonNull TextView calendarTwoTv, @NonNull View calendarTwoView, @NonNull ImageView closeIv,
      @NonNull CustomCalendarView datePicker, @NonNull View otherView,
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
  public static ActivitySlimCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlimCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params for the
    // root, and adding to it is a separate step. A true flag with a null parent throws
    // NullPointerException here.
    View root = inflater.inflate(R.layout.activity_slim_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlimCalendarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Setting id before every lookup means that on a break it still holds the id that failed,
    // which the code after the block turns into a name.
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
      CustomCalendarView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.other_view;
      View otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only the root's descendants
      // and would not match the root itself.
      LinearLayout titleLl = (LinearLayout) rootView;

      return new ActivitySlimCalendarBinding((LinearLayout) rootView, calendarOneTv,
          calendarOneView, calendarTwoTv, calendarTwoView, closeIv, datePicker, otherView, titleLl);
    }
    // getResourceName gives the package:type/name form, so a missing close_iv yields a message
    // ending in id/close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
