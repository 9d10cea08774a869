/*
 * Binds the habit_detail_calendar_card layout: a LinearLayout root holding four TextViews and a
 * nested LinearLayout. Every binding is built by bind, which the inflate methods call after
 * inflating. bind fetches the five children by id, in the order declared, and fails fast when one
 * is missing. The returned binding therefore has every field non-null.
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

public final class HabitDetailCalendarCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compeletePrecentTv;

  @NonNull
  public final TextView continusDaysTv;

  @NonNull
  public final TextView daysTv;

  /**
   * Typed as LinearLayout, so the habit_calendar_view element must be a LinearLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout habitCalendarView;

  @NonNull
  public final TextView monthCompeleteDaysTv;

  private HabitDetailCalendarCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compeletePrecentTv, @NonNull TextView continusDaysTv,
      @NonNull TextView daysTv, @NonNull LinearLayout habitCalendarView,
      @NonNull TextView monthCompeleteDaysTv) {
    this.rootView = rootView;
    this.compeletePrecentTv = compeletePrecentTv;
    this.continusDaysTv = continusDaysTv;
    this.daysTv = daysTv;
    this.habitCalendarView = habitCalendarView;
    this.monthCompeleteDaysTv = monthCompeleteDaysTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitDetailCalendarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitDetailCalendarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here; with attachToParent true the code
    // below adds the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.habit_detail_calendar_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitDetailCalendarCardBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step skips the constructor, so no partial binding is ever returned; id
    // keeps the value of the step that failed.
    missingId: {
      id = R.id.compelete_precent_tv;
      TextView compeletePrecentTv = ViewBindings.findChildViewById(rootView, id);
      if (compeletePrecentTv == null) {
        break missingId;
      }

      id = R.id.continus_days_tv;
      TextView continusDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (continusDaysTv == null) {
        break missingId;
      }

      id = R.id.days_tv;
      TextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.habit_calendar_view;
      // The search covers the root's descendants, not the root, so this LinearLayout must be
      // nested inside the card.
      LinearLayout habitCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (habitCalendarView == null) {
        break missingId;
      }

      id = R.id.month_compelete_days_tv;
      TextView monthCompeleteDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (monthCompeleteDaysTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new HabitDetailCalendarCardBinding((LinearLayout) rootView, compeletePrecentTv,
          continusDaysTv, daysTv, habitCalendarView, monthCompeleteDaysTv);
    }
    // The numeric id is resolved through the root's Resources so the exception names the entry,
    // for example month_compelete_days_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
