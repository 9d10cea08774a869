/*
 * Base for body-scale operations, adding result-weight and temporary-weight callbacks, each stored
 * under its own CBType in the inherited callback map.
 */
package com.ss.bluetooth.sscore.operation;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.ssenum.CBType;

public abstract class BodyScaleOperation<T> extends ScaleOperation<T> {

    public BodyScaleOperation() {
        super();
        // super() has already registered this operation, so this repeat call moves it to the end
        // of the manager's list rather than adding it twice.
        register();
    }

    /**
     * 回调:结果体重
     */
    public void setResultWeightCallback(ICallback<T> callback) {
        putCallback(CBType.resultWeight, callback);
    }

    /**
     * 回调:临时体重
     */
    public void setTempWeightCallback(ICallback<T> callback) {
        putCallback(CBType.tempWeight, callback);
    }
}
