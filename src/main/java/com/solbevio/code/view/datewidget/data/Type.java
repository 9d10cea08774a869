/*
 * Lists the sets of date and time fields a picker can show.
 */
package com.solbevio.code.view.datewidget.data;

public enum Type {
    ALL,
    YEAR_MONTH_DAY,
    HOURS_MINS,
    MONTH_DAY_HOUR_MIN,
    YEAR_MONTH,
    YEAR
}
