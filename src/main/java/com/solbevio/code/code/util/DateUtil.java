package com.solbevio.code.code.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the trend and report screens: dates are "yyyy-MM-dd" strings, times
 * "yyyy-MM-dd HH:mm:ss" strings or milliseconds.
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

    private static Date parseAny(String text) {
        Date d = parse(text, TIME);
        return d != null ? d : parse(text, DAY);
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

    public static String formatDate(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }

    public static String getCurrentDate() {
        return format(new Date(), DAY);
    }

    public static String getTodayDate() {
        return format(new Date(), DAY);
    }

    public static String getToday() {
        return format(new Date(), DAY);
    }

    /** Converts a date from one pattern to another; unchanged when it does not parse. */
    public static String convertFormat(String date, String fromPattern, String toPattern) {
        Date d = parse(date, fromPattern);
        return d == null ? (date == null ? "" : date) : format(d, toPattern);
    }

    /** "yyyy-MM-dd" (or with time) as the millisecond start of that moment; 0 when it does not parse. */
    public static long parseDate(String date) {
        Date d = parseAny(date);
        return d == null ? 0 : d.getTime();
    }

    /** The day of a weight time as the server queries it: "yyyy-MM-dd". */
    public static String formatQueryDate(String weightTime) {
        Date d = parseAny(weightTime);
        return d == null ? (weightTime == null ? "" : weightTime) : format(d, DAY);
    }

    /** A weight time as the device's medium date and short time, e.g. for a report header. */
    public static String formatDisplayDate(Context context, String weightTime) {
        Date d = parseAny(weightTime);
        if (d == null) {
            return weightTime == null ? "" : weightTime;
        }
        Locale locale = context.getResources().getConfiguration().locale;
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(d) + " "
                + DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(d);
    }

    /** Week of the year of a "yyyy-MM-dd..." date. */
    public static int getWeekOfYear(String date) {
        return day(date).get(Calendar.WEEK_OF_YEAR);
    }

    /** "yyyy-MM-dd" of a day of the week (Calendar.SUNDAY 1 … SATURDAY 7) in a week of a year. */
    public static String getWeekDate(int year, int weekOfYear, int dayOfWeek) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setWeekDate(year, weekOfYear, dayOfWeek);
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
}
