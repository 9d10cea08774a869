package com.solbevio.code.code.listener;

/**
 * Told the blood glucose value a user entered (as typed).
 */
public interface GlucoseListener {

    void setGlucose(String glucose);
}
