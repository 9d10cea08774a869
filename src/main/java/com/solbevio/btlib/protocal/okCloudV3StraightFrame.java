package com.solbevio.btlib.protocal;

import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;

import java.util.Date;

/**
 * OKOK cloud V3/V4 scale. The app first writes the user (syncJdInstruction.
 * syncUserInformationCloudV4: 0xA0, aid, sex/age, height, impedance x 10); the scale answers:
 * <pre>
 * 0xB0 [1..4] aid                                               user accepted
 * 0xB1 [1..4] aid [5] property [6..7] weight [8..9] impedance x 10 [10] heart rate   a reading
 * 0xB2 [1..4] aid [5..8] time (UTC seconds) [9] property [10..11] weight [12..13] impedance x 10
 *                                                               a stored record
 * </pre>
 * A heart rate above 0 goes into the remark as "2:&lt;bpm&gt;" (ImpedanceType.HEART_RATE).
 */
public class okCloudV3StraightFrame implements iStraightFrame {

    private static final String TAG = "okCloudV3StraightFrame";
    private CsFatScale fatScale;

    @Override
    public enumProcessResult process(byte[] data, String address) throws FrameFormatIllegalException {
        if (data == null || data.length == 0) {
            throw new FrameFormatIllegalException("帧格式错误 -- 帧为空");
        }
        LogUtil.i(TAG, "data:" + BytesUtil.bytesToHexString(data));
        fatScale = null;
        switch (data[0]) {
            case (byte) 0xB0:
                LogUtil.i(TAG, "用户信息同步成功 aid:" + BytesUtil.bytesToInt(BytesUtil.subBytes(data, 1, 4)));
                return enumProcessResult.Received_User_Info;
            case (byte) 0xB1: {
                if (data.length < 11) {
                    throw new FrameFormatIllegalException("帧格式错误 -- 长度不足");
                }
                byte property = data[5];
                long impedance = Math.round(BytesUtil.bytesToInt(BytesUtil.subBytes(data, 8, 2)) / 10.0);
                fatScale = ScaleReading.of(property, BytesUtil.bytesToInt(BytesUtil.subBytes(data, 6, 2)),
                        impedance, (property & 0x01) == 1, null, false);
                int heartRate = data[10] & 0xFF;
                if (heartRate > 0) {
                    fatScale.setHeartRateMeasuringType(2);
                    fatScale.setRemark(ImpedanceType.HEART_RATE.getType() + ":" + heartRate);
                }
                return enumProcessResult.Received_Scale_Data;
            }
            case (byte) 0xB2: {
                if (data.length < 14) {
                    throw new FrameFormatIllegalException("帧格式错误 -- 长度不足");
                }
                long seconds = BytesUtil.bytesToLong(BytesUtil.subBytes(data, 5, 4));
                long impedance = Math.round(BytesUtil.bytesToInt(BytesUtil.subBytes(data, 12, 2)) / 10.0);
                fatScale = ScaleReading.of(data[9], BytesUtil.bytesToInt(BytesUtil.subBytes(data, 10, 2)),
                        impedance, true, new Date(seconds * 1000L), true);
                return enumProcessResult.Received_Scale_Data;
            }
            default:
                return enumProcessResult.Wait_Scale_Data;
        }
    }

    @Override
    public CsFatScale getFatScale() {
        return fatScale;
    }
}
