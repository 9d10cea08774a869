/*
 * Static conversions between ints, byte arrays and hex, binary or decimal-digit strings, plus byte
 * concatenation. No state is shared; each method works only on its arguments. The output forms
 * differ: intToHex gives uppercase and pads to an even digit count, while bytesToHex and byteToHex
 * give lowercase, two digits per byte.
 */
package app.bodyfat;

import java.io.UnsupportedEncodingException;

public class HexUtils {
    /**
     * Pads an odd digit count with one zero, e.g. 10 gives "0A" and 256 gives "0100"; -1 gives
     * "FFFFFFFF".
     */
    public static String intToHex(int i){
        String str=Integer.toHexString(i);
        if (str.length()%2==1){
            str="0"+str;
        }
        return str.toUpperCase();
    }
    /**
     * byte to hexString
     */
    public static String bytesToHex(byte[] buffer) {
        StringBuilder sb = new StringBuilder("");
        // A null or empty array returns null, not an empty string.
        if (buffer == null || buffer.length <= 0) {
            return null;
        }

        for (int i=0;i<buffer.length;i++){
            // Masking stops negative bytes sign-extending, so (byte) -1 gives "ff".
            int v = buffer[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                sb.append(0);
            }
            sb.append(hv);
        }

        return sb.toString();
    }
    /**
     * hexString to int
     */
    public static int hexToInt(String hex) {
        // Weights digits by powers of 16 from the right, e.g. "1F" gives 15 + 1 * 16 = 31; an
        // empty string gives 0.
        int max = hex.length();
        int sum = 0;
        hex=hex.toUpperCase();
        for (int i = max; i >0; i--) {
            char c = hex.charAt (i - 1);
            int d;
            if (c >= '0' && c <= '9') {
                d = c - '0';
            }
            else {
                d = c - 'A' + 10;
            }
            sum += d * Math.pow (16, max - i);
        }
        return sum;
    }
    /**
     * Two chars per byte through charToByte; a trailing odd char is ignored, so "ABC" gives the
     * one byte 0xAB.
     */
    public static byte[] hexToBytes(String hexString) {
        if (hexString==null||hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }
    public static String hexToString(String str){

        StringBuilder sb = new StringBuilder();
        //每两位十六进制字符转成一个字符
        for (int i = 0; i < str.length(); i += 2) {
            sb.append((char) (Integer.parseInt(str.substring(i, i + 2), 16)));
        }

        return sb.toString();
    }

    public static byte[] stringToUtf8Bytes(String str){
        try {
            // Returns null only if the charset lookup throws.
            return str.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }
    public static byte[] hexStringToBytes(String hexString) {
        // An odd length is left-padded, so "ABC" is read as "0ABC" and gives 0x0A, 0xBC.
        if (hexString.length() % 2 != 0) {
            hexString = "0" + hexString;
        }

        byte[] result = new byte[hexString.length()];
        byte[] d = new byte[hexString.length() >= 2 ? hexString.length() / 2 : hexString.length()];
        byte[] bs = hexString.getBytes();

        for (int i = 0; i < (hexString.length() / 2); i++) {
            int high = bs[2 * i];
            // Digits subtract 48, lowercase letters 87 ('a' gives 10), and anything else 55 ('A'
            // gives 10).
            if (high >= 48 && high <= 57) {
                high = high - 48;
            } else if (high >= 97 && high <= 122) {
                high = high - 87;
            } else {
                high = high - 55;
            }

            int low = bs[2 * i + 1];
            if (low >= 48 && low <= 57) {
                low = low - 48;
            } else if (low >= 97 && low <= 122) {
                low = low - 87;
            } else {
                low = low - 55;
            }
            d[i] = (byte) ((high << 4) + low);
        }

        return d;
    }
    public static int[] stringToIntArray(String str){
        if (str==null||"".equals(str)){
            return null;
        }
        char[] chars = str.toCharArray();
        int res[];
        res = new int[chars.length];
        for (int i=0;i<chars.length;i++){
            // Each element is the char's UTF-16 code unit, e.g. 'A' gives 65; null or "" returns
            // null.
            res[i]=chars[i];
        }
        return res;
    }
    public static byte charToByte(char c) {
        // Lowercase and non-hex characters give -1, which is why callers uppercase first.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }
    /**
     * Weights digits by powers of 2 from the right, e.g. "101" gives 5.
     */
    public static int binaryToInt(String binary) {
        int max = binary.length();
        int sum = 0;
        for (int i = max; i >0; i--) {
            char c = binary.charAt (i - 1);
            int d;
            d = c - '0';
            sum += d * Math.pow(2, max - i);
        }
        return sum;
    }
    public static byte[] concatBytes(byte[] first, byte[] second) {
        int len1 = first != null?first.length:0;
        int len2 = second != null?second.length:0;
        int newSize = len1 + len2;
        // A null input counts as empty; the result is null when both are null or empty.
        byte[] newArray = newSize > 0?new byte[newSize]:null;
        if(len1 > 0) {
            System.arraycopy(first, 0, newArray, 0, len1);
        }
        if(len2 > 0) {
            System.arraycopy(second, 0, newArray, len1, len2);
        }
        return newArray;
    }

    public static int sumDecimalPairs(String numberString) {
        int sum = 0;
        // Adds two-digit decimal chunks, e.g. "1203" gives 12 + 3 = 15; an odd length throws on
        // the last substring.
        for (int i = 0; i < numberString.length(); i += 2) {
            sum+=Integer.valueOf(numberString.substring(i,i+2));
        }
        return sum;
    }
    public static String byteToHex(byte b){
        String hex = Integer.toHexString(b & 0xFF);
        if(hex.length() == 1){
            hex = '0' + hex;
        }
        return hex;
    }
    public static String bytesToHexNoLeadingZero(byte[] src){
        StringBuffer stringBuffer = new StringBuffer(2*src.length);
        for(int i = 0; i < src.length; i++){
            // Each nibble is appended in decimal, so the output reads as hex only when every
            // nibble is at most 9. For example {0x12, 0x34} gives "1234".
            stringBuffer.append((byte)((src[i] & 0xf0) >>> 4));
            stringBuffer.append((byte)(src[i] & 0x0f));
        }
        // Drops one leading zero, so {0x01} gives "1"; an empty array throws here.
        if (stringBuffer.toString().substring(0,1).equalsIgnoreCase("0")){
            return stringBuffer.toString().substring(1);
        }else {
            return stringBuffer.toString();
        }

    }

}
