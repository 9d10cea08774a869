/*
 * Default bodies for OperationCallback: onCall(Object) casts to SSdkCode, and the SSdkCode
 * overload forwards to result.
 */
package com.ss.bluetooth.callback;

import com.ss.bluetooth.ssenum.SSdkCode;

public final class OperationCallback$_CC {
    public static void $default$onCall(OperationCallback _this, Object t) {
        _this.onCall((SSdkCode) t);
    }

    public static void $default$onCall(OperationCallback _this, SSdkCode code) {
        _this.result(code);
    }
}
