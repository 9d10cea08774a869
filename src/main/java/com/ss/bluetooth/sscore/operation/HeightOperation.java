/*
 * Height-measurement operation whose only addition is storing the height callback under
 * CBType.heightData.
 */
package com.ss.bluetooth.sscore.operation;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsHeightTestInfo;
import com.ss.bluetooth.ssenum.CBType;

public class HeightOperation extends BodyScaleOperation<XsHeightTestInfo> {

    /**
     * The implicit super() chain still registers the operation with OperationManager.
     */
    public HeightOperation() {}

    /**
     * 回调：身高
     */
    public void setMeasureCallback(ICallback<XsHeightTestInfo> callback) {
        putCallback(CBType.heightData, callback);
    }
}
