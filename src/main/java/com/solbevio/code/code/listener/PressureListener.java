package com.solbevio.code.code.listener;

/**
 * Told the blood pressure a user entered: systolic and diastolic, in mmHg.
 */
public interface PressureListener {

    void setPressure(int sys, int dia);
}
