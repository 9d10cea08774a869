/*
 * Binds the question_age_dialog layout to typed fields: a RelativeLayout stored as closeIcon,
 * three WheelView instances for day, month and year, and two TextViews. inflate builds the tree
 * and calls bind, which finds each view by id in a fixed order. If one is absent, bind throws
 * NullPointerException naming the first that is missing. A returned binding therefore always holds
 * all six views plus its LinearLayout root, set once in the private constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.wheel.WheelView;

public final class QuestionAgeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so the close_icon element must be that layout type or a subclass.
   * Any other view type with this id fails the typed assignment in bind.
   */
  @NonNull
  public final RelativeLayout closeIcon;

  @NonNull
  public final WheelView dateSelectWheelViewDay;

  @NonNull
  public final WheelView dateSelectWheelViewMonth;

  @NonNull
  public final WheelView dateSelectWheelViewYear;

  @NonNull
  public final TextView goalSetTitleTv;

  @NonNull
  public final TextView okBt;

  private QuestionAgeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeIcon, @NonNull WheelView dateSelectWheelViewDay,
      @NonNull WheelView dateSelectWheelViewMonth, @NonNull WheelView dateSelectWheelViewYear,
      @NonNull TextView goalSetTitleTv, @NonNull TextView okBt) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.dateSelectWheelViewDay = dateSelectWheelViewDay;
    this.dateSelectWheelViewMonth = dateSelectWheelViewMonth;
    this.dateSelectWheelViewYear = dateSelectWheelViewYear;
    this.goalSetTitleTv = goalSetTitleTv;
    this.okBt = okBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind needs. The parent is
    // joined separately by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_age_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAgeDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.close_icon;
      RelativeLayout closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The three WheelView lookups need the custom class in the layout for these ids. A plain
      // View there would make the assignment throw ClassCastException rather than break to the
      // missing-id path.
      id = R.id.date_select_wheel_view_day;
      WheelView dateSelectWheelViewDay = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectWheelViewDay == null) {
        break missingId;
      }

      id = R.id.date_select_wheel_view_month;
      WheelView dateSelectWheelViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectWheelViewMonth == null) {
        break missingId;
      }

      id = R.id.date_select_wheel_view_year;
      WheelView dateSelectWheelViewYear = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectWheelViewYear == null) {
        break missingId;
      }

      id = R.id.goal_set_title_tv;
      TextView goalSetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goalSetTitleTv == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      TextView okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      return new QuestionAgeDialogBinding((LinearLayout) rootView, closeIcon,
          dateSelectWheelViewDay, dateSelectWheelViewMonth, dateSelectWheelViewYear, goalSetTitleTv,
          okBt);
    }
    // For example, with the day and month wheels present but date_select_wheel_view_year absent,
    // id holds the year id here. The message names it, and goal_set_title_tv and ok_bt are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
