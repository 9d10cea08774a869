package com.solbevio.btlib.protocal;

import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.ScaleEncryptedKeyUtils;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * A scale's advertising ("broadcast") frame, read from the manufacturer-specific data of a scan
 * record. Broadcast scales send their whole reading this way; connectable scales send their
 * product id here and the reading over GATT (iStraightFrame).
 * <p>
 * Layouts (multi-byte values big-endian, like NutritionFrame's 0xCA frame):
 * <pre>
 * 0xCA plain:     [0] 0xCA [1] version [2] frame no. [3] property [4] device type
 *                 [5..6] weight [7..10] product id [11..12] impedance (ohm, optional)
 * 0xC0 encrypted: [0] 0xC0 [1] version, then bytes 2.. XOR-ed with the scale's key
 *                 (ScaleEncryptedKeyUtils, hex text, used cyclically); decrypted:
 *                 [2] property [3] device type [4..5] weight [6..9] product id
 *                 [10..11] impedance [12..17] the scale's real MAC
 * </pre>
 * The property byte (also CsFatScale.scaleProperty, WeightEntity.scaleproperty): bit 7 sign,
 * bits 6..3 unit (0 kg, 1 jin, 2 lb, 3 st:lb), bits 2..1 decimals (0 one, 1 none, 2 two, as
 * StandardUtil shows the stored record), bit 0 lock (cmdId).
 */
public class solbevioBroadcastFrame {

    private static final int UNIT_KG = 0;
    private static final int UNIT_JIN = 1;
    private static final int UNIT_LB = 2;
    private static final int UNIT_ST = 3;

    private static final double KG_PER_LB = 0.45359237;

    public String mac;
    public String procotalType;
    /** Advertised name and signal strength of the scan record this frame came from. */
    public String bleName;
    public int rssi;
    /** 1 body-fat scale, 2 nutrition scale; other families set their own codes. */
    public byte deviceType;
    public byte version;
    public int productId;
    /** Weight in kg. */
    public double weight;
    /** The value as the scale showed it, in its unit ("65.40", "144.2", "10:4.5"). */
    public String scaleWeight;
    public byte scaleProperty;
    /** 1 when the reading is locked (final), else 0. */
    public byte cmdId;
    /** Battery level, where the scale reports it. */
    public int powerValue;
    /** Impedance in ohm; 0 when the scale measured none. */
    public float r1;
    /** True for the 0xC0 (encrypted) layout. */
    public boolean encrypted;

    public solbevioBroadcastFrame() {
    }

    public solbevioBroadcastFrame(String mac, CsBtUtil_v11.Protocal_Type procotalType) {
        this.mac = mac;
        this.procotalType = procotalType == null ? null : procotalType.toString();
    }

    /**
     * Parses an OKOK broadcast (manufacturer data starting with 0xCA or 0xC0). The protocol type
     * is OKOK; for the encrypted layout mac becomes the MAC carried in the frame.
     */
    public solbevioBroadcastFrame(byte[] data, String mac) throws FrameFormatIllegalException {
        if (data == null || data.length == 0) {
            throw new FrameFormatIllegalException("帧格式错误 -- 帧为空");
        }
        this.mac = mac;
        this.procotalType = CsBtUtil_v11.Protocal_Type.OKOK.toString();
        if (data[0] == (byte) 0xCA) {
            if (data.length < 11) {
                throw new FrameFormatIllegalException("帧格式错误 -- 长度不足");
            }
            version = data[1];
            readReading(data[3], data[4], data[5], data[6]);
            productId = BytesUtil.bytesToInt(BytesUtil.subBytes(data, 7, 4));
            if (data.length >= 13) {
                r1 = BytesUtil.bytesToInt(BytesUtil.subBytes(data, 11, 2));
            }
        } else if (data[0] == (byte) 0xC0) {
            if (data.length < 18) {
                throw new FrameFormatIllegalException("帧格式错误 -- 长度不足");
            }
            String key = ScaleEncryptedKeyUtils.getScaleEncryptedKey(mac);
            if (key == null || key.trim().isEmpty()) {
                throw new FrameFormatIllegalException("加密帧 -- 没有密钥");
            }
            byte[] plain = decrypt(data, BytesUtil.HexStringToBinary(key.trim()));
            encrypted = true;
            version = plain[1];
            readReading(plain[2], plain[3], plain[4], plain[5]);
            productId = BytesUtil.bytesToInt(BytesUtil.subBytes(plain, 6, 4));
            r1 = BytesUtil.bytesToInt(BytesUtil.subBytes(plain, 10, 2));
            this.mac = macText(BytesUtil.subBytes(plain, 12, 6));
        } else {
            throw new FrameFormatIllegalException("帧格式错误 -- 不是正确的帧头");
        }
    }

    private void readReading(byte property, byte type, byte high, byte low) {
        scaleProperty = property;
        deviceType = type;
        cmdId = (byte) (property & 0x01);
        int raw = ((high & 0xFF) << 8) | (low & 0xFF);
        double shown = shownValue(raw, property);
        scaleWeight = shownText(raw, property);
        weight = toKg(shown, property);
        if ((property & 0x80) != 0) {
            weight = -weight;
            scaleWeight = "-" + scaleWeight;
        }
    }

    private static byte[] decrypt(byte[] data, byte[] key) throws FrameFormatIllegalException {
        if (key.length == 0) {
            throw new FrameFormatIllegalException("加密帧 -- 密钥无效");
        }
        byte[] out = data.clone();
        for (int i = 2; i < out.length; i++) {
            out[i] = (byte) (out[i] ^ key[(i - 2) % key.length]);
        }
        return out;
    }

    private static String macText(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            sb.append(String.format(Locale.US, "%02X", b[i] & 0xFF));
        }
        return sb.toString();
    }

    /** The unit code (UNIT_*) of a property byte. */
    private static int unitOf(byte property) {
        return (property >> 3) & 0x0F;
    }

    /** The number of decimals of a property byte: 0 one, 1 none, 2 two (as StandardUtil shows them). */
    private static int digitsOf(byte property) {
        int code = (property >> 1) & 0x03;
        return code == 1 ? 0 : (code == 2 ? 2 : 1);
    }

    /** The raw reading in the scale's unit, with its decimals applied. */
    static double shownValue(int raw, byte property) {
        return raw / Math.pow(10, digitsOf(property));
    }

    /** The raw reading as the scale shows it; st:lb as "stone:pounds". */
    static String shownText(int raw, byte property) {
        int digits = digitsOf(property);
        double value = shownValue(raw, property);
        if (unitOf(property) == UNIT_ST) {
            int stone = (int) (value / 14);
            return stone + ":" + fixed(value - stone * 14, Math.max(1, digits));
        }
        return fixed(value, digits);
    }

    /** A value shown in the unit of property, in kg. */
    static double toKg(double shown, byte property) {
        switch (unitOf(property)) {
            case UNIT_JIN:
                return shown / 2.0;
            case UNIT_LB:
            case UNIT_ST:
                return new BigDecimal(shown * KG_PER_LB).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            default:
                return shown;
        }
    }

    private static String fixed(double value, int digits) {
        return new BigDecimal(Double.toString(value)).setScale(digits, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "mac='" + mac + '\'' +
                ", procotalType='" + procotalType + '\'' +
                ", bleName='" + bleName + '\'' +
                ", rssi=" + rssi +
                ", deviceType=" + deviceType +
                ", version=" + version +
                ", productId=" + productId +
                ", weight=" + weight +
                ", scaleWeight='" + scaleWeight + '\'' +
                ", scaleProperty=" + scaleProperty +
                ", cmdId=" + cmdId +
                ", powerValue=" + powerValue +
                ", r1=" + r1 +
                ", encrypted=" + encrypted +
                '}';
    }
}
