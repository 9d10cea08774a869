/*
 * Formats and parses date strings with SimpleDateFormat, shifts dates by days, compares years, and
 * converts a device timestamp counted from a fixed epoch into readable local time. In getTimestamp
 * and getDateForSubDay, parse failures are printed and swallowed, and the result falls back to the
 * current time.
 */
package com.solbevio.btlib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class TimeUtils {
    public final static String TIME_FORMAT1 = "yyyy-MM-dd HH:mm:ss";
    public final static String TIME_FORMAT2 = "yyyy-MM-dd";
    public final static String TIME_FORMAT_3 = "yyyy/MM/dd HH:mm";
    public final static String TIME_FORMAT_4 = "MM/dd HH:mm";
    public final static String TIME_FORMAT_11 = "yyyy";

    /**
     * 获取当前日期
     */
    public static String getCurDate(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(System.currentTimeMillis()));
    }

    /**
     * <br>
     * Name：getTwoNum()
     * <br>
     * Description：0-58生成两位的随机数
     * <br>
     */
    public static String getTwoNum() {
        Random rand = new Random();
        // nextInt(59) yields 0 to 58, and %02d pads to two digits, so 7 becomes "07".
        int mun = rand.nextInt(59);
        return String.format("%02d", mun);
    }

    /**
     * <br>
     * Name：BuleToTime()
     * <br>
     * Description：蓝牙传过来的时间戳转为时间
     * <br>
     */

    public static String BuleToTime(int[] dataBuffer) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < dataBuffer.length; i++) {
            // Normalises the caller's array in place, turning signed byte values into 0 to 255;
            // for example -1 becomes 255.
            dataBuffer[i] = dataBuffer[i] < 0 ? dataBuffer[i] + 256 : dataBuffer[i];
        }
        // Little-endian seconds with index 0 as the lowest byte, so {16, 0, 0, 0} gives 16 and the
        // result is 16 seconds past the epoch below.
        int seconds = dataBuffer[3] * 256 * 256 * 256 + dataBuffer[2] * 256 * 256 + dataBuffer[1] * 256 + dataBuffer[0];
        Long startTime = null;
        try {
            //设备的起始时间
            startTime = mSimpleDateFormat.parse("2000-01-01 00:00:00").getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //计算起始时间到当前数据时间的之间的时间差
        return mSimpleDateFormat.format(new Date(seconds * 1000l + startTime));
    }

    /**
     * 格式化时间
     */
    public static String getDateFormatToString(String format) {
        String timeStr = "";
        Date date = new Date();
        // A null format falls back to a pattern with millisecond precision.
        if (format == null) {
            format = "yyyy-MM-dd HH:mm:ss.SSS";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        timeStr = sdf.format(date);
        return timeStr;
    }

    public static String getStrNums(int nums) {
        // Pads single digits with a leading zero: 5 gives "05", while 12 stays "12".
        return nums >= 10 ? nums + "" : "0" + nums + "";
    }

    public static long getTimestamp(String time, String format) {
        SimpleDateFormat sdr = new SimpleDateFormat(format, Locale.getDefault());
        Date date = new Date();
        try {
            date = sdr.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure, date keeps its initial value, so the current time is returned.
        return date.getTime();
    }

    public static String addDay(String s, int n) {
        // 5 is Calendar.DATE, so n whole days are added, and Calendar handles month and year
        // rollover.
        return getDateForSubDay(5, n, s, TIME_FORMAT2);
    }

    public static String minusDay(String s, int n) {
        return getDateForSubDay(5, -n, s, TIME_FORMAT2);
    }


    public static String getDateForSubDay(int what, int n, String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Calendar cd = Calendar.getInstance();
        try {
            // On a parse failure the calendar stays at the current moment, so the shift is applied
            // to today.
            cd.setTime(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        cd.add(what, n);
        Date d = cd.getTime();
        SimpleDateFormat sdfr = new SimpleDateFormat(format, Locale.getDefault());
        return sdfr.format(d);
    }

    /**
     * 判断两个日期是否在同一年
     */
    public static boolean isSameYear(Date curDate, Date sTime) {
        Calendar mcalendar = Calendar.getInstance();
        Calendar dataCalendar = Calendar.getInstance();
        mcalendar.setTime(curDate);
        dataCalendar.setTime(sTime);
        // Years are read in the default time zone, so two instants near a year boundary can
        // compare differently in another zone.
        return mcalendar.get(Calendar.YEAR) == dataCalendar.get(Calendar.YEAR);
    }

}
