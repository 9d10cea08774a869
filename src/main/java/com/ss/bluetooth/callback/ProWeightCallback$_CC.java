/*
 * Default bodies for ProWeightCallback: onCall(Object) casts to XsBodyFatProTestInfo, and that
 * typed overload forwards the measurement to onWeight.
 */
package com.ss.bluetooth.callback;

import com.ss.bluetooth.data.XsBodyFatProTestInfo;

public final class ProWeightCallback$_CC {
    public static void $default$onCall(ProWeightCallback _this, Object t) {
        _this.onCall((XsBodyFatProTestInfo) t);
    }

    public static void $default$onCall(ProWeightCallback _this, XsBodyFatProTestInfo info) {
        _this.onWeight(info);
    }
}
