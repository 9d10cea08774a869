package com.solbevio.btlib.protocal;

import android.text.TextUtils;

import com.solbevio.btlib.BleAplication;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.PrefsBtUtil;

/**
 * 阿里小智专用广播帧
 */

public class AliXiaozhiBroadcastFrame extends solbevioBroadcastFrame {
    private final static String TAG = "AliXiaozhiBroadcastFrame";
    public static final String AL_BTNAME = "HES-H7";


    /**
     * Only stores a preference flag. When btData is non-null it must hold at least four bytes,
     * since bytes 1 to 3 are read; byte 4 is read only when present.
     */
    public AliXiaozhiBroadcastFrame(String mac, CsBtUtil_v11.Protocal_Type procotalType, byte[] btData, String deviceName) {
        super(mac, procotalType);
        LogUtil.i(TAG,"执行阿里小智协议的广播解析");
        if (btData != null){
            // A device named AL_BTNAME, or bytes 1 to 4 equal to -88, 1, 2, 40, clears the flag;
            // otherwise bytes 1 to 3 equal to -88, 1, 2 set it. When neither matches, the stored
            // flag is left unchanged.
            if((btData.length > 4 && btData[1] == -88 && btData[2] == 1 && btData[3] == 2 && btData[4] == 40) ||
                    (!TextUtils.isEmpty(deviceName) && deviceName.equals(AL_BTNAME))){
                // 电阻不需要除以10
                PrefsBtUtil.newInstance(BleAplication.getContext()).setAliXiaoZhiIllegal(false);
                LogUtil.i(TAG, "示例厂商的，电阻不要除以10");
            }else if(btData[1] == -88 && btData[2] == 1 && btData[3] == 2){
                // 电阻需要除以10
                PrefsBtUtil.newInstance(BleAplication.getContext()).setAliXiaoZhiIllegal(true);
                LogUtil.i(TAG, "非示例厂商的，电阻要除以10");
            }

        }

    }
}
