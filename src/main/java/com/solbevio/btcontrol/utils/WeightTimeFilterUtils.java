/*
 * Decides whether a weight record's time falls in a morning, afternoon or night window, using only
 * the hour of day. Both methods return true whenever they cannot judge, so records are kept rather
 * than filtered out.
 */
package com.solbevio.btcontrol.utils;

import android.text.TextUtils;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.WeightTimeFilter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WeightTimeFilterUtils {

    private static final String TAG = "WeightTimeFilterUtils";

    /**
     * Returns true for a null filter or entity, for any parse exception (a null weight_time
     * included), and for filter values not listed. The hour is read in the device's default time
     * zone.
     */
    public static boolean isMatchFilter(WeightEntity weightEntity, WeightTimeFilter filter) {
        if (filter == null || weightEntity == null) {
            return true;
        }
        // A new SimpleDateFormat is made on each call because the class is not thread-safe and
        // must not be shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = sdf.parse(weightEntity.getWeight_time());
            if (date == null) {
                return true;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Example: 04:30 gives hour 4, which matches NIGHT because hour < 5. 12:00 matches
            // AFTERNOON, not MORNING. 19:00 matches NIGHT, not AFTERNOON.
            switch (filter) {
                case MORNING:      // 5:00 - 12:00
                    return hour >= 5 && hour < 12;
                case AFTERNOON:    // 12:00 - 19:00
                    return hour >= 12 && hour < 19;
                case NIGHT:        // 19:00 - 次日5:00
                    return hour >= 19 || hour < 5;
                default:
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
        return true;
    }

    /**
     * Same rules applied to a raw "yyyy-MM-dd HH:mm:ss" string. A null or empty string matches
     * every filter.
     */
    public static boolean isMatchFilter(String time, WeightTimeFilter filter) {
        if (filter == null || TextUtils.isEmpty(time)) {
            return true;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = sdf.parse(time);
            if (date == null) {
                return true;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            switch (filter) {
                case MORNING:      // 5:00 - 12:00
                    return hour >= 5 && hour < 12;
                case AFTERNOON:    // 12:00 - 19:00
                    return hour >= 12 && hour < 19;
                case NIGHT:        // 19:00 - 次日5:00
                    return hour >= 19 || hour < 5;
                default:
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
        return true;
    }
}
