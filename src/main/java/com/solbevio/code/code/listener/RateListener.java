package com.solbevio.code.code.listener;

/**
 * Told the heart rate a user entered, in beats per minute.
 */
public interface RateListener {

    void setRate(int rate);
}
