package com.ss.bluetooth.sscore.parse;

import android.util.Log;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.cmd.ReceiveCmd;
import com.xshq.sdk.model.DeviceInfo;

/**
 * One parser of DefaultParse per ParseType. doParse(String, ICallback) handles an SDK event
 * (status, found device, data, error); parsers of scale messages also take the decoded message
 * with its ReceiveCmd. init and setDevice let a parser prepare and learn the connected device.
 */
public interface IParse {

    ParseType getType();

    /** An SDK event for the callback; parsers that take none log and drop it. */
    default void doParse(String string, ICallback callback) {
        Log.w("IParse", getClass().getSimpleName() + " takes no events: " + string);
    }

    /** A decoded scale message; parsers that handle none log and drop it. */
    default void doParse(String string, ReceiveCmd cmd) {
        Log.w("IParse", getClass().getSimpleName() + " does not handle " + cmd);
    }

    /** Called once after the parser is created. */
    default void init() {
    }

    /** The device now connected; parsers that need none of its data ignore it. */
    default void setDevice(DeviceInfo deviceInfo) {
    }
}
