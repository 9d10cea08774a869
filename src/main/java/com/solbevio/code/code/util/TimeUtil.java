package com.solbevio.code.code.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and time helpers: formatting and parsing of the app's date strings ("yyyy-MM-dd",
 * "yyyy-MM-dd HH:mm:ss"), day, week, month and year arithmetic, and readable durations.
 */
public class TimeUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final String[] WEEK_CN = {"日", "一", "二", "三", "四", "五", "六"};
    private static final String[] MONTH_CN = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月",
            "九月", "十月", "十一月", "十二月"};

    // ---- parsing / formatting primitives ----

    private static SimpleDateFormat sdf(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(true);
        return format;
    }

    private static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text) || pattern == null) {
            return null;
        }
        try {
            return sdf(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        if (date == null || pattern == null) {
            return "";
        }
        return sdf(pattern).format(date);
    }

    private static Calendar calendar(Date date) {
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        return cal;
    }

    private static Calendar zero(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /** Whole calendar days from a to b (b - a), ignoring the time of day and DST shifts. */
    private static long dayDiff(Date a, Date b) {
        Calendar ca = zero(calendar(a));
        Calendar cb = zero(calendar(b));
        long offA = ca.getTimeInMillis() + ca.get(Calendar.ZONE_OFFSET) + ca.get(Calendar.DST_OFFSET);
        long offB = cb.getTimeInMillis() + cb.get(Calendar.ZONE_OFFSET) + cb.get(Calendar.DST_OFFSET);
        return Math.round((offB - offA) / (double) DAY_MS);
    }

    /** Parses a date string as yyyy-MM-dd HH:mm:ss, falling back to yyyy-MM-dd. */
    private static Date parseAny(String text) {
        Date d = parse(text, DATE_TIME);
        return d != null ? d : parse(text, DATE);
    }

    private static String shiftDays(String date, int days, String pattern) {
        Date d = parse(date, DATE);
        if (d == null) {
            return date;
        }
        Calendar cal = calendar(d);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return format(cal.getTime(), pattern);
    }

    // ---- current time ----

    public static String getCurDate() {
        return format(new Date(), DATE);
    }

    public static String getCurDate(String pattern) {
        return format(new Date(), pattern);
    }

    public static String getCurDateAndTime() {
        return format(new Date(), DATE_TIME);
    }

    public static String getCurrentTime(String pattern) {
        return format(new Date(), pattern);
    }

    public static long getCurTimestamp() {
        return System.currentTimeMillis();
    }

    // ---- formatting ----

    public static String formatDateTime(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatTime(Date date, String pattern) {
        return format(date, pattern);
    }

    /** Reformats a "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") string with the given pattern. */
    public static String formatTime(String dateTime, String pattern) {
        Date d = parseAny(dateTime);
        return d == null ? "" : format(d, pattern);
    }

    public static String formatChangeTime(String dateTime, String pattern) {
        return formatTime(dateTime, pattern);
    }

    public static String dateToStr(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String getDateToString(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String getChnageDate(Date date) {
        return format(date, DATE);
    }

    public static String getChnageDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /** Month and day of the date, as shown on the step day page ("MM/dd"). */
    public static String getChnageDayDate(Date date) {
        return format(date, "MM/dd");
    }

    /** Converts a date string from one pattern to another; the input is returned unchanged if it does not parse. */
    public static String dateFormatChange(String date, String fromPattern, String toPattern) {
        Date d = parse(date, fromPattern);
        if (d == null) {
            return date == null ? "" : date;
        }
        return format(d, toPattern);
    }

    public static String changeDate(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String timestampChangeFormattedDate(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /** Milliseconds as "yyyy-MM-dd HH:mm:ss". */
    public static String parseTimes(long millis) {
        return format(new Date(millis), DATE_TIME);
    }

    public static String parseTimes(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /** "yyyy-MM-dd" as "MM/dd". */
    public static String getlostTime(String date) {
        return dateFormatChange(date, DATE, "MM/dd");
    }

    /** The day that lies days after the given time (a trend page's start), as "MM/dd". */
    public static String getMinusDayString(long millis, int days) {
        Calendar cal = calendar(new Date(millis));
        cal.add(Calendar.DAY_OF_MONTH, days);
        return format(cal.getTime(), "MM/dd");
    }

    /** Two-digit form of an hour or minute: 5 becomes "05". */
    public static String getStrNums(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    // ---- parsing ----

    /** "yyyy-MM-dd HH:mm:ss" to milliseconds; 0 when it does not parse. */
    public static long getTimestamp(String dateTime) {
        Date d = parse(dateTime, DATE_TIME);
        return d == null ? 0 : d.getTime();
    }

    public static long getTimestamp(String date, String pattern) {
        Date d = parse(date, pattern);
        return d == null ? 0 : d.getTime();
    }

    public static long getStringToDate(String date, String pattern) {
        return getTimestamp(date, pattern);
    }

    /** Membership end time: a full date-time as is, a bare date counts to the end of that day. */
    public static long getVipTimestamp(String date) {
        Date d = parse(date, DATE_TIME);
        if (d != null) {
            return d.getTime();
        }
        d = parse(date, DATE);
        return d == null ? 0 : getEndTimeOfDay(d).getTime();
    }

    /** "yyyy-MM-dd" to a Date (midnight). */
    public static Date stringToDate(String date) {
        return parse(date, DATE);
    }

    public static Date getData(String date) {
        Date d = parse(date, DATE);
        return d == null ? new Date() : d;
    }

    public static Date timeChangeDate(String date) {
        return getData(date);
    }

    /** [year, month (1-12), day] of a "yyyy-MM-dd" string. */
    public static List<Integer> getDateForString(String date) {
        Calendar cal = calendar(getData(date));
        List<Integer> list = new ArrayList<>();
        list.add(cal.get(Calendar.YEAR));
        list.add(cal.get(Calendar.MONTH) + 1);
        list.add(cal.get(Calendar.DAY_OF_MONTH));
        return list;
    }

    /** [day, month (zero-based), year] of the date. */
    public static int[] getDate(Date date) {
        Calendar cal = calendar(date);
        return new int[]{cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH), cal.get(Calendar.YEAR)};
    }

    /** [day, month (zero-based), year] of a "yyyy-MM-dd" string; today when it does not parse. */
    public static int[] getDate(String date) {
        return getDate(getData(date));
    }

    /** Start and end of "yyyy-MM-dd" strings, as midnight of the start day and the end of the end day. */
    public static Date[] changeTime(String start, String end) {
        Date s = getData(start);
        Date e = getData(end);
        return new Date[]{getZeroTimeOfDay(s), getEndTimeOfDay(e)};
    }

    /** Every day from start to end, both included, as "yyyy-MM-dd". */
    public static List<String> findDates(Date start, Date end) {
        List<String> list = new ArrayList<>();
        if (start == null || end == null) {
            return list;
        }
        Calendar cal = zero(calendar(start));
        Date last = getZeroTimeOfDay(end);
        while (!cal.getTime().after(last)) {
            list.add(format(cal.getTime(), DATE));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /** Every day from begin to end ("yyyy-MM-dd"), both included. */
    public static List<String> getDatesDuration(String begin, String end) {
        Date b = parse(begin, DATE);
        Date e = parse(end, DATE);
        if (b == null || e == null) {
            return new ArrayList<>();
        }
        return findDates(b, e);
    }

    // ---- day arithmetic on "yyyy-MM-dd" strings ----

    public static String addDay(String date, int days) {
        return shiftDays(date, days, DATE);
    }

    public static String addMonth(String date, int months) {
        Date d = parse(date, DATE);
        if (d == null) {
            return date;
        }
        Calendar cal = calendar(d);
        cal.add(Calendar.MONTH, months);
        return format(cal.getTime(), DATE);
    }

    /** The date n days earlier (a negative n moves forward). */
    public static String minusDay(String date, int days) {
        return shiftDays(date, -days, DATE);
    }

    public static String minusDayAdd(String date, int days) {
        return shiftDays(date, days, DATE);
    }

    /**
     * For an exclusive range end given as "MM/dd" (this year): the last day inside the range,
     * n more days back, as "MM/dd".
     */
    public static String minusDay2(String monthDay, int days) {
        Date d = parse(monthDay, "MM/dd");
        if (d == null) {
            return monthDay;
        }
        Calendar parsed = calendar(d);
        Calendar cal = Calendar.getInstance();
        zero(cal);
        cal.set(Calendar.MONTH, parsed.get(Calendar.MONTH));
        cal.set(Calendar.DAY_OF_MONTH, parsed.get(Calendar.DAY_OF_MONTH));
        cal.add(Calendar.DAY_OF_MONTH, -days - 1);
        return format(cal.getTime(), "MM/dd");
    }

    /** Days between two "yyyy-MM-dd" dates (a time part is ignored), in either order. */
    public static long getGapDays(String date1, String date2) {
        Date a = parse(date1, DATE);
        Date b = parse(date2, DATE);
        if (a == null || b == null) {
            return 0;
        }
        return Math.abs(dayDiff(a, b));
    }

    public static long getGapDays(String pattern, String date1, String date2) {
        Date a = parse(date1, pattern);
        Date b = parse(date2, pattern);
        if (a == null || b == null) {
            return 0;
        }
        return Math.abs(dayDiff(a, b));
    }

    /** Day offset of date ("yyyy-MM-dd...") after the day of startTs. */
    public static int getTwoDay(long startTs, String date) {
        Date d = parse(date, DATE);
        if (d == null) {
            return 0;
        }
        return (int) dayDiff(new Date(startTs), d);
    }

    public static int getTwoDay(String startDate, String date) {
        Date s = parse(startDate, DATE);
        Date d = parse(date, DATE);
        if (s == null || d == null) {
            return 0;
        }
        return (int) dayDiff(s, d);
    }

    /** Signed whole days from date1 to date2. */
    public static long getDaysOffset(Date date1, Date date2) {
        return dayDiff(date1, date2);
    }

    /** Days from start to end counting both ends, in either order. */
    public static long getGapDaysInclude(Date start, Date end) {
        return Math.abs(dayDiff(start, end)) + 1;
    }

    /** Days from start to end counting both ends; negative once end lies before start. */
    public static long getGapDaysInclude2(Date start, Date end) {
        long diff = dayDiff(start, end);
        return diff >= 0 ? diff + 1 : diff - 1;
    }

    public static long getGapMonthInclude(Date start, Date end) {
        Calendar s = calendar(start);
        Calendar e = calendar(end);
        return (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12L
                + e.get(Calendar.MONTH) - s.get(Calendar.MONTH) + 1;
    }

    public static long getGapYearInclude(Date start, Date end) {
        return calendar(end).get(Calendar.YEAR) - calendar(start).get(Calendar.YEAR) + 1L;
    }

    /** Signed days from today to the date: negative in the past. */
    public static int gapToToday(Date date) {
        return (int) dayDiff(new Date(), date);
    }

    /** Whole days since a start given in seconds. */
    public static long continuedDays(int startSeconds) {
        long seconds = System.currentTimeMillis() / 1000 - startSeconds;
        return Math.max(0, seconds / (24 * 60 * 60));
    }

    public static boolean dateIsFutureDay(Date date) {
        return date != null && dayDiff(new Date(), date) > 0;
    }

    public static boolean dayInPeriodInclude(Date day, Date start, Date end) {
        if (day == null || start == null || end == null) {
            return false;
        }
        return dayDiff(start, day) >= 0 && dayDiff(day, end) >= 0;
    }

    /** The date in the list on the same day as target, or the nearest one. */
    public static Date find2(List<Date> dates, Date target) {
        if (dates == null || dates.isEmpty() || target == null) {
            return target;
        }
        Date best = null;
        long bestGap = Long.MAX_VALUE;
        for (Date d : dates) {
            if (d == null) {
                continue;
            }
            if (isSameDay(d, target)) {
                return d;
            }
            long gap = Math.abs(d.getTime() - target.getTime());
            if (gap < bestGap) {
                bestGap = gap;
                best = d;
            }
        }
        return best;
    }

    // ---- Date arithmetic ----

    public static Date getBeforeOrAfterDate(Date date, int days) {
        Calendar cal = calendar(date);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTime();
    }

    public static Date getBeforeOrAfterHours(Date date, int hours) {
        Calendar cal = calendar(date);
        cal.add(Calendar.HOUR_OF_DAY, hours);
        return cal.getTime();
    }

    public static Date getBeforeOrAfterMinutes(Date date, int minutes) {
        Calendar cal = calendar(date);
        cal.add(Calendar.MINUTE, minutes);
        return cal.getTime();
    }

    public static Date getPreOrAfterMonth(Date date, int months) {
        Calendar cal = calendar(date);
        cal.add(Calendar.MONTH, months);
        return cal.getTime();
    }

    public static Date getPreOrAfterYear(Date date, int years) {
        Calendar cal = calendar(date);
        cal.add(Calendar.YEAR, years);
        return cal.getTime();
    }

    /** The first day of the month offset months after the month of date. */
    public static Date getMonthDataByOffset(Date date, int offset) {
        Calendar cal = zero(calendar(date));
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, offset);
        return cal.getTime();
    }

    /** The day of date at hour:minute:00. */
    public static Date getTimeWithHourAndMinute(Date date, int hour, int minute) {
        if (date == null) {
            return null;
        }
        Calendar cal = zero(calendar(date));
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        return cal.getTime();
    }

    public static Date getZeroTimeOfDay(Date date) {
        return zero(calendar(date)).getTime();
    }

    public static long getZeroTimeOfDay(long millis) {
        return zero(calendar(new Date(millis))).getTimeInMillis();
    }

    /** 23:59:59.999 of the day. */
    public static Date getEndTimeOfDay(Date date) {
        Calendar cal = zero(calendar(date));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }

    public static long getEndTimeOfDay(long millis) {
        return getEndTimeOfDay(new Date(millis)).getTime();
    }

    /** 23:59:59 of the day, whole seconds, so it never rounds up to the next day's 24:00. */
    public static Date getEndTimeOfDayExclude24(Date date) {
        Calendar cal = calendar(getEndTimeOfDay(date));
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /** First day of the week of date, following the locale's first day of the week. */
    public static Date getWeekStart(Date date) {
        Calendar cal = zero(calendar(date));
        int diff = (cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek() + 7) % 7;
        cal.add(Calendar.DAY_OF_MONTH, -diff);
        return cal.getTime();
    }

    public static Date getWeekEnd(Date date) {
        return getBeforeOrAfterDate(getWeekStart(date), 6);
    }

    /** Monday of the week of date. */
    public static Date getWeekStart2(Date date) {
        Calendar cal = zero(calendar(date));
        int diff = (cal.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
        cal.add(Calendar.DAY_OF_MONTH, -diff);
        return cal.getTime();
    }

    /** Sunday ending the Monday-based week of date. */
    public static Date getWeekEnd2(Date date) {
        return getBeforeOrAfterDate(getWeekStart2(date), 6);
    }

    public static Date getMonthStartDay(Date date) {
        Calendar cal = zero(calendar(date));
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    public static Date getMonthEndDay(Date date) {
        Calendar cal = zero(calendar(date));
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    public static Date getYearStartDay(Date date) {
        Calendar cal = zero(calendar(date));
        cal.set(Calendar.DAY_OF_YEAR, 1);
        return cal.getTime();
    }

    public static Date getYearEndDay(Date date) {
        Calendar cal = zero(calendar(date));
        cal.set(Calendar.MONTH, Calendar.DECEMBER);
        cal.set(Calendar.DAY_OF_MONTH, 31);
        return cal.getTime();
    }

    /** The seven days, Monday to Sunday, of the week containing date, in the given pattern. */
    public static String[] getWeekDateRange(String date, String pattern) {
        Date d = parse(date, pattern);
        Date start = getWeekStart2(d == null ? new Date() : d);
        String[] days = new String[7];
        for (int i = 0; i < 7; i++) {
            days[i] = format(getBeforeOrAfterDate(start, i), pattern);
        }
        return days;
    }

    /** [start, end) of the last n days: midnight n-1 days ago and the coming midnight. */
    public static List<Long> getStartEndTimesForDays(int days) {
        Calendar cal = zero(Calendar.getInstance());
        cal.add(Calendar.DAY_OF_MONTH, 1);
        long end = cal.getTimeInMillis();
        cal.add(Calendar.DAY_OF_MONTH, -days);
        List<Long> list = new ArrayList<>();
        list.add(cal.getTimeInMillis());
        list.add(end);
        return list;
    }

    /** Start of the data sync window: one month before the given time. */
    public static long getSyncMonth(long millis) {
        Calendar cal = calendar(new Date(millis));
        cal.add(Calendar.MONTH, -1);
        return cal.getTimeInMillis();
    }

    // ---- fields ----

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    /** Zero-based month. */
    public static int getMonth(Date date) {
        return calendar(date).get(Calendar.MONTH);
    }

    public static int getDayOfMonth(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getHours(Date date) {
        return calendar(date).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return calendar(date).get(Calendar.MINUTE);
    }

    /** Days in the month of a "yyyy-MM-dd" date. */
    public static int getDaysWithDate(String date) {
        return calendar(getData(date)).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Days in a month (1-12) of a year. */
    public static int getMaxDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int dayByMonth(int year, int month) {
        return getMaxDayOfMonth(year, month);
    }

    /** Day of the week of a "yyyy-MM-dd" date as Calendar.DAY_OF_WEEK: 1 Sunday to 7 Saturday. */
    public static int getWeek(String date) {
        return calendar(getData(date)).get(Calendar.DAY_OF_WEEK);
    }

    public static int getWeek(Date date) {
        return calendar(date).get(Calendar.DAY_OF_WEEK);
    }

    /** Week of the year of a "yyyy-MM-dd..." date. */
    public static int getWeekNumberFormDate(String date) {
        return calendar(getData(date)).get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * The twelve week-of-year numbers of a season view: starting at the week of ts when ts lies
     * eleven or more weeks back, otherwise ending at the week of ts.
     */
    public static List<Integer> getWeeks(long ts) {
        Calendar cal = calendar(new Date(ts));
        Calendar limit = Calendar.getInstance();
        limit.add(Calendar.WEEK_OF_YEAR, -11);
        if (!cal.before(limit)) {
            cal.add(Calendar.WEEK_OF_YEAR, -11);
        }
        List<Integer> weeks = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            weeks.add(cal.get(Calendar.WEEK_OF_YEAR));
            cal.add(Calendar.WEEK_OF_YEAR, 1);
        }
        return weeks;
    }

    /** "星期一" … of a "yyyy-MM-dd" date. */
    public static String getWeekName(String date) {
        return "星期" + WEEK_CN[getWeek(date) - 1];
    }

    /** "周一" … of a "yyyy-MM-dd" date. */
    public static String getWeekName1(String date) {
        return "周" + WEEK_CN[getWeek(date) - 1];
    }

    /** The day name for a Calendar.DAY_OF_WEEK value (1 Sunday … 7 Saturday): "日", "一" … "六". */
    public static String getWeekName2(Context context, int week) {
        int index = ((week - 1) % 7 + 7) % 7;
        return WEEK_CN[index];
    }

    /** Axis label of a day: "周一" …. */
    public static String getWeekNum(Context context, Date date) {
        return "周" + WEEK_CN[getWeek(date) - 1];
    }

    /** Chinese month name of a zero-based month. */
    public static String getMonthCnName(int month) {
        return MONTH_CN[((month % 12) + 12) % 12];
    }

    // ---- comparisons ----

    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = calendar(a);
        Calendar cb = calendar(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameMonth(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = calendar(a);
        Calendar cb = calendar(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.MONTH) == cb.get(Calendar.MONTH);
    }

    public static boolean isSameYear(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        return calendar(a).get(Calendar.YEAR) == calendar(b).get(Calendar.YEAR);
    }

    /** Whether a "yyyy-MM-dd..." date is today. */
    public static boolean isToday(String date) {
        Date d = parse(date, DATE);
        return d != null && isSameDay(d, new Date());
    }

    public static boolean isNowYear(String date, String pattern) {
        Date d = parse(date, pattern);
        return d != null && isSameYear(d, new Date());
    }

    /** Whether the current time of day lies between two "H:mm" times, both included. */
    public static boolean belongCalendar(String begin, String end) {
        int now = getChangeSecond(format(new Date(), "HH:mm:ss"));
        return now >= getChangeSecond(begin) && now <= getChangeSecond(end) + 59;
    }

    // ---- durations ----

    /** Seconds since midnight of an "H:mm[:ss]" time; 0 when it does not parse. */
    public static int getChangeSecond(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String[] parts = time.trim().split(":");
        try {
            int seconds = Integer.parseInt(parts[0].trim()) * 3600;
            if (parts.length > 1) {
                seconds += Integer.parseInt(parts[1].trim()) * 60;
            }
            if (parts.length > 2) {
                seconds += Integer.parseInt(parts[2].trim());
            }
            return seconds;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String hms(long seconds) {
        seconds = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** Seconds as "HH:mm:ss". */
    public static String getChangeTime(int seconds) {
        return hms(seconds);
    }

    /** Seconds as "mm:ss", or "H:mm:ss" from one hour on. */
    public static String getChangeTime1(int totalSeconds) {
        long seconds = Math.max(0, totalSeconds);
        if (seconds < 3600) {
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** Milliseconds as "HH:mm:ss". */
    public static String formatDuration(Long millis) {
        return millis == null ? hms(0) : hms(millis / 1000);
    }

    /** Minutes as "HH:mm". */
    public static String formatDuration2(long minutes) {
        minutes = Math.max(0, minutes);
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** Milliseconds as "HH:mm:ss". */
    public static String formatDuration3(long millis) {
        return hms(millis / 1000);
    }

    /** Seconds as "H hours M min" (or "M min" under an hour), in the context's words. */
    public static String formatTimeDuration2(Context context, long seconds) {
        seconds = Math.max(0, seconds);
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        String min = " " + context.getString(com.solbevio.code.R.string.minute);
        if (hours > 0) {
            return hours + " " + context.getString(com.solbevio.code.R.string.hours) + " " + minutes + min;
        }
        return minutes + min;
    }

    /** Greeting part of the day: "早上", "上午", "中午", "下午" or "晚上". */
    public static String getAmPmStr() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 5 && hour < 9) {
            return "早上";
        } else if (hour >= 9 && hour < 12) {
            return "上午";
        } else if (hour >= 12 && hour < 14) {
            return "中午";
        } else if (hour >= 14 && hour < 19) {
            return "下午";
        }
        return "晚上";
    }

    // ---- ages ----

    /** Age in whole years on today's date of a "yyyy-MM-dd" birthday; 0 when it does not parse. */
    public static int getAgeThroughBirthday(String birthday) {
        Date birth = parse(birthday, DATE);
        if (birth == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar b = calendar(birth);
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < b.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == b.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(0, age);
    }

    /** Whole months from a "yyyy-MM-dd" birthday to a "yyyy-MM-dd" date. */
    public static int getBabyMonth(String birthday, String date) {
        Date b = parse(birthday, DATE);
        Date d = parse(date, DATE);
        if (b == null || d == null) {
            return 0;
        }
        Calendar cb = calendar(b);
        Calendar cd = calendar(d);
        int months = (cd.get(Calendar.YEAR) - cb.get(Calendar.YEAR)) * 12
                + cd.get(Calendar.MONTH) - cb.get(Calendar.MONTH);
        if (cd.get(Calendar.DAY_OF_MONTH) < cb.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        return Math.max(0, months);
    }

    /** Baby age from birthday to date, e.g. "1 year 2 months 3 days" or "0 months 6 days". */
    public static String getBabyAge(String birthday, String date) {
        Date b = parse(birthday, DATE);
        Date d = parse(date, DATE);
        if (b == null || d == null || d.before(b)) {
            return "";
        }
        int months = getBabyMonth(birthday, date);
        Calendar anchor = calendar(b);
        anchor.add(Calendar.MONTH, months);
        int days = (int) dayDiff(anchor.getTime(), d);
        int years = months / 12;
        months = months % 12;
        Resources res = MyApplication.getContext().getResources();
        StringBuilder sb = new StringBuilder();
        if (years > 0) {
            sb.append(res.getQuantityString(R.plurals.baby_age_years, years, years)).append(" ");
        }
        sb.append(res.getQuantityString(R.plurals.baby_age_months, months, months)).append(" ");
        sb.append(res.getQuantityString(R.plurals.baby_age_days, days, days));
        return sb.toString();
    }

    // ---- labels ----

    /** Today, yesterday, or the date ("MM月dd日", with the year when it is another year). */
    public static String getTextDateString(Context context, String date) {
        Date d = parse(date, DATE);
        if (d == null) {
            return date == null ? "" : date;
        }
        long diff = dayDiff(d, new Date());
        if (diff == 0) {
            return "今天";
        } else if (diff == 1) {
            return "昨天";
        }
        return format(d, isSameYear(d, new Date()) ? "MM月dd日" : "yyyy年MM月dd日");
    }

    /** How long ago a time (milliseconds) was: just now, minutes, hours, yesterday, days, or the date. */
    public static String getTimeSlot(Context context, long millis) {
        long since = Math.max(0, System.currentTimeMillis() - millis);
        Date date = new Date(millis);
        if (since <= 60 * 1000L) {
            return "刚刚";
        } else if (since <= 60 * 60 * 1000L) {
            return since / 1000 / 60 + "分钟前";
        } else if (since <= DAY_MS) {
            return since / 1000 / 60 / 60 + "小时前";
        } else if (since <= 2 * DAY_MS) {
            return "昨天";
        } else if (since <= 30 * DAY_MS) {
            return since / DAY_MS + "天前";
        } else if (isSameYear(date, new Date())) {
            return format(date, "MM月dd日");
        }
        return format(date, "yyyy年MM月dd日");
    }

    private static List<String> pickerDays(int daysBack, boolean todayLabel) {
        List<String> list = new ArrayList<>();
        Calendar cal = zero(Calendar.getInstance());
        cal.add(Calendar.DAY_OF_MONTH, -daysBack);
        for (int i = 0; i < daysBack; i++) {
            list.add(format(cal.getTime(), "yyyy年MM月dd"));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        list.add(todayLabel ? "今天" : format(cal.getTime(), "yyyy年MM月dd"));
        return list;
    }

    private static int daysSinceYearsAgo(int years) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -years);
        return (int) dayDiff(cal.getTime(), new Date());
    }

    /** Picker days of the last year, oldest first, as "yyyy年MM月dd", the last being "今天". */
    public static List<String> getOneYearDateString() {
        return pickerDays(daysSinceYearsAgo(1), true);
    }

    /** Picker days of the last year, oldest first, as "yyyy年MM月dd", today written as its date. */
    public static List<String> getOneYearDateString1() {
        return pickerDays(daysSinceYearsAgo(1), false);
    }

    /** Picker days of the last three years for a baby's records, the last being "今天". */
    public static List<String> getBabyCustomDateString() {
        return pickerDays(daysSinceYearsAgo(3), true);
    }

    /** The days ("yyyy-MM-dd") for which reminders are scheduled ahead: today and the next two. */
    public static List<String> getAutoDates() {
        List<String> list = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < 3; i++) {
            list.add(format(cal.getTime(), DATE));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
