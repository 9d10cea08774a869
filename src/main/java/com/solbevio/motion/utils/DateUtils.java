package com.solbevio.motion.utils;

import java.util.Calendar;

/**
 * Calendar helpers of the trend charts.
 */
public class DateUtils {

    /** Number of days of the month (1-12) in that year, e.g. 2024, 2 gives 29. */
    public static int getMonthLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
