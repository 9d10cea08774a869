/*
 * Holds the string constants that TempNotiService uses both as broadcast action names and as
 * Intent extra keys; BLE_STATE, for example, names an action and also keys the state integer in
 * its extras.
 */
package com.solbevio.btcontrol.app;

public class Action {
    public static final String BLE_STATE = "BLE_STATE";
    public static final String BIND = "BIND";
    public static final String BIND_SUCSESS = "BIND_SUCSESS";
    public static final String BIND_SUCSESS2 = "BIND_SUCSESS2";
    public static final String DATA = "DATA";
    public static final String CONNECT = "CONNECT";
    public static final String CONNECT_FAILE = "CONNECT_FAILE";
    public static final String UNBIND = "UNBIND";
    public static final String DEVICE = "DEVICE";
    /**
     * START_TIME and STOP_TIME are the two actions TempNotiService listens for, to start and to
     * reset its one-second counter.
     */
    public static final String START_TIME = "START_TIME";
    public static final String STOP_TIME = "STOP_TIME";
    public static final String TIME = "TIME";
    public static final String POWER = "POWER";
    public static final String TEMP = "TEMP";
    public static final String INDEX_DATA = "INDEX_DATA";
    public static final String TIME_TXT = "TIME_TXT";
}
