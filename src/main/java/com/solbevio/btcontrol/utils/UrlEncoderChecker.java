/*
 * Guesses whether a string is already URL-encoded.
 */
package com.solbevio.btcontrol.utils;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class UrlEncoderChecker {

    // 简单但有效的共用正则（只需编译一次）
    private static final Pattern ENCODED_PATTERN = Pattern.compile("%[0-9A-Fa-f]{2}");

    /**
     * Both tests must pass. "a+b" decodes to "a b" but has no %XX, so it returns false. Malformed
     * input such as "%zz" makes decode throw, which also returns false.
     */
    public static boolean isProbablyUrlEncoded(String s) {
        if (s == null || s.isEmpty()) return false;

        try {
            // 尝试 URL decode 并比较不同，且含有 %XX 模式
            String decoded = URLDecoder.decode(s, StandardCharsets.UTF_8.name());
            return !s.equals(decoded) && ENCODED_PATTERN.matcher(s).find();
        } catch (Exception ignored) {
            return false;
        }
    }
}
