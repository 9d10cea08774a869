package com.solbevio.code.code.listener;

/**
 * Told the measurement time a user picked for a manual entry: the day, the hour and the minute.
 */
public interface TimeListener {

    void setTime(String date, int hour, int minute);
}
