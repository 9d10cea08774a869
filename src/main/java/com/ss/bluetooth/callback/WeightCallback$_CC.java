/*
 * Default bodies for WeightCallback: onCall(Object) casts to a raw XsBaseData, and that overload
 * forwards it to onWeight.
 */
package com.ss.bluetooth.callback;

import com.ss.bluetooth.data.XsBaseData;

public final class WeightCallback$_CC {
    public static void $default$onCall(WeightCallback _this, Object t) {
        _this.onCall((XsBaseData) t);
    }

    public static void $default$onCall(WeightCallback _this, XsBaseData xsBaseData) {
        _this.onWeight(xsBaseData);
    }
}
