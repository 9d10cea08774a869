package com.ss.bluetooth.sscore.operation.kitchen;

import com.ss.bluetooth.data.XsKitchenTestInfo;

/**
 * A kitchen scale connected over GATT: the unit, zero and supported-unit commands of
 * KitchenOperation go to the scale; live weights come through the weight callback.
 */
public class KitchenBLEOperation extends KitchenOperation<XsKitchenTestInfo> {

    public KitchenBLEOperation() {
        super();
    }
}
