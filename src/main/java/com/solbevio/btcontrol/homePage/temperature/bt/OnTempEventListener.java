/*
 * Callbacks that TempEngine forwards Bluetooth state codes, broadcast frames and current readings
 * to; TempEngine itself never calls tempError or tempDatas.
 */
package com.solbevio.btcontrol.homePage.temperature.bt;

import com.solbevio.btlib.temperature.TempFrame;
import com.solbevio.code.model.temp.TempBean;

public interface OnTempEventListener {

    void bluetoothStateChange(int state);
    void tempError(String message);
    void broadcastTempData(TempFrame frame);
    void tempCurData(int value, float tmpArgNumber);
    void tempDatas(TempBean bean);
}
