package com.solbevio.code.code.util;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** Request signature of the one-tap login service: MD5 of the sorted "key=value" pairs and the secret. */
public class SignUtil {

    /** Parameters sorted by name and joined as "a=1&b=2", the secret appended, then MD5 (lower-case hex). */
    public static String getSign(HashMap<String, Object> params, String secret) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() == null || "sign".equals(e.getKey())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append(secret == null ? "" : secret);
        return Md5Util.MD5Encode(sb.toString(), "UTF-8");
    }
}
