package com.solbevio.btlib.protocal;

import android.content.Context;
import android.content.Intent;

import com.solbevio.btlib.BleAplication;
import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;

/**
 * LEXIN scale. The same connection is used to pair (ACTION_TYPE 0, bind page) and to weigh
 * (ACTION_TYPE 1, weighing page):
 * <pre>
 * 0x8B [1] result (0 = accepted)                       pairing answer
 * 0x8C [1] property [2..3] weight [4..5] impedance     a reading
 * </pre>
 * An accepted pairing while ACTION_TYPE is 0 is announced with the LEXIN_BAND_STATUS broadcast,
 * which the bind page waits for; readings are handed on only while ACTION_TYPE is 1.
 */
public class lxStraightFrame implements iStraightFrame {

    public static final String TAG = "lxStraightFrame";
    private static final String BAND_STATUS_ACTION = "LEXIN_BAND_STATUS";

    /** 0 pairing (bind page), 1 weighing. */
    public static int ACTION_TYPE = 1;

    private CsFatScale fatScale;

    @Override
    public enumProcessResult process(byte[] data, String address) throws FrameFormatIllegalException {
        if (data == null || data.length == 0) {
            throw new FrameFormatIllegalException("帧格式错误 -- 帧为空");
        }
        LogUtil.i(TAG, "data:" + BytesUtil.bytesToHexString(data) + " ACTION_TYPE:" + ACTION_TYPE);
        fatScale = null;
        if (data[0] == (byte) 0x8B) {
            boolean accepted = data.length > 1 && data[1] == 0x00;
            LogUtil.i(TAG, "绑定结果:" + accepted);
            Context context = BleAplication.getContexts();
            if (accepted && ACTION_TYPE == 0 && context != null) {
                context.sendBroadcast(new Intent(BAND_STATUS_ACTION));
            }
            return enumProcessResult.Wait_Scale_Data;
        }
        if (data[0] == (byte) 0x8C) {
            if (data.length < 6) {
                throw new FrameFormatIllegalException("帧格式错误 -- 长度不足");
            }
            if (ACTION_TYPE != 1) {
                return enumProcessResult.Wait_Scale_Data;
            }
            fatScale = ScaleReading.of(data[1], BytesUtil.bytesToInt(BytesUtil.subBytes(data, 2, 2)),
                    BytesUtil.bytesToInt(BytesUtil.subBytes(data, 4, 2)), (data[1] & 0x01) == 1, null, false);
            return enumProcessResult.Received_Scale_Data;
        }
        return enumProcessResult.Wait_Scale_Data;
    }

    @Override
    public CsFatScale getFatScale() {
        return fatScale;
    }
}
