package com.ss.bluetooth.sscore.operation.baby;

import com.ss.bluetooth.data.XsBabyTestInfo;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.sscore.operation.ScaleOperation;

/**
 * A baby scale that only advertises its weight: no commands can reach it, so the operation
 * carries just the weight callback (setWeightCallback) the baby-scale parser feeds.
 */
public class BabyBrocastOperation extends ScaleOperation<XsBaseData<XsBabyTestInfo>> {

    public BabyBrocastOperation() {
        super();
    }
}
