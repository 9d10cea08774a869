/*
 * Builds each calendar day cell from the trend_day_view_custom layout and registers its day number
 * text and data tag image with the cell, which then uses them for display.
 */
package com.solbevio.btcontrol.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.timessquare.CalendarCellView;
import com.solbevio.code.view.timessquare.DayViewAdapter;

public class TrendCustomDayViewAdapter implements DayViewAdapter {
    @Override public void makeCellView(CalendarCellView parent) {
        // Inflating with a null root ignores the layout params on the layout's root, and addView
        // then gives it the cell's default params.
        View customView = LayoutInflater.from(parent.getContext()).inflate(R.layout.trend_day_view_custom, null);
        parent.addView(customView);

        TextView dayOfMonthTextView = customView.findViewById(R.id.day_view);
        // Both views copy the cell's drawable state, such as selected or pressed, so state-based
        // backgrounds and text colors follow the cell.
        customView.setDuplicateParentStateEnabled(true);
        dayOfMonthTextView.setDuplicateParentStateEnabled(true);
        parent.setDayOfMonthTextView(dayOfMonthTextView);
        parent.setDataTagImageView((ImageView) customView.findViewById(R.id.data_tag));
    }
}
