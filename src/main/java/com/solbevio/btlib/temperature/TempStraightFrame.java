/*
 * Decodes a temperature notification by converting the frame to a hex string and slicing out the
 * battery and temperature fields. process stores both values, which getPower and getValue then
 * return, and reports the SLJKTemp_Data result.
 */
package com.solbevio.btlib.temperature;

import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.protocal.enumProcessResult;
import com.solbevio.btlib.protocal.iStraightFrame;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;

public class TempStraightFrame implements iStraightFrame {

    private static final String TAG = "TempStraightFrame";
    private float value;
    private int power;

    @Override
    public enumProcessResult process(byte[] frameData, String macAdress) throws FrameFormatIllegalException {

        String cmd = BytesUtil.bytesToHexString(frameData);
        //cmd65030100c1
        LogUtil.i(TAG, "cmd" + cmd);

        // Hex characters 2–3 hold frame byte 1 (battery) and characters 4–7 hold bytes 2–3
        // (temperature). The temperature integer is divided by 100, so a value of 256 becomes
        // 2.56.
        String batteryPower = cmd.substring(2, 4);
        String temp = cmd.substring(4, 8);
        power = BytesUtil.HexStringToInt(batteryPower);
        value = BytesUtil.HexStringToInt(temp) / 100f;
        LogUtil.i(TAG, "power" + power + "value" + value);
        return enumProcessResult.SLJKTemp_Data;

    }

    public int getPower() {
        return power;
    }

    public float getValue() {
        return value;
    }

    @Override
    public CsFatScale getFatScale() {
        return null;
    }
}
