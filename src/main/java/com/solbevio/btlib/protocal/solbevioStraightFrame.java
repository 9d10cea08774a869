/*
 * Parses OKOK connected-scale notifications into CsFatScale readings. A 0xCA frame gives a live
 * reading that carries the frame's own device type. A 0xCB frame gives a stored record that is
 * locked, dated by the scale and flagged as history. getFatScale returns what the last process
 * call built, or null if it built nothing.
 */
package com.solbevio.btlib.protocal;

import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;

import java.util.Date;

/**
 * OKOK connected scale. A reading is notified in the broadcast's 0xCA layout; records kept while
 * the phone was away come as 0xCB frames:
 * <pre>
 * 0xCA [1] version [2] frame no. [3] property [4] device type [5..6] weight [7..10] product id
 *      [11..12] impedance
 * 0xCB [1..4] time (UTC seconds) [5] property [6..7] weight [8..9] impedance
 * </pre>
 */
public class solbevioStraightFrame implements iStraightFrame {

    private static final String TAG = "solbevioStraightFrame";
    private CsFatScale fatScale;

    @Override
    public enumProcessResult process(byte[] data, String address) throws FrameFormatIllegalException {
        if (data == null || data.length == 0) {
            throw new FrameFormatIllegalException("帧格式错误 -- 帧为空");
        }
        LogUtil.i(TAG, "data:" + BytesUtil.bytesToHexString(data));
        fatScale = null;
        if (data[0] == (byte) 0xCA) {
            // Seven bytes reach the weight at bytes 5..6, so a frame without the product id or
            // impedance still gives a reading.
            if (data.length < 7) {
                throw new FrameFormatIllegalException("帧格式错误 -- 长度不足");
            }
            byte property = data[3];
            // The impedance is read only when the frame holds bytes 11..12, meaning 13 bytes or
            // more; otherwise it is 0, as for a reading with no impedance.
            long impedance = data.length >= 13 ? BytesUtil.bytesToInt(BytesUtil.subBytes(data, 11, 2)) : 0;
            fatScale = ScaleReading.of(property, BytesUtil.bytesToInt(BytesUtil.subBytes(data, 5, 2)),
                    impedance, (property & 0x01) == 1, null, false);
            // Replaces the device type of 1 that ScaleReading sets with the type from byte 4.
            fatScale.setDeviceType(data[4]);
            return enumProcessResult.Received_Scale_Data;
        }
        if (data[0] == (byte) 0xCB) {
            if (data.length < 10) {
                throw new FrameFormatIllegalException("帧格式错误 -- 长度不足");
            }
            // Four bytes of UTC seconds become milliseconds below, and the record is passed as
            // locked history.
            long seconds = BytesUtil.bytesToLong(BytesUtil.subBytes(data, 1, 4));
            fatScale = ScaleReading.of(data[5], BytesUtil.bytesToInt(BytesUtil.subBytes(data, 6, 2)),
                    BytesUtil.bytesToInt(BytesUtil.subBytes(data, 8, 2)), true, new Date(seconds * 1000L), true);
            return enumProcessResult.Received_Scale_Data;
        }
        // Any other header yields no reading, and getFatScale stays null.
        return enumProcessResult.Wait_Scale_Data;
    }

    @Override
    public CsFatScale getFatScale() {
        return fatScale;
    }
}
