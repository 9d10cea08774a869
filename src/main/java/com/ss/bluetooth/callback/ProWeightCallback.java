/*
 * Callback receiving body-fat scale weight data as an XsBodyFatProTestInfo through onCall and
 * onWeight.
 */
package com.ss.bluetooth.callback;

import com.ss.bluetooth.data.XsBodyFatProTestInfo;

/**
 * 脂肪秤体重回调
 */
public interface ProWeightCallback extends ICallback<XsBodyFatProTestInfo>{

    void onCall(XsBodyFatProTestInfo info);

    /**
     * 脂肪秤体重数据
     * @param info
     */
    void onWeight(XsBodyFatProTestInfo info);

}
