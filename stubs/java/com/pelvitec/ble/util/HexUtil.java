// Local stand-in for the LS skip-rope SDK (com.pelvitec): only what the app calls.
package com.pelvitec.ble.util;

public final class HexUtil {
    private HexUtil() {
    }

    /** Lower-case hex of the bytes; empty for null. */
    public static String encodeHexStr(byte[] data) {
        if (data == null) return "";
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        return sb.toString();
    }
}
