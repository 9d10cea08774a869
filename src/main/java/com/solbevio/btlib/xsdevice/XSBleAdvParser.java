/*
 * Recognises and decodes the manufacturer advertisement of a family of scales through two
 * stateless static helpers. isXSBleDevice accepts a payload only when its first five bytes match
 * one of two fixed prefixes and bytes 5 to 10 equal, in order, the six octets of the given MAC.
 * parseXSAdv reads product, protocol and model fields from the same layout into an XsAdVInfo.
 */
package com.solbevio.btlib.xsdevice;

import android.text.TextUtils;

import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;

public class XSBleAdvParser {
    private static final String TAG = "XSBleAdvParser";

    /**
     * Returns false for null data, data shorter than 11 bytes or an empty MAC. Example: for MAC
     * "AA:BB:CC:DD:EE:FF", 0xAA must equal advData[5] & 0xFF, 0xBB must equal advData[6] & 0xFF,
     * and so on.
     */
    public static boolean isXSBleDevice(String mac, byte[] advData) {
        LogUtil.i(TAG, "isXSBleDevice mac : " + mac + " advData : " + BytesUtil.bytesToHexString(advData));
        if (advData == null || advData.length < 11 || TextUtils.isEmpty(mac)) {
            return false;
        }

        String advPrefixStr = BytesUtil.bytesToHexString(BytesUtil.subBytes(advData, 0, 5));
        LogUtil.i(TAG, "advPrefixStr : " + advPrefixStr + " mac : " + mac);

        if (TextUtils.equals(advPrefixStr, "0001010309") || TextUtils.equals(advPrefixStr, "0001110324")) {

            String[] macSplits = mac.split(":");
            if (macSplits == null || macSplits.length < 6) {
                return false;
            }

            // An octet that is not valid hex throws NumberFormatException, which is caught and
            // turns into false rather than propagating.
            for (int i = 0; i < 6; i++) {
                try {
                    int bd = Integer.parseInt(macSplits[i], 16);
                    byte advD = advData[(i + 5)];
                    if (bd != (advD & 0xFF)) {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Never returns null; every field stays 0 unless the data has at least 11 bytes and byte 2
     * equals 1. Both ids are big-endian: bytes 0x12 0x34 give 4660.
     */
    public static XsAdVInfo parseXSAdv(byte[] advData) {
        XsAdVInfo xsAdVInfo = new XsAdVInfo();
        if (advData != null && advData.length >= 11) {
            LogUtil.i(TAG, "parseXSAdv " + BytesUtil.bytesToHexString(advData));
            byte protoVersion = advData[2];
            if (protoVersion == 1) {
                xsAdVInfo.setProtoVersion(protoVersion);
                xsAdVInfo.setProductId(((advData[0] & 0xFF) << 8) + (advData[1] & 0xFF));
                xsAdVInfo.setModelId(((advData[3] & 0xFF) << 8) + (advData[4] & 0xFF));
            }
        }

        return xsAdVInfo;
    }

    public static class XsAdVInfo {
        private int productId;
        private byte protoVersion;
        private int modelId;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public byte getProtoVersion() {
            return protoVersion;
        }

        public void setProtoVersion(byte protoVersion) {
            this.protoVersion = protoVersion;
        }

        public int getModelId() {
            return modelId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }
    }
}
