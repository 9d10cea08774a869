/*
 * Receives temperature device events: broadcast frames, battery-and-temperature readings, or an
 * error.
 */
package com.solbevio.btlib.temperature;

public interface OnTempListener {
    void broadcastTempData(TempFrame obj);
    void tempCurData(int power, float temp);//电量,温度
    void tempError();
}
