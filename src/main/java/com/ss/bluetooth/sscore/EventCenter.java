/*
 * Thin event hub: each sendEvent maps an event name to a CBType via CBType.sort and passes it with
 * its data string to SdkPresenter.parseCallback. sendError routes through the error type, and log
 * writes to Android's error log.
 */
package com.ss.bluetooth.sscore;

import android.util.Log;

import com.ss.bluetooth.ssenum.CBType;

public final class EventCenter {
    public final static int OK = 0;
    public final static int ERROR = 1;

    private final static String TAG = "EventCenter";

    public static void sendEvent(String eventCode, String data, int code, boolean async, boolean ordered) {
        CBType CBType = com.ss.bluetooth.ssenum.CBType.sort(eventCode);
        SdkPresenter.getInstance().parseCallback(CBType, data);
    }

    public static void sendEvent(String eventCode, String data) {
        CBType CBType = com.ss.bluetooth.ssenum.CBType.sort(eventCode);
        SdkPresenter.getInstance().parseCallback(CBType, data);
    }

    public static void sendError(String er) {
        sendEvent(CBType.error.name(), er, OK, false, false);
    }

    public static void log(String m) {
        Log.e(TAG, "log: " + m);
    }
}
