/*
 * Turns millisecond durations and Date values into display strings, using Android's DateFormat for
 * calendar patterns and string resources for the duration units. A null date gives an empty string
 * from each of the three date formatters.
 */
package com.solbevio.btcontrol.school.utils;

import android.content.Context;
import android.text.format.DateFormat;

import com.solbevio.btcontrol.app.R;

import java.util.Date;

public class DateTimeUtils {

    public static final  String TIME_STAMP_FORMAT_1 = "yyyy年MM月dd日 HH:mm:ss";

    public static final String TIME_STAMP_FORMAT_2 = "yyyy-MM-dd";

    /**
     * format the total time
     * 2 hour 2 minutes 32 seconds
     */
    public static String durationTimeFormat(Context context, long interval) {
        StringBuilder builder = new StringBuilder();
        // interval is in milliseconds; for 7352000, hour is 2, minute is 152000/60000 = 2 and
        // second is 32000/1000 = 32, giving 2, the hour unit, 2, the minute unit, 32, the second
        // unit, with no spaces added.
        long hour = interval / 60 / 60 / 1000;
        long minute = (interval % (3600 * 1000)) / 60 / 1000;
        long secode = (interval % (60 * 1000)) / 1000;

        if (hour > 0) {
            builder.append(String.valueOf(hour) + context.getString(R.string.hour));
        }
        // Minutes print whenever hours do, even as 0, so 3600000 gives 1 hour 0 minutes with no
        // seconds; seconds print when nonzero or when both larger units are 0, so 0 gives 0
        // seconds.
        if (minute > 0 || hour > 0) {
            builder.append(String.valueOf(minute) + context.getString(R.string.minut));
        }
        if (secode > 0 || (minute <= 0 && hour <= 0)) {
            builder.append(String.valueOf(secode) + context.getString(R.string.second));
        }
        return builder.toString();
    }

    /**
     * the date as a millisecond timestamp string, used in icon keys
     */
    public static String formatIconTime(Date date) {
        if (date == null) {
            return "";
        }
        return String.valueOf(date.getTime());
    }

    /**
     * format the date as yyyy-MM-dd
     */
    public static String formatDate2(Date date) {
        if (date == null) {
            return "";
        }
        return DateFormat.format(TIME_STAMP_FORMAT_2, date).toString();
    }

    public static String formatDate(Date date,String pattern) {
        if (date == null) {
            return "";
        }
        return DateFormat.format(pattern, date).toString();
    }
}
