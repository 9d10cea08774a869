package com.solbevio.btcontrol.wifi.utils;

import android.text.TextUtils;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.wifi.WifiScaleHelpEntity;
import com.solbevio.community.Utils.SharedPreferencesUnit;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * The UDP frames a Wi-Fi scale and the app exchange while the scale is put on the network, and the
 * time helpers of the share QR code.
 * <p>
 * A frame (shown as upper-case hex) is: header AA 55, command, payload length, payload, and a
 * checksum (XOR of command, length and payload). A scale may send its frames masked: then the
 * header is 46 58 ("FX") and every byte after it is XORed with a key; xorPayload turns a plain
 * frame into a masked one and back. Commands: 01 the scale asks where to report, 81 the app's
 * answer with "ip:port" of the data server, 02 the scale reports it is online (with its MAC and
 * product id).
 */
public class DataUtils {

    private static final String HEADER = "AA55";
    private static final String FX_HEADER = "4658";
    private static final int CMD_REQUEST_SERVER = 0x01;
    private static final int CMD_DEVICE_ONLINE = 0x02;
    private static final int CMD_SERVER_ANSWER = 0x81;
    /** How long a share code stays valid. */
    private static final long SHARE_CODE_VALID_MS = 24L * 60 * 60 * 1000;
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** The bytes as upper-case hex, two digits each. */
    public static String bytes2hex03(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** The bytes of a hex string, null when it is not hex of even length. */
    public static byte[] hexString2Bytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    public static boolean isFXHeader(String hex) {
        return hex != null && hex.toUpperCase(Locale.ROOT).startsWith(FX_HEADER);
    }

    /**
     * Masks a plain frame or unmasks a masked one: swaps the header (AA 55 and 46 58) and XORs
     * every byte after it with key. Other data comes back unchanged.
     */
    public static byte[] xorPayload(byte[] frame, byte key) {
        if (frame == null || frame.length < 2) {
            return frame;
        }
        String header = bytes2hex03(new byte[]{frame[0], frame[1]});
        byte[] out = frame.clone();
        if (HEADER.equals(header)) {
            out[0] = 0x46;
            out[1] = 0x58;
        } else if (FX_HEADER.equals(header)) {
            out[0] = (byte) 0xAA;
            out[1] = 0x55;
        } else {
            return frame;
        }
        for (int i = 2; i < out.length; i++) {
            out[i] = (byte) (out[i] ^ key);
        }
        return out;
    }

    /** Whether hex starts with a whole, valid plain frame (bytes after it are ignored). */
    public static boolean isCmd(String hex) {
        byte[] bytes = hexString2Bytes(hex);
        if (bytes == null || bytes.length < 5 || !HEADER.equals(bytes2hex03(new byte[]{bytes[0], bytes[1]}))) {
            return false;
        }
        int len = bytes[3] & 0xFF;
        if (bytes.length < 5 + len) {
            return false;
        }
        return checksum(bytes, 2, 2 + 2 + len) == bytes[4 + len];
    }

    public static boolean isRequstCmd(String hex) {
        return isCmd(hex) && command(hex) == CMD_REQUEST_SERVER;
    }

    /**
     * Whether hex is the scale's online report. Its payload is the scale's MAC (6 bytes) and product
     * id (2 bytes): they are kept as the Wi-Fi scale help info, which the bind that follows reads.
     */
    public static boolean isDeviceRequstCmd(String hex) {
        if (!isCmd(hex) || command(hex) != CMD_DEVICE_ONLINE) {
            return false;
        }
        byte[] bytes = hexString2Bytes(hex);
        if ((bytes[3] & 0xFF) >= 8) {
            String mac = bytes2hex03(Arrays.copyOfRange(bytes, 4, 10));
            long productId = ((bytes[10] & 0xFF) << 8) | (bytes[11] & 0xFF);
            Account.getInstance(MyApplication.getContext()).setWifiScaleHelpInfo(new WifiScaleHelpEntity(mac,
                    mac.replaceAll("(..)(?!$)", "$1:"), productId, String.valueOf(productId)));
        }
        return true;
    }

    /**
     * The answer to a scale's request: the data server's "ip:port" as the app got it from the
     * server; empty while the app doesn't know it.
     */
    public static String responseCmd() {
        SharedPreferencesUnit prefs = SharedPreferencesUnit.getInstance(MyApplication.getContext());
        String ip = prefs.get("ip");
        String port = prefs.get("port");
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(port)) {
            return "";
        }
        byte[] payload = (ip + ":" + port).getBytes(StandardCharsets.US_ASCII);
        byte[] frame = new byte[5 + payload.length];
        frame[0] = (byte) 0xAA;
        frame[1] = 0x55;
        frame[2] = (byte) CMD_SERVER_ANSWER;
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        frame[frame.length - 1] = checksum(frame, 2, frame.length - 1);
        return bytes2hex03(frame);
    }

    private static int command(String hex) {
        return Integer.parseInt(hex.substring(4, 6), 16);
    }

    private static byte checksum(byte[] bytes, int from, int to) {
        byte sum = 0;
        for (int i = from; i < to; i++) {
            sum ^= bytes[i];
        }
        return sum;
    }

    /** The time a share code made now stops being valid ("yyyy-MM-dd HH:mm:ss"). */
    public static String show() {
        return new SimpleDateFormat(TIME_PATTERN, Locale.getDefault()).format(new Date(System.currentTimeMillis() + SHARE_CODE_VALID_MS));
    }

    /** A "yyyy-MM-dd HH:mm:ss" time as milliseconds, 0 when it doesn't parse. */
    public static long data(String time) {
        try {
            Date date = new SimpleDateFormat(TIME_PATTERN, Locale.getDefault()).parse(time);
            return date != null ? date.getTime() : 0;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Milliseconds (as text) as "yyyy-MM-dd HH:mm:ss", empty when it is no number. */
    public static String stampToDate(String millis) {
        try {
            return new SimpleDateFormat(TIME_PATTERN, Locale.getDefault()).format(new Date(Long.parseLong(millis.trim())));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }
}
