/*
 * Callback that is passed an array of long times and returns a boolean result to its caller.
 */
package com.solbevio.code.code.menstruation;

public interface MenstruationRecordContinusSearchCallback {
    boolean onContinusPeriodGot(long[] times);
}
