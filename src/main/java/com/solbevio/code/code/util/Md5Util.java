package com.solbevio.code.code.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as lower-case hex. */
public class Md5Util {

    /** MD5 of the text encoded in charsetName ("utf8", "UTF-8", …); the platform charset when it is empty. */
    public static String MD5Encode(String text, String charsetName) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            String s = text == null ? "" : text;
            byte[] bytes = (charsetName == null || charsetName.isEmpty()) ? s.getBytes() : s.getBytes(charsetName);
            return toHex(md.digest(bytes));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A colon-separated MD5 fingerprint ("8E:83:…") as a plain lower-case hex string. */
    public static String MD5tomd5(String fingerprint) {
        return fingerprint == null ? "" : fingerprint.replace(":", "").trim().toLowerCase(java.util.Locale.US);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
