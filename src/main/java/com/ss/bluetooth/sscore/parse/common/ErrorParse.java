package com.ss.bluetooth.sscore.parse.common;

import android.util.Log;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.sscore.parse.IParse;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;

/**
 * Error and connect results: the event text is an SSdkCode name, handed to the connect callback.
 */
public class ErrorParse implements IParse {

    @Override
    public void doParse(String string, ICallback callback) {
        SSdkCode code;
        try {
            code = SSdkCode.valueOf(string);
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.w("ErrorParse", "unknown code " + string);
            return;
        }
        if (callback != null) {
            callback.onCall(code);
        }
    }

    @Override
    public ParseType getType() {
        return ParseType.error;
    }
}
