/*
 * Enum singleton holding the one BodyFatProBLEOperation shared by the SDK wrapper.
 */
package com.solbevio.btlib.xsdevice;

import com.ss.bluetooth.sscore.operation.body.BodyFatProBLEOperation;

public enum XsBleService {
    instance;

    private static final String TAG = "XsBleService";
    BodyFatProBLEOperation bodyFatProBLEOperation = new BodyFatProBLEOperation();
}
