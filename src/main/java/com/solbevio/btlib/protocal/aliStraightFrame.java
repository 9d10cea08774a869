/*
 * Turns an Alibaba scale notification into a weight reading. process checks the 0xAD header and
 * the length, reads the impedance and scales it down when the stored preference says so, then
 * keeps the CsFatScale that ScaleReading builds. getFatScale returns that reading until the next
 * call.
 */
package com.solbevio.btlib.protocal;

import com.solbevio.btlib.BleAplication;
import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.PrefsBtUtil;

/**
 * Alibaba (Xiaozhi) scale:
 * <pre>
 * 0xAD [1] property [2..3] weight [4..5] impedance   a reading
 * </pre>
 * Scales that AliXiaozhiBroadcastFrame marked as not the sample vendor's
 * (PrefsBtUtil.getAliXiaoZhiIllegal) send the impedance in 0.1 ohm, so it is divided by 10.
 */
public class aliStraightFrame implements iStraightFrame {

    private static final String TAG = "aliStraightFrame";
    private CsFatScale fatScale;

    @Override
    public enumProcessResult process(byte[] data, String address) throws FrameFormatIllegalException {
        if (data == null || data.length == 0) {
            throw new FrameFormatIllegalException("帧格式错误 -- 帧为空");
        }
        LogUtil.i(TAG, "data:" + BytesUtil.bytesToHexString(data));
        // Cleared before the header check, so a frame that yields no reading never leaves the
        // previous one in getFatScale.
        fatScale = null;
        if (data[0] != (byte) 0xAD) {
            return enumProcessResult.Wait_Scale_Data;
        }
        if (data.length < 6) {
            throw new FrameFormatIllegalException("帧格式错误 -- 长度不足");
        }
        long impedance = BytesUtil.bytesToInt(BytesUtil.subBytes(data, 4, 2));
        // The preference is read only while an application context exists; without one the
        // impedance stays as sent. Example: 5003 becomes Math.round(500.3) = 500.
        if (BleAplication.getContexts() != null
                && PrefsBtUtil.newInstance(BleAplication.getContexts()).getAliXiaoZhiIllegal()) {
            impedance = Math.round(impedance / 10.0);
        }
        // Bit 0 of the property byte marks the reading as locked. With a null time, ScaleReading
        // stamps the reading with the current time, and it is not history.
        fatScale = ScaleReading.of(data[1], BytesUtil.bytesToInt(BytesUtil.subBytes(data, 2, 2)),
                impedance, (data[1] & 0x01) == 1, null, false);
        return enumProcessResult.Received_Scale_Data;
    }

    @Override
    public CsFatScale getFatScale() {
        return fatScale;
    }
}
