/*
 * Callback set through which blood pressure and glucose readings, a current value string, received
 * frames and errors are delivered to the listener.
 */
package com.solbevio.btlib.blood;

import com.solbevio.btlib.blood.model.BloodBean;

import java.util.List;

/**
 * @className: OnBloodListener
 * @description:
 * 蓝牙血糖血压回调
 */
public interface OnBloodListener {

    //血压 血糖蓝牙回调

    void bloodDatas(List<BloodBean> list);

    void bloodCurData(String value);

    void bloodError();

    void bloodError(String msg);

    void broadcastBloodData(BloodFrame bloodFrame);

    void bsWithData(BloodBean bloodBean);//血糖同步数据

}
