/*
 * Fills each calendar day cell by inflating a custom layout into it, then hands the cell its
 * day-number text, data tag image and weight text views so the cell can set their contents later.
 */
package com.solbevio.btcontrol.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.timessquare.CalendarCellView;
import com.solbevio.code.view.timessquare.DayViewAdapter;

/** Builds the custom day cell content of a {@link CalendarCellView}. */
public class WeightCalendarCustomDayViewAdapter implements DayViewAdapter {

  public WeightCalendarCustomDayViewAdapter() {
  }

  @Override public void makeCellView(CalendarCellView parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weight_calendar_view_custom, null);
    parent.addView(view);
    TextView dayOfMonthTextView = view.findViewById(R.id.day_view);
    CustomTextView weightText = view.findViewById(R.id.weightText);
    // Duplicating the parent state lets the inflated view and day text follow the cell's pressed
    // and selected states.
    view.setDuplicateParentStateEnabled(true);
    dayOfMonthTextView.setDuplicateParentStateEnabled(true);
    parent.setDayOfMonthTextView(dayOfMonthTextView);
    parent.setDataTagImageView((ImageView) view.findViewById(R.id.data_tag));
    parent.setWeightText(weightText);
  }
}
