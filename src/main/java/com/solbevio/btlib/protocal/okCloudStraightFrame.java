/*
 * Parses first-generation OKOK cloud scale notifications by switching on the header byte.
 * ScaleReading builds either a live reading or a stored record, and getFatScale returns only what
 * the latest call built. A live 0xC1 reading takes its lock from the property byte and the current
 * time. A stored 0xC2 record is always locked, marked as history and dated by the scale.
 */
package com.solbevio.btlib.protocal;

import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;

import java.util.Date;

/**
 * OKOK cloud scale (first generation):
 * <pre>
 * 0xC1 [1] property [2..3] weight [4..5] impedance              a reading
 * 0xC2 [1..4] time (UTC seconds) [5] property [6..7] weight [8..9] impedance   a stored record
 * 0xC3 [1] records left                                          end of the stored records
 * </pre>
 */
public class okCloudStraightFrame implements iStraightFrame {

    private static final String TAG = "okCloudStraightFrame";
    private CsFatScale fatScale;

    @Override
    public enumProcessResult process(byte[] data, String address) throws FrameFormatIllegalException {
        if (data == null || data.length == 0) {
            throw new FrameFormatIllegalException("帧格式错误 -- 帧为空");
        }
        LogUtil.i(TAG, "data:" + BytesUtil.bytesToHexString(data));
        // Reset first, so the end-of-records frame, an unknown header or a length exception leaves
        // getFatScale null.
        fatScale = null;
        switch (data[0]) {
            case (byte) 0xC1:
                // Six bytes cover the header, the property and the two-byte weight and impedance.
                if (data.length < 6) {
                    throw new FrameFormatIllegalException("帧格式错误 -- 长度不足");
                }
                fatScale = ScaleReading.of(data[1], BytesUtil.bytesToInt(BytesUtil.subBytes(data, 2, 2)),
                        BytesUtil.bytesToInt(BytesUtil.subBytes(data, 4, 2)), (data[1] & 0x01) == 1, null, false);
                return enumProcessResult.Received_Scale_Data;
            case (byte) 0xC2:
                // A stored record needs ten bytes: the header, four time bytes, the property, and
                // two bytes each for weight and impedance.
                if (data.length < 10) {
                    throw new FrameFormatIllegalException("帧格式错误 -- 长度不足");
                }
                long seconds = BytesUtil.bytesToLong(BytesUtil.subBytes(data, 1, 4));
                // The seconds are multiplied by 1000L in long arithmetic to give the milliseconds
                // that Date takes; for example, 1 second becomes 1000.
                fatScale = ScaleReading.of(data[5], BytesUtil.bytesToInt(BytesUtil.subBytes(data, 6, 2)),
                        BytesUtil.bytesToInt(BytesUtil.subBytes(data, 8, 2)), true, new Date(seconds * 1000L), true);
                return enumProcessResult.Received_Scale_Data;
            case (byte) 0xC3:
                // Only logged: the count in byte 1 is not read, and nothing is handed on.
                LogUtil.i(TAG, "历史数据同步结束");
                return enumProcessResult.Wait_Scale_Data;
            default:
                return enumProcessResult.Wait_Scale_Data;
        }
    }

    @Override
    public CsFatScale getFatScale() {
        return fatScale;
    }
}
