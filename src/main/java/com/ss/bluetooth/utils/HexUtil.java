package com.ss.bluetooth.utils;

/**
 * Hex text of the SDK's messages (advertising data, raw frames) to bytes.
 */
public class HexUtil {

    /**
     * "0A1b2C" gives {0x0A, 0x1B, 0x2C}; spaces are ignored, a trailing odd digit is dropped.
     * Null or empty text gives null.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null) {
            return null;
        }
        String s = hexString.replace(" ", "");
        if (s.isEmpty()) {
            return null;
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex: " + hexString);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
