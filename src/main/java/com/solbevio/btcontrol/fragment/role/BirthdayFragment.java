package com.solbevio.btcontrol.fragment.role;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * Step "birthday" of adding a member: a date up to today. The date is kept statically as
 * "yyyy-MM-dd" and read with getBirthday() when the step is confirmed.
 */
public class BirthdayFragment extends Fragment {

    /** The picker starts 25 years back when nothing was picked yet. */
    private static final int DEFAULT_AGE = 25;

    private static String sBirthday;

    /** The picked birthday, "yyyy-MM-dd". */
    public static String getBirthday() {
        if (sBirthday == null) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, -DEFAULT_AGE);
            sBirthday = format(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }
        return sBirthday;
    }

    private static String format(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DatePicker picker = new DatePicker(getContext());
        picker.setMaxDate(System.currentTimeMillis());
        String[] parts = getBirthday().split("-");
        picker.init(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]),
                (view, year, month, day) -> sBirthday = format(year, month, day));
        return picker;
    }
}
