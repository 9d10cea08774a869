package com.ss.bluetooth.data;

/**
 * Base of the measurement results the parsers hand to the operations. state is the SSdkCode code
 * of the measurement (SUCCESS, or why it failed: timeout, bad history time, ...), stamped on the
 * result just before it is dispatched.
 */
public abstract class IData {
    public int state;
}
