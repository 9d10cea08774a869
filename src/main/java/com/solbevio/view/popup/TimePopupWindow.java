/*
 * Reminder picker that sets up three wheels through the superclass's addWheel, opening on the time
 * and label it is given. The constructor parses the initial time and matches the repeat label to
 * an index into repeats. onConfirm later reads the three wheel values. The repeats array is shared
 * by both: the repeat wheel's value is an index into it, and onConfirm turns that index back into
 * the label.
 */
package com.solbevio.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.solbevio.code.R;
import com.solbevio.view.dialog.PickerPopupWindow;

import java.util.Locale;

/**
 * Bottom sheet to set a weighing reminder: hour, minute and repeat wheels (just once, every day,
 * Monday to Friday), opening on the given "HH:mm" time and repeat label. As wide as the anchor
 * row when it has been laid out. Sure reports "HH:mm-label".
 */
public class TimePopupWindow extends PickerPopupWindow {

    /** Told the chosen reminder as "HH:mm-label". */
    public interface OnTimeSelectedListener {
        void onTimeSelected(Object obj);
    }

    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker repeat;
    private final String[] repeats;
    private OnTimeSelectedListener listener;

    public TimePopupWindow(Context context, View anchor, String time, String repeatLabel) {
        super(context, "");
        // Both fields default to 0 unless time is exactly two numeric parts; "7:05" gives 7 and 5,
        // while "07" or "7:05:00" leaves 0:00.
        int h = 0, m = 0;
        if (time != null) {
            String[] parts = time.trim().split(":");
            try {
                if (parts.length == 2) {
                    h = Integer.parseInt(parts[0].trim());
                    m = Integer.parseInt(parts[1].trim());
                }
            } catch (NumberFormatException e) {
                // Both are reset because h may already be parsed: "7:xx" would otherwise open at
                // 7:00.
                h = 0;
                m = 0;
            }
        }
        repeats = new String[]{context.getString(R.string.justOne), context.getString(R.string.everyDay),
                context.getString(R.string.monToFri)};
        // A null or unmatched label keeps index 0 (justOne); the label is trimmed but otherwise
        // must equal the localized string exactly.
        int repeatIndex = 0;
        for (int i = 0; i < repeats.length; i++) {
            if (repeats[i].equals(repeatLabel == null ? null : repeatLabel.trim())) {
                repeatIndex = i;
            }
        }
        hour = addWheel(0, 23, h, ":");
        minute = addWheel(0, 59, m, null);
        // Pads to two digits, so 5 shows as "05"; Locale.US keeps the digits ASCII.
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.US, "%02d", value);
            }
        };
        hour.setFormatter(twoDigits);
        minute.setFormatter(twoDigits);
        // The value of this wheel is an index into repeats, which onConfirm uses to look up the
        // label.
        repeat = addWheel(repeats, repeatIndex);
        // A view that has not been laid out yet reports width 0, so the superclass width is kept
        // in that case.
        if (anchor != null && anchor.getWidth() > 0) {
            setWidth(anchor.getWidth());
        }
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            // For example, hour 7, minute 5 and repeat index 1 give "07:05-" followed by the
            // everyDay string; with no listener the choice is dropped.
            listener.onTimeSelected(String.format(Locale.US, "%02d:%02d", hour.getValue(), minute.getValue())
                    + "-" + repeats[repeat.getValue()]);
        }
    }
}
