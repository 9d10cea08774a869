package com.solbevio.code.model.trend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A point of a day-based trend chart: the day it stands for (time, "yyyy-MM-dd", optionally
 * with a clock time) and its slot on the chart's x axis.
 */
public class TrendBaseEntity {

    private String time;
    private int xPosition;

    /** The day as a time stamp in milliseconds (0 when time is missing or unreadable). */
    public long getDate() {
        if (time == null) {
            return 0;
        }
        String pattern = time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getxPosition() {
        return xPosition;
    }

    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

}
