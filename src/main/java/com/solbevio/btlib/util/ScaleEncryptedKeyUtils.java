/*
 * Looks up a scale's encryption key through a reflectively loaded helper, and recovers a scale's
 * MAC from its BLE advertisement when the manufacturer data carries a parsable frame. Both public
 * methods fall back rather than throw: the key lookup returns null and the MAC lookup returns the
 * MAC it was given.
 */
package com.solbevio.btlib.util;

import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.protocal.solbevioBroadcastFrame;

import java.lang.reflect.Method;

public class ScaleEncryptedKeyUtils {
    private static final String TAG = "ScaleEncryptedKeyUtils";

    /**
     * 通过反射获取秤的加密密钥
     *
     * @param mac 广播mac
     * @return 加密密钥，获取失败时为null
     */
    public static String getScaleEncryptedKey(String mac) {
        try {
            // The helper class is resolved at run time; if it or the method is absent, or the call
            // fails, the exception is printed and null is returned.
            Class mClass = Class.forName("com.solbevio.code.code.util.OkokScaleEncryptedKeyUtils");
            Class[] mParameter = new Class[1];
            mParameter[0] = String.class;
            Method mMethod = mClass.getDeclaredMethod("getOkokScaleEncryptedKeySync", mParameter);
            // The receiver is null because the target is invoked as a static method taking the
            // single String mac.
            Object result = mMethod.invoke(null, mac);
            if (result instanceof String) {
                return (String) result;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取 解密广播包中的MAC地址
     */
    public static String checkAndDecryptedMac(String mac, byte[] scanRecord) {
        if (scanRecord != null) {
            byte[] data = extractManufacturerData(scanRecord);
            // Only manufacturer data whose first byte is 0xC0 is parsed as a frame; anything else,
            // or a frame that fails to parse, returns the mac passed in.
            if (data != null && data.length >= 1 && data[0] == ((byte) 0xC0)) {
                try {
                    solbevioBroadcastFrame broadcastFrame = new solbevioBroadcastFrame(data, mac);
                    return broadcastFrame.mac;
                } catch (FrameFormatIllegalException e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }
        }
        return mac;
    }


    /**
     * 从广播中获取厂商自定义数据
     */
    private static byte[] extractManufacturerData(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        byte[] data = null;
        try {
            int broadcastComplete = 0;
            int i = 0;
            // Walks the advertisement as length-prefixed records: each length byte is followed by
            // that many bytes, the first being the record type, and for type 0xFF
            // (manufacturer-specific data) the payload after the type byte is returned from the
            // first such record.
            while (i < scanRecord.length) {
                int broadcastLength = scanRecord[i++];
                byte[] broadcastData = BytesUtil.subBytes(scanRecord, i, broadcastLength);
                i += broadcastLength;
                if (broadcastData == null)
                    continue;
                int broadcastType = broadcastData[0] & 0xff;
                if (broadcastType == 0xFF) {
                    broadcastComplete = 1;
                    data = BytesUtil.subBytes(broadcastData, 1, broadcastData.length - 1);
                }
                if (broadcastComplete != 0 && data != null) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

}
