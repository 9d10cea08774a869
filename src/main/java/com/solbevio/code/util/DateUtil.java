package com.solbevio.code.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the older trend and family screens; dates are "yyyy-MM-dd" strings and times
 * "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtil {

    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static Calendar day(String date) {
        Date d = parse(date, DAY);
        Calendar cal = Calendar.getInstance();
        cal.setTime(d == null ? new Date() : d);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return format(new Date(), TIME);
    }

    public static String getCurrentTime(String pattern) {
        return format(new Date(), pattern);
    }

    public static String getToday() {
        return format(new Date(), DAY);
    }

    /** Converts a date from one pattern to another; unchanged when it does not parse. */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        Date d = parse(date, fromPattern);
        return d == null ? (date == null ? "" : date) : format(d, toPattern);
    }

    public static String convertFormat(String date, String fromPattern, String toPattern) {
        return formatDate(date, fromPattern, toPattern);
    }

    /** A time string in style 1 ("yyyy-MM-dd HH:mm:ss") or otherwise as its date ("yyyy-MM-dd"). */
    public static String formatTime(String time, int style) {
        Date d = parse(time, TIME);
        if (d == null) {
            d = parse(time, DAY);
        }
        if (d == null) {
            return time == null ? "" : time;
        }
        return format(d, style == 1 ? TIME : DAY);
    }

    /** "yyyy-MM-dd HH:mm:ss" (or a bare date) as milliseconds; 0 when it does not parse. */
    public static long parseTime(String time) {
        Date d = parse(time, TIME);
        if (d == null) {
            d = parse(time, DAY);
        }
        return d == null ? 0 : d.getTime();
    }

    /** Milliseconds from time2 to time1: positive when time1 is later. */
    public static long timeDiff(String time1, String time2) {
        return parseTime(time1) - parseTime(time2);
    }

    /** Compares the days of two dates: negative, zero or positive as date1 is before, on or after date2. */
    public static int compareDate(String date1, String date2) {
        return day(date1).getTime().compareTo(day(date2).getTime());
    }

    public static int getDaysInMonth(String date) {
        return day(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static String getPreviousDay(String date) {
        Calendar cal = day(date);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return format(cal.getTime(), DAY);
    }

    public static String getNextDay(String date) {
        Calendar cal = day(date);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return format(cal.getTime(), DAY);
    }

    /** First and last day of the week (locale's first day of week first) of the date. */
    public static String[] getWeekRange(String date) {
        Calendar cal = day(date);
        int diff = (cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek() + 7) % 7;
        cal.add(Calendar.DAY_OF_MONTH, -diff);
        String start = format(cal.getTime(), DAY);
        cal.add(Calendar.DAY_OF_MONTH, 6);
        return new String[]{start, format(cal.getTime(), DAY)};
    }

    public static String[] getMonthRange(String date) {
        Calendar cal = day(date);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        String start = format(cal.getTime(), DAY);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new String[]{start, format(cal.getTime(), DAY)};
    }

    /** First and last day of the calendar quarter of the date. */
    public static String[] getQuarterRange(String date) {
        Calendar cal = day(date);
        int firstMonth = cal.get(Calendar.MONTH) / 3 * 3;
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, firstMonth);
        String start = format(cal.getTime(), DAY);
        cal.set(Calendar.MONTH, firstMonth + 2);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new String[]{start, format(cal.getTime(), DAY)};
    }
}
