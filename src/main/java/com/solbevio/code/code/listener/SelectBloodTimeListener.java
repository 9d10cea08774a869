package com.solbevio.code.code.listener;

/**
 * Told the time a user picked in a date and time picker: the day, the hour and the minute.
 */
public interface SelectBloodTimeListener {

    void timeResult(String date, int hour, int minute);
}
