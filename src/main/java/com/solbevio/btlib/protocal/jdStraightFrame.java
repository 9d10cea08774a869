package com.solbevio.btlib.protocal;

import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;

/**
 * JD scale: 20-byte frames that start with 0x00 and a command byte, like the ones
 * syncJdInstruction writes (0xF0 device info, 0xF1 user info). The scale answers:
 * <pre>
 * 0x00 0xE0 [2] property [3..4] weight [5..6] impedance   a reading (lock in the property)
 * 0x00 0xE1 ...                                            user info accepted
 * 0x00 0xE2 [2] version [3..6] product id                  device info
 * </pre>
 */
public class jdStraightFrame implements iStraightFrame {

    private static final String TAG = "jdStraightFrame";
    private CsFatScale fatScale;

    @Override
    public enumProcessResult process(byte[] data, String address) throws FrameFormatIllegalException {
        if (data == null || data.length < 2 || data[0] != 0x00) {
            throw new FrameFormatIllegalException("帧格式错误 -- 不是正确的帧头");
        }
        LogUtil.i(TAG, "data:" + BytesUtil.bytesToHexString(data));
        fatScale = null;
        switch (data[1]) {
            case (byte) 0xE0:
                if (data.length < 7) {
                    throw new FrameFormatIllegalException("帧格式错误 -- 长度不足");
                }
                byte property = data[2];
                fatScale = ScaleReading.of(property, BytesUtil.bytesToInt(BytesUtil.subBytes(data, 3, 2)),
                        BytesUtil.bytesToInt(BytesUtil.subBytes(data, 5, 2)), (property & 0x01) == 1, null, false);
                return enumProcessResult.Received_Scale_Data;
            case (byte) 0xE1:
                LogUtil.i(TAG, "用户信息同步成功");
                return enumProcessResult.Received_User_Info;
            case (byte) 0xE2:
                if (data.length >= 7) {
                    LogUtil.i(TAG, "设备信息 version:" + data[2] + " productId:"
                            + BytesUtil.bytesToInt(BytesUtil.subBytes(data, 3, 4)));
                }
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
