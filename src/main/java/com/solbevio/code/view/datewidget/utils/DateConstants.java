/*
 * Fixed limits for the date picker: a year count, a default minimum year, month, day, hour and
 * minute bounds, and a padding format.
 */
package com.solbevio.code.view.datewidget.utils;

public class DateConstants {



    public static final int YEAR_COUNT = 50;
    public static final int DEFAULT_MIN_YEAR = 2015;

    public static final int MAX_MONTH = 12;
    public static final int MIN_MONTH = 1;

    public static final int MIN_DAY = 1;

    public static final int MIN_HOUR = 0;
    public static final int MAX_HOUR = 23;

    public static final int MIN_MINUTE = 0;
    public static final int MAX_MINUTE = 59;

    /**
     * Pads a number to two digits, so 5 becomes 05.
     */
    public static final String FORMAT = "%02d";

}
