package com.solbevio.btcontrol.popup;

import android.content.Context;
import android.widget.NumberPicker;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.listener.TimeListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks when a reading was taken: a day of the last 30 (today shown as "today", others as
 * "yyyy-MM-dd"), the hour and the minute; now to start with.
 */
public class TimePicker extends PickerPopup {

    private static final int DAYS = 30;
    private final String[] days = new String[DAYS];
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final TimeListener listener;

    public TimePicker(Context context, TimeListener listener) {
        super(context);
        this.listener = listener;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            days[DAYS - 1 - i] = i == 0 ? context.getString(R.string.today) : format.format(cal.getTime());
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        Calendar now = Calendar.getInstance();
        day = addWheel(days, DAYS - 1);
        hour = addNumberWheel(0, 23, now.get(Calendar.HOUR_OF_DAY));
        minute = addNumberWheel(0, 59, now.get(Calendar.MINUTE));
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.setTime(days[day.getValue()], hour.getValue(), minute.getValue());
        }
    }
}
