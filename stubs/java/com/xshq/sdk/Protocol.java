// Local stand-in for the XS body-fat-scale vendor SDK (com.xshq.sdk): only what the app calls.
package com.xshq.sdk;

import com.xshq.sdk.model.CmdCallback;
import com.xshq.sdk.model.DeviceInfo;
import com.xshq.sdk.model.EventCmdCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Codec between the app and XS scales. The vendor's wire format is not part of this stand-in;
 * it speaks a documented stand-in format instead, which a simulated scale can speak too:
 * <ul>
 * <li>Advertisement (manufacturer data, as the app's own XSBleAdvParser reads it): bytes 0-1
 * {@code 00 01}, byte 2 protocol version (01 or 11), bytes 3-4 model id (its high byte is the
 * product type), bytes 5-10 the MAC, then optionally byte 11 connection type (0 BLE, 1 broadcast,
 * 2 Wi-Fi; default 0), byte 12 algorithm type (default 0), byte 13 power (1 DC, 2 AC; default 1),
 * and from byte 14 a frame (broadcast scales send their readings this way). The xsId is the hex
 * of bytes 0-13.</li>
 * <li>Frame, both ways: UTF-8 JSON {"cmd": command name, "data": JSON text, "ack": true if the
 * scale wants an acknowledgement}. An acknowledgement is the frame {"cmd":"ACK","data":cmd}.</li>
 * <li>Authentication: the key a scale returns for a random code is the first 16 hex digits of
 * SHA-256("appKey:MAC:modelId").</li>
 * </ul>
 */
public class Protocol {
    private static final int LIB_VERSION = 1;
    private static final int HEADER = 14;
    private final List<EventCmdCallback> callbacks = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();

    public int getLibVersion() {
        return LIB_VERSION;
    }

    public void addCmdCallback(EventCmdCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    /** The scale an advertisement describes, or null when it is not an XS advertisement. */
    public DeviceInfo parseScan(byte[] advertisement) {
        if (advertisement == null || advertisement.length < 11 || advertisement[0] != 0x00 || advertisement[1] != 0x01
                || (advertisement[2] != 0x01 && advertisement[2] != 0x11)) return null;
        byte[] id = new byte[HEADER];
        System.arraycopy(advertisement, 0, id, 0, Math.min(HEADER, advertisement.length));
        if (advertisement.length < 14) id[13] = 1;
        return fromId(id);
    }

    public DeviceInfo parseScan(byte[] advertisement, String deviceName) {
        return parseScan(advertisement);
    }

    /** The scale an xsId names, or null when it is not one. */
    public DeviceInfo parseXsId(String xsId) {
        byte[] id = hex(xsId);
        return id == null || id.length != HEADER ? null : parseScan(id);
    }

    /** Decodes a frame (or the frame inside a broadcast advertisement) and hands it to the callbacks. */
    public void parseData(String xsId, byte[] data, int length) {
        if (data == null) return;
        int from = parseScan(data) != null ? HEADER : 0;
        if (length <= from) return;
        try {
            JSONObject frame = new JSONObject(new String(data, from, Math.min(length, data.length) - from, StandardCharsets.UTF_8));
            CmdCallback c = new CmdCallback();
            c.cmd = frame.getString("cmd");
            c.data = frame.optString("data", "{}");
            c.isNeedRespond = frame.optBoolean("ack");
            if (c.isNeedRespond) c.respondBytes = frame("ACK", c.cmd);
            for (EventCmdCallback cb : callbacks) cb.getCmd(c);
        } catch (JSONException notAFrame) {
            // Not a stand-in frame: nothing to report.
        }
    }

    /** The frame for a downlink command. {@code target} (the xsId or MAC) does not change it. */
    public byte[] getFuncBuffer(String target, String cmd, String param) {
        return frame(cmd, param == null ? "" : param);
    }

    /** Eight random hex digits to challenge a scale with. */
    public String getRandomString() {
        return String.format(Locale.ROOT, "%08x", random.nextInt());
    }

    public boolean checkCodeValid(String appKey, String code, String mac, String modelId) {
        if (code == null || code.isEmpty()) return false;
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((appKey + ":" + mac + ":" + modelId).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(String.format(Locale.ROOT, "%02x", d[i]));
            return sb.toString().equalsIgnoreCase(code);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] frame(String cmd, String data) {
        try {
            return new JSONObject().put("cmd", cmd).put("data", data).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static DeviceInfo fromId(byte[] id) {
        DeviceInfo d = new DeviceInfo();
        d.setXsId(hex(id, 0, HEADER));
        d.setVenId(hex(id, 0, 2));
        d.setVersion(hex(id, 2, 1));
        d.setModelId(hex(id, 3, 2));
        d.setProductType(id[3] & 0xFF);
        StringBuilder mac = new StringBuilder();
        for (int i = 5; i <= 10; i++) mac.append(i > 5 ? ":" : "").append(hex(id, i, 1).toUpperCase(Locale.ROOT));
        d.setMac(mac.toString());
        d.setConnectionType(id[11] & 0xFF);
        d.setAlgType(id[12] & 0xFF);
        d.setElectricType(id[13] & 0xFF);
        return d;
    }

    private static String hex(byte[] b, int from, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < from + count; i++) sb.append(String.format(Locale.ROOT, "%02x", b[i]));
        return sb.toString();
    }

    private static byte[] hex(String s) {
        if (s == null || s.length() % 2 != 0) return null;
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16), lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) return null;
            out[i] = (byte) (hi << 4 | lo);
        }
        return out;
    }
}
