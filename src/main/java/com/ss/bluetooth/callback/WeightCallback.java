/*
 * Generic weight callback whose payload is XsBaseData wrapping a T, delivered through onCall and
 * onWeight.
 */
package com.ss.bluetooth.callback;

import com.ss.bluetooth.data.XsBaseData;

/**
 * 体重回调
 */
public interface WeightCallback<T> extends ICallback<XsBaseData<T>>{

    void onCall(XsBaseData<T> xsBaseData);

    /**
     * @param xsBaseData 体重数据
     */
    void onWeight(XsBaseData<T> xsBaseData);

}
