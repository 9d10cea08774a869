package com.solbevio.btcontrol.school.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solbevio.btcontrol.helper.CustomCalendarView;

/**
 * The month calendar of the class sport pages: the app's month calendar (sport or food style by
 * setType), with its listener type under this class's name for the school dialogs.
 */
public class CustomCalendarView2 extends CustomCalendarView {

    /** Told the picked day, or day 1 of the month switched to. */
    public interface OnDateSelectedListener extends CustomCalendarView.OnDateSelectedListener {
    }

    public CustomCalendarView2(Context context) {
        super(context);
    }

    public CustomCalendarView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
